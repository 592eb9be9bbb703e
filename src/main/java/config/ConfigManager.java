package config;

import android.content.Context;

import model.AppSettings;

/** Holds the current app settings; initialize makes them, again when reload is set. */
public final class ConfigManager {
    public static AppSettings current;

    public static synchronized void initialize(Context context, boolean reload) {
        if (current == null || reload) {
            current = new AppSettings();
        }
    }
}
