/*
 * UI-thread callback posted by AdListLoadTask when the fetch returns null; run does nothing.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

final class NullResponseRunnable implements Runnable {

    final AdListLoadTask task;

    NullResponseRunnable(AdListLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
    }
}
