/*
 * Drops TimeoutExceptions from the thread named FinalizerWatchdogDaemon and passes every other
 * uncaught throwable to the handler that was the default when this one was constructed.
 */
package com.unity3d.player;

import java.util.concurrent.TimeoutException;

public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultUEH;

    public MyUncaughtExceptionHandler() {
        this.defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        if (!t.getName().equalsIgnoreCase("FinalizerWatchdogDaemon") || !(e instanceof TimeoutException)) {
            defaultUEH.uncaughtException(t, e);
        }
    }

}
