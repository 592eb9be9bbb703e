/*
 * Carries a BottomSheetBehavior's state, peek height and its fitToContents, hideable and
 * skipCollapsed flags through instance state saving. The behavior constructor takes a snapshot of
 * those fields, and writeToParcel puts them into a Parcel after the superstate. The Parcel
 * constructor reads them back in the same order, so a change to one side must be matched on the
 * other.
 */
package app.bottomsheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel source, ClassLoader loader) {
            return new SavedState(source, loader);
        }

        @Override
        public SavedState createFromParcel(Parcel source) {
            // With no class loader given, null is passed on as the loader for reading the
            // superstate.
            return new SavedState(source, null);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
    public final int state;
    public final int peekHeight;
    public final boolean fitToContents;
    public final boolean hideable;
    public final boolean skipCollapsed;

    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.state = parcel.readInt();
        this.peekHeight = parcel.readInt();
        // Booleans travel as ints, and only 1 reads back as true; every other value gives false.
        this.fitToContents = parcel.readInt() == 1;
        this.hideable = parcel.readInt() == 1;
        this.skipCollapsed = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The superstate goes first because AbsSavedState's Parcel constructor reads it before the
        // fields below.
        parcel.writeParcelable(getSuperState(), flags);
        parcel.writeInt(this.state);
        parcel.writeInt(this.peekHeight);
        parcel.writeInt(this.fitToContents ? 1 : 0);
        parcel.writeInt(this.hideable ? 1 : 0);
        parcel.writeInt(this.skipCollapsed ? 1 : 0);
    }

    public SavedState(AbsSavedState superState, BottomSheetBehavior behavior) {
        super(superState);
        this.state = behavior.state;
        this.peekHeight = behavior.peekHeight;
        this.fitToContents = behavior.fitToContents;
        this.hideable = behavior.hideable;
        this.skipCollapsed = behavior.skipCollapsed;
    }
}
