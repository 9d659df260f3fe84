// Stands in for LitePal (org.litepal.guolindev:core), which no registry here serves.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one database task on the single LitePal worker thread (so tasks run in the order they are
 * started) and hands its result to the listener on the main thread, whether the listener comes
 * before or after the task ends.
 */
abstract class AsyncExecutor<T> {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "LitePal worker");
        thread.setDaemon(true);
        return thread;
    });

    interface Listener<T> {
        void onResult(T result);
    }

    private boolean done;
    private T result;
    private Listener<T> listener;

    AsyncExecutor(Callable<T> task) {
        WORKER.execute(() -> {
            T taskResult;
            try {
                taskResult = task.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            synchronized (this) {
                result = taskResult;
                done = true;
                deliver();
            }
        });
    }

    final synchronized void setListener(Listener<T> listener) {
        this.listener = listener;
        deliver();
    }

    private void deliver() {
        if (done && listener != null) {
            Listener<T> target = listener;
            T value = result;
            listener = null;
            new Handler(Looper.getMainLooper()).post(() -> target.onResult(value));
        }
    }
}
