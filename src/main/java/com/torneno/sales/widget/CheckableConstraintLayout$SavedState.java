/*
 * Saved view state that carries one checked flag on top of the base view state. CREATOR rebuilds
 * it from a Parcel through the private constructor, which is the only constructor declared here.
 */
package com.torneno.sales.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

class CheckableConstraintLayout$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<CheckableConstraintLayout$SavedState> CREATOR =
            new Parcelable.Creator<CheckableConstraintLayout$SavedState>() {
                @Override
                public CheckableConstraintLayout$SavedState createFromParcel(Parcel in) {
                    return new CheckableConstraintLayout$SavedState(in);
                }

                @Override
                public CheckableConstraintLayout$SavedState[] newArray(int size) {
                    return new CheckableConstraintLayout$SavedState[size];
                }
            };

    boolean checked;

    private CheckableConstraintLayout$SavedState(Parcel in) {
        super(in);
        // writeValue stores the boolean boxed, so readValue returns a Boolean and the cast unboxes
        // it. The flag is read after super(in), in the same order writeToParcel writes it.
        checked = (boolean) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(checked);
    }
}
