/*
 * Declares a final class with no fields or methods.
 */
package com.brasanor.gangstar.photo.editor.settings;

public final class EditorSettings {
}
