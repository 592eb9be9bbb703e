package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its minified name; b is getColor. */
public class f_2 extends ContextCompat {
    public static int b(Context context, int id) {
        return getColor(context, id);
    }
}
