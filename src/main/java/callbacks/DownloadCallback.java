package callbacks;

import android.preference.PreferenceManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.sydenex.frasesmotivacion.SplashActivity;
import com.sydenex.frasesmotivacion.application.ApplicationManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import data.DataStore;
import launch.LaunchState;
import model.WallpaperData;

/** After the wallpapers JSON downloads: parses it, keeps it under "hd_wallpapers", loads it and opens MainActivity. */
public final class DownloadCallback implements OnSuccessListener<Object> {
    public final File file;
    public final int kind;
    public final SplashActivity activity;

    public DownloadCallback(File file, int kind, SplashActivity activity) {
        this.file = file;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object snapshot) {
        String json;
        try {
            json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        WallpaperData data = new Gson().fromJson(json, WallpaperData.class);
        PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance).edit().putString("hd_wallpapers", json).apply();
        DataStore.instance.load(data);
        LaunchState.launch(activity);
    }
}
