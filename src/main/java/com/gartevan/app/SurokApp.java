/*
 * Application subclass that stores itself in a static field at process start and then initialises
 * Analytics with it.
 */
package com.gartevan.app;

import android.app.Application;

import com.gartevan.app.data.Analytics;

public final class SurokApp extends Application {

    public static SurokApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Analytics.INSTANCE.init(this);
    }
}
