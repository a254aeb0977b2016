package com.melvalor.android.internal.util;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers for running library code safely on the main thread, on handlers and in the background.
 */
public class SafetyUtil {

    /**
     * Handler bound to sMainLooper; posts to it run on the main thread. Assigned in the static
     * block after sMainLooper, which it depends on.
     */
    public static final Handler sMainHandler;

    private static final String TAG = "SafetyUtil";
    private static final ThreadFactory sThreadFactory;
    private static final Executor sThreadPoolExecutor;

    public static final Looper sMainLooper;
    static {
        // Must be set before sMainHandler below, which is built from it.
        sMainLooper = Looper.getMainLooper();
        sMainHandler = new Handler(sMainLooper);
        sThreadFactory = new ThreadFactory() {
            private final AtomicInteger mCount = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                // Threads are numbered from 1 per process, e.g. "EVG #1", "EVG #2".
                return new Thread(r, "EVG #" + mCount.getAndIncrement());
            }
        };

        int numCores = Runtime.getRuntime().availableProcessors();
        // At least 4 core threads. With 2 cores max(3, 2) + 1 = 4; with 8 cores it is 9.
        int maxThreads = Math.max(3, numCores) + 1;

        // Extra threads, up to maxThreads*2+1 (9 with 4 cores), are only created once 128 tasks
        // are queued. Past that, execute throws RejectedExecutionException. Non-core threads exit
        // after 1 second idle.
        sThreadPoolExecutor = new ThreadPoolExecutor(maxThreads, maxThreads*2+1, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(128), SafetyUtil.sThreadFactory);

    }

    /**
     * If true, then {@link #assertFail(int, String, Throwable, boolean)} will throw Errors instead of logging
     */
    static volatile boolean throwAsserts = false;

    public static void assertOnMain() {
        // A thread with no looper gets null here and also fails the check.
        if (Looper.myLooper() != sMainLooper) {
            assertFail(0, "Called on non-main thread", null, false);
        }
    }

    /**
     * Logs at the given level, attaching the stack trace only when foundInTest. Returns normally
     * unless throwAsserts is set, so callers must still return or recover themselves.
     */
    public static void assertFail(int level, String logDetails, Throwable cause, boolean foundInTest) {
        Error error = new Error(logDetails, cause);
        Logger.log(level, TAG, (foundInTest ? error : null), logDetails);

        if (throwAsserts) {
            throw error;
        }
    }

    /**
     * Null is a no-op. Only IOException is caught; runtime exceptions from close still propagate.
     */
    public static void closeSafely(Closeable closeable, boolean logError) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            if (logError) {
                Logger.log(2000, TAG, e, "Error closing");
            }
        }
    }

    /**
     * Handle library generated Runnables. Logs exceptions, all Runnable calls are guarded.
     */
    public static abstract class SafeRunnable implements Runnable {

        /**
         * Counted down once in run's finally block. After the first run every later wait returns
         * true at once, whether or not runImpl threw.
         */
        private final CountDownLatch finishedLatch = new CountDownLatch(1);
        /** Time run was started, as recorded by {@link System#currentTimeMillis()} */
        volatile long started;
        /** Time run finished, as recorded by {@link System#currentTimeMillis()} */
        volatile long finished;
        volatile Exception exceptionCaught;
        /**
         * Message logged if an exception is caught.
         * If null or empty, logs {@code "SafeRunnable run exception"}.
         */
        public volatile String exceptionLogMessage;

        public abstract void runImpl();

        /**
         * False on timeout or on interrupt, so false does not prove the run never finished.
         */
        public final boolean waitUntilFinished(long timeoutMilliseconds) {
            boolean finished;
            try {
                finished = finishedLatch.await(timeoutMilliseconds, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                finished = false;
            }
            return finished;
        }

        /**
         * Only Exception is caught. An Error, including one thrown by assertFail when throwAsserts
         * is set, escapes. The finally block still records finished and releases waiters.
         */
        @Override
        public final void run() {
            try {
                started = System.currentTimeMillis();
                runImpl();
            } catch (Exception e) {
                exceptionCaught = e;
                String msg = exceptionLogMessage;
                if (msg == null || msg.isEmpty()) {
                    msg = "SafeRunnable run exception";
                }
                assertFail(1000, msg, e, true);
            } finally {
                finished = System.currentTimeMillis();
                finishedLatch.countDown();
            }
        }

    }

    /**
     * Add this as an outer layer, to stop retaining strong reference to an object held by {@link #weakDelegate}.
     */
    public static class WeakSafeRunnable extends SafeRunnable {

        /**
         * Only a weak reference is held. If nothing else keeps the delegate reachable, it may be
         * collected before this runs and the job is skipped.
         */
        final WeakReference<SafeRunnable> weakDelegate;

        public WeakSafeRunnable(SafeRunnable delegate) {
            weakDelegate = new WeakReference<>(delegate);
        }

        @Override
        public void runImpl() {
            SafeRunnable delegate = weakDelegate.get();
            if (delegate == null) {
                Logger.log(4000, TAG, null, "WeakSafeRunnable run, instance null");
            } else {
                // Runs the delegate's own guarded run, so its latch and times are set as well as
                // this wrapper's.
                delegate.run();
            }
        }
    }

    /**
     * An exception class to be thrown when construction of an object fails.
     */
    public static class ConstructionException extends Exception {

        public ConstructionException(int severity, String tag, Throwable throwable, String message) {
            super(message, throwable);

            // A severity of 0 or less builds the exception without logging.
            if (severity > 0) {
                Logger.log(severity, tag, throwable, message);
            }
        }
    }

    /**
     * Runs the given runnable immediately if this is called on the main thread. Otherwise, posts the given runnable to
     * the main thread.
     * Logs failures.
     */
    public static boolean runOnMain(SafeRunnable safeRunnable) {

        String exceptionMessage;
        RuntimeException exception;

        if (safeRunnable == null) {
            exceptionMessage = "RunOnMain exception";
            exception = new NullPointerException("null safeRunnable");
            assertFail(2000, exceptionMessage, exception, true);
            return false;
        }

        // Already on main: runs synchronously. Returns true even if runImpl threw, since run
        // catches it.
        if (Looper.myLooper() == sMainLooper) {
            safeRunnable.run();
            return true;
        }

        return runAsyncOnHandler(sMainHandler, safeRunnable);
    }

    /**
     * Runs the given runnable immediately if this is called on the main thread. Otherwise, posts the given runnable to
     * the main thread. Does not guarantee exceptions will be caught or logged.
     */
    public static boolean runOnMainUNSAFE(Runnable externalRunnable) {

        String exceptionMessage;
        RuntimeException exception;

        if (externalRunnable == null) {
            exceptionMessage = "RunOnMainExternal exception";
            exception = new NullPointerException("null runnable");
            assertFail(2000, exceptionMessage, exception, true);
            return false;
        }

        // Exceptions from an external runnable are not caught here. On the main thread they reach
        // this caller directly.
        if (Looper.myLooper() == sMainLooper) {
            externalRunnable.run();
            return true;
        }

        // post returns false when the main looper is no longer accepting messages.
        if (!sMainHandler.post(externalRunnable)) {
            exceptionMessage = "RunOnMainExternal exception";
            exception = new IllegalThreadStateException("post rejected");
            assertFail(1000, exceptionMessage, exception, true);
            return false;
        } else
            return true;
    }

    /**
     * Posts the given weakSafeRunnable's job to the given handler after the given delay, or fails.
     * Logs failures.
     */
    public static boolean runAfterDelay(long delay, Handler handler, WeakSafeRunnable weakSafeRunnable) {
        String exceptionMessage;
        RuntimeException exception;

        if (handler == null) {
            exceptionMessage = "RunAfterDelay exception";
            exception = new NullPointerException("null handler");
            assertFail(1000, exceptionMessage, exception, true);
            return false;
        }

        if (weakSafeRunnable == null) {
            exceptionMessage = "RunAfterDelay exception";
            exception = new NullPointerException("null weakSafeRunnable");
            assertFail(2000, exceptionMessage, exception, true);
            return false;
        }

        // The delay is in milliseconds.
        if (!handler.postDelayed(weakSafeRunnable, delay)) {
            exceptionMessage = "RunAfterDelay exception";
            exception = new IllegalThreadStateException("postDelayed rejected");
            assertFail(1000, exceptionMessage, exception, true);
            return false;
        }

        return true;
    }

    /**
     * Run the given Runnable on the given Handler. Returns after passing the Runnable to the Handler's message queue,
     * but before handling of that Runnable is {@linkplain SafeRunnable#waitUntilFinished(long) finished}.
     * @return {@code true} if the Runnable was successfully placed in to the message queue. Returns {@code false} on
     * failure or if the target handler is no longer accepting Runnables.
     */
    public static boolean runAsyncOnHandler(Handler handler, SafeRunnable safeRunnable) {
        String exceptionMessage;
        RuntimeException exception;

        if (handler == null) {
            exceptionMessage = "RunAsyncOnHandler exception";
            exception = new NullPointerException("null handler");
            assertFail(1000, exceptionMessage, exception, true);
            return false;
        }

        if (safeRunnable == null) {
            exceptionMessage = "RunAsyncOnHandler exception";
            exception = new NullPointerException("null safeRunnable");
            assertFail(2000, exceptionMessage, exception, true);
            return false;
        }

        if (!handler.post(safeRunnable)) {
            exceptionMessage = "RunAsyncOnHandler exception";
            exception = new IllegalThreadStateException("post rejected");
            assertFail(1000, exceptionMessage, exception, true);
            return false;
        } else
            return true;
    }

    /**
     * Runs the given runnable in a queued background thread.
     * Logs failures.
     */
    public static boolean runInBackground(SafeRunnable safeRunnable) {
        String exceptionMessage;
        RuntimeException exception;

        if (safeRunnable == null) {
            exceptionMessage = "RunInBackground exception";
            exception = new NullPointerException("null safeRunnable");
            assertFail(2000, exceptionMessage, exception, true);
            return false;
        }

        try {
            // Fails when the queue is full and the pool is at its maximum thread count; see the
            // static block.
            sThreadPoolExecutor.execute(safeRunnable);
        } catch (RejectedExecutionException rejectedExecutionException) {
            exceptionMessage = "RunInBackground exception";
            assertFail(1000, exceptionMessage, rejectedExecutionException, true);
            return false;
        }

        return true;
    }

    /**
     * A Timer class which starts or restarts a run delay, and cancels an existing one.
     */
    public static class Timer {
        private WeakSafeRunnable weakSafeRunnable;
        private final Handler handler;
        private final SafeRunnable safeRunnable;

        public Timer(Handler handler, SafeRunnable safeRunnable) {
            this.handler = handler;
            this.safeRunnable = safeRunnable;
        }

        public void restartWithDelay(long milliseconds) {
            // Cancelling first keeps at most one pending posting per Timer.
            cancel();

            // A WeakSafeRunnable is reused as-is rather than wrapped twice. The Timer's own field
            // keeps a plain delegate strongly reachable.
            if (safeRunnable instanceof WeakSafeRunnable)
                weakSafeRunnable = (WeakSafeRunnable) safeRunnable;
            else
                weakSafeRunnable = new WeakSafeRunnable(safeRunnable);

            // On a failed post the field is cleared so isCancelledOrNotStarted reports true.
            if (!SafetyUtil.runAfterDelay(milliseconds, handler, weakSafeRunnable)) {
                weakSafeRunnable = null;
            }
        }

        public void cancel() {
            // Does nothing when the handler is null or nothing is pending.
            if (handler != null && weakSafeRunnable != null) {
                handler.removeCallbacks(weakSafeRunnable);
                if (weakSafeRunnable != safeRunnable)
                    weakSafeRunnable.weakDelegate.clear(); // extra help for the GC
                weakSafeRunnable = null;
            }
        }


        /**
         * Still false after the posted job has already fired. Only cancel or a failed post resets
         * it.
         */
        public boolean isCancelledOrNotStarted() {
            return weakSafeRunnable == null;
        }
    }

}
