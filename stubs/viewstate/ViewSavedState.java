package viewstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** Hand-on to android.view.AbsSavedState that keeps the super state in a field subclasses write. */
public abstract class ViewSavedState extends AbsSavedState {
    public final Parcelable superState;

    protected ViewSavedState(Parcelable superState) {
        super(superState);
        this.superState = getSuperState();
    }

    protected ViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.superState = getSuperState();
    }
}
