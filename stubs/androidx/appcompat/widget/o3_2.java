package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.bottomsheet.SavedState;

/** Stand-in for a minified merged Parcelable creator (o3_2): kind 9 creates app.bottomsheet.SavedState. */
public final class o3_2 implements Parcelable.ClassLoaderCreator<SavedState> {
    public final int kind;

    public o3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
        if (kind != 9) {
            throw new IllegalStateException("No saved state of kind " + kind);
        }
        return new SavedState(source, loader);
    }

    @Override
    public SavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
