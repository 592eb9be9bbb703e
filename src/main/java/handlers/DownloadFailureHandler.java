package handlers;

import android.preference.PreferenceManager;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.gson.Gson;
import com.sydenex.frasesmotivacion.R;
import com.sydenex.frasesmotivacion.SplashActivity;
import com.sydenex.frasesmotivacion.application.ApplicationManager;

import data.DataStore;
import launch.LaunchState;
import model.WallpaperData;

/** When the download fails: the kept wallpapers JSON is used, or with none kept the "internet required" message shows. */
public final class DownloadFailureHandler implements OnFailureListener {
    public final int kind;
    public final SplashActivity activity;

    public DownloadFailureHandler(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        String cachedJson = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance).getString("hd_wallpapers", null);
        if (cachedJson != null) {
            DataStore.instance.load(new Gson().fromJson(cachedJson, WallpaperData.class));
            LaunchState.launch(activity);
            return;
        }
        Toast.makeText(activity, activity.getString(R.string.internet_required), Toast.LENGTH_SHORT).show();
    }
}
