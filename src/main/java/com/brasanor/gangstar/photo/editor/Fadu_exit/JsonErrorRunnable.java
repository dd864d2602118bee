/*
 * UI-thread callback posted by AdListLoadTask after a JSON parse error; its run body is empty.
 */
package com.brasanor.gangstar.photo.editor.Fadu_exit;

final class JsonErrorRunnable implements Runnable {

    final AdListLoadTask task;

    JsonErrorRunnable(AdListLoadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
    }
}
