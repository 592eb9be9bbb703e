package com.sydenex.frasesmotivacion.application;

import android.app.Application;
import android.content.Context;

/** The app's Application; keeps itself and its context for code that has no context at hand. */
public final class ApplicationManager extends Application {
    public static ApplicationManager instance;
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }
}
