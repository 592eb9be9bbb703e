/*
 * Saves a like toggle: liked writes true and unLiked writes false under the slide's image name
 * followed by "_boolean", which ImageAdapter reads back when binding. slide() picks the Slide
 * according to kind, so model must be a Slide for kind 0 and an ImageFullSliderActivity for kind
 * 2.
 */
package app.quotes;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.like.LikeButton;
import com.sydenex.frasesmotivacion.application.ApplicationManager;

import com.like.OnLikeListener;
import com.sydenex.frasesmotivacion.activities.ImageFullSliderActivity;

import models.Slide;

/**
 * Saves a slide's like flag in default shared preferences. Kind 0 likes the slide it holds, kind 2
 * the current image of the ImageFullSliderActivity it holds; other kinds do nothing.
 */
final public class LikeListener implements OnLikeListener {

    public final Object model;
    public final int kind;

    public LikeListener(int type, Object model) {
        this.kind = type;
        this.model = model;
    }

    @Override
    public void liked(LikeButton likeButton) {
        // Other kinds return before slide() or any preference write is reached.
        if (kind != 0 && kind != 2) {
            return;
        }

        String imageName = slide().getImage_name();
        String key = imageName + "_boolean";
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, true);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a rebind right after already sees the new value.
        editor.apply();
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        if (kind != 0 && kind != 2) {
            return;
        }
        String imageName = slide().getImage_name();
        String key = imageName + "_boolean";
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, false);
        editor.apply();
    }

    private Slide slide() {
        // For kind 2 the activity's image field is read when the click happens, so the flag goes
        // to whichever image is current then. A model of the wrong type makes the cast throw.
        return kind == 2 ? ((ImageFullSliderActivity) model).image : (Slide) model;
    }
}
