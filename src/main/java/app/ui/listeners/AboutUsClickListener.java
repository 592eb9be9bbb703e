/*
 * Handles two kinds of click on AboutUsActivity, picked by action: 0 passes the activity to
 * AppActions.handleAboutAction, and any other value opens a fixed policy web page through an
 * ACTION_VIEW intent.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.sydenex.frasesmotivacion.activities.AboutUsActivity;

import util.AppActions;

public final class AboutUsClickListener implements View.OnClickListener {

    public final int action;

    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity aboutUsActivity, int action) {
        this.action = action;
        this.activity = aboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        AboutUsActivity aboutUsActivity = this.activity;
        switch (this.action) {
            case 0: {
                Intrinsics.checkNotNullParameter(aboutUsActivity, "this$0");
                AppActions.handleAboutAction(aboutUsActivity);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(aboutUsActivity, "this$0");
                // Every action other than 0 lands here, including negative values.
                Uri policyUri = Uri.parse("https://www.policies.example/politicas");
                Intent intent = new Intent("android.intent.action.VIEW", policyUri);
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
