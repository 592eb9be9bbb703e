package com.sydenex.frasesmotivacion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.MediaStoreProvider;

/**
 * Starts the app as its users do, with Robolectric as the host: launches SplashActivity, runs the
 * main looper until the start settles (starting each activity the app asks for), and prints the
 * screen it ends on: the activity, the tab titles and the categories listed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int quiet = 0; quiet < 100; quiet++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                quiet = 0;
            } else if (activity.isFinishing()) {
                quiet = 0;
            }
            Thread.sleep(10);
        }
        System.out.println("Activity: " + activity.getClass().getSimpleName());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        if (tabs == null) {
            return;
        }
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getTag());
        }
        System.out.println("Tabs: " + titles);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Toolbar: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        ViewPager pager = activity.findViewById(R.id.viewPager);
        for (int page = 0; page < pager.getChildCount(); page++) {
            View list = pager.getChildAt(page).findViewById(R.id.rv_category);
            if (list instanceof RecyclerView && ((RecyclerView) list).getLayoutManager().canScrollVertically()) {
                RecyclerView categories = (RecyclerView) list;
                for (int i = 0; i < categories.getChildCount(); i++) {
                    View item = categories.getChildAt(i);
                    System.out.println("Category: " + ((TextView) item.findViewById(R.id.tv_category_name)).getText()
                            + " (" + ((TextView) item.findViewById(R.id.tv_item_count)).getText() + " images)");
                }
            }
        }
    }
}
