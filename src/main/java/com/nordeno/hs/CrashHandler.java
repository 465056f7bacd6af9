/*
 * Routes any uncaught throwable to App.handleCrash, finishes tracked activities, then ends the
 * process with status 0.
 */
package com.nordeno.hs;

/**
 * 捕获异常
 */
class CrashHandler implements Thread.UncaughtExceptionHandler {

    final App application;

    CrashHandler(App app) {
        application = app;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        application.handleCrash(e);
        application.finishAllActivities();
        System.exit(0);
    }
}
