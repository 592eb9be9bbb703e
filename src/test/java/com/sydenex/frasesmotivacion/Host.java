package com.sydenex.frasesmotivacion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import com.google.gson.Gson;
import data.DataStore;
import model.WallpaperData;

/** The host's part in the tests: running the main looper while background work ends, and starting what the app asks for. */
public final class Host {
    /** Loads the sample bucket's data as the start does. */
    public static void loadSample() {
        try {
            // Relative path, resolved from the test's working directory.
            String json = new String(Files.readAllBytes(Paths.get(
                    "storage/local-bucket/com.sydenex.frasesmotivacion/wallpapers_information-1.0.json")), StandardCharsets.UTF_8);
            DataStore.instance.load(new Gson().fromJson(json, WallpaperData.class));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until the condition holds (at most about ten seconds). */
    public static boolean idleUntil(BooleanSupplier condition) {
        // 1000 rounds of about 10 ms each, about ten seconds plus the idle time. On timeout it
        // returns false rather than failing.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after each idle, so a condition that is always true idles the looper exactly
            // once.
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The pause lets background threads progress between idles.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** Starts the activity the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Activity from, Class<T> type) {
        // Takes the intent off the queue, so a second call sees the next start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // No start, or a start of another class, fails at once with the intent in the message.
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected a start of " + type.getName() + ", got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Runs work posted during setup before the activity is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }
}
