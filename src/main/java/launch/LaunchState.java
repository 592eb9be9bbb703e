package launch;

import android.app.Activity;
import android.content.Intent;

import com.sydenex.frasesmotivacion.activities.MainActivity;

/** Whether MainActivity may be started now; if not, the activity that would start it waits here. */
public final class LaunchState {
    public static boolean canLaunch = true;
    public static boolean launchPending;
    public static Activity pendingActivity;

    /** Starts MainActivity from the activity and finishes it, or records it while launching is not allowed. */
    public static void launch(Activity activity) {
        if (canLaunch) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            launchPending = true;
            pendingActivity = activity;
        }
    }
}
