package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import checks.NullChecks;

import com.sydenex.frasesmotivacion.activities.AboutUsActivity;

import util.AppActions;

/**
 * One listener class serves two buttons; action 0 runs the about action and any other value opens
 * the policy page.
 */
public final class AboutUsClickListener implements View.OnClickListener {

    public final int action;

    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity aboutUsActivity, int action) {
        this.action = action;
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AboutUsActivity aboutUsActivity = this.activity;
        switch (action) {
            case 0: {
                int initial = AboutUsActivity.initialValue;
                NullChecks.requireParameter("this$0", aboutUsActivity);
                AppActions.handleAboutAction(aboutUsActivity);
                return;
            }
            default: {
                int initial = AboutUsActivity.initialValue;
                NullChecks.requireParameter("this$0", aboutUsActivity);
                Uri parse = Uri.parse("https://www.policies.example/politicas");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // Without an app able to view the link the click only prints the stack trace and
                // does nothing else.
                try {
                    aboutUsActivity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
