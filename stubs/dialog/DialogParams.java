package dialog;

import android.content.DialogInterface;

/** The AlertDialog.Builder params the wallpaper dialog sets. */
public class DialogParams {
    public CharSequence title;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    public boolean cancelable;
}
