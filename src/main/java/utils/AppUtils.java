package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.storage.FileDownloadTask;
import com.sydenex.frasesmotivacion.R;

import java.io.File;

import imaging.ImageLoader;

/** Drawer actions (share, rate, more apps) and the local file of a bucket image. */
public final class AppUtils {
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The store link for this package is appended directly after the share text.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_app_text)
                + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app_choose_title)));
    }

    public static void rateApp(Activity activity) {
        openStore(activity, "details?id=" + activity.getPackageName());
    }

    public static void moreApps(Activity activity) {
        // The developer page comes from the developer_id string resource.
        openStore(activity, "developer?id=" + activity.getString(R.string.developer_id));
    }

    /** Opens the store app at the page, or the store's web page when no store app is there. */
    private static void openStore(Activity activity, String page) {
        try {
            // The market scheme opens the store app. Without one it throws, and the web page is
            // tried.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + page)));
        } catch (ActivityNotFoundException e) {
            // This second start is not caught, so an ActivityNotFoundException here reaches the
            // caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page)));
        }
    }

    /** The app's copy of a bucket image, downloaded from the bucket when it is not there yet. */
    public static File getImageFile(Activity activity, String imageName) {
        // The image name is used as the file name, so one name always maps to one copy.
        File file = new File(activity.getFilesDir(), imageName);
        if (!file.exists()) {
            FileDownloadTask task = new FileDownloadTask(ImageLoader.bucketReference(activity, imageName), Uri.fromFile(file));
            // Downloads on the calling thread, and only when tryChangeState(2) succeeds. The file
            // is returned either way and may still be missing.
            if (task.tryChangeState(2)) task.run();
        }
        return file;
    }
}
