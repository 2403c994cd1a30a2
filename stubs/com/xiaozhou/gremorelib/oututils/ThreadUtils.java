// Stand-in for the ad SDK's thread helper: work on a CPU-sized pool, result on the main thread.
package com.xiaozhou.gremorelib.oututils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs doInBackground on a shared daemon pool, then posts its result to onSuccess on the main
 * thread; failures are only printed.
 */
public class ThreadUtils {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors() + 1, r -> {
                Thread t = new Thread(r, "cpu-pool");
                t.setDaemon(true);
                return t;
            });

    public static <T> void executeByCpu(SimpleTask<T> task) {
        POOL.execute(() -> {
            try {
                T result = task.doInBackground();
                new Handler(Looper.getMainLooper()).post(() -> task.onSuccess(result));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });
    }

    public abstract static class SimpleTask<T> {
        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);
    }
}
