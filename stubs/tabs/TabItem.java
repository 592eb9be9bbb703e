package tabs;

import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout.Tab as the tab listener reads it: position, icon, and text, which is the tab's tag
 * (where MainActivity keeps each title while the label is cleared); setText sets the label.
 */
public class TabItem {
    public final TabLayout.Tab tab;
    public final int position;
    public final Drawable icon;
    public final Object text;

    public TabItem(TabLayout.Tab tab) {
        this.tab = tab;
        this.position = tab.getPosition();
        this.icon = tab.getIcon();
        this.text = tab.getTag();
    }

    public void setText(CharSequence text) {
        tab.setText(text);
    }
}
