/*
 * Saved view state that carries one int position alongside the base state through a Parcel.
 * CREATOR rebuilds it from the Parcel when state is restored.
 */
package com.torneno.sales.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class Switcher$SavedState extends View.BaseSavedState {

  public int position;

  public static final Parcelable.Creator<Switcher$SavedState> CREATOR = new Parcelable.Creator<Switcher$SavedState>() {
    @Override
    public Switcher$SavedState createFromParcel(Parcel source) {
      return new Switcher$SavedState(source);
    }


    @Override
    public Switcher$SavedState[] newArray(int size) {
      return new Switcher$SavedState[size];
    }
  };


  public Switcher$SavedState(Parcel source) {
    // The base state is read before position. This order must mirror writeToParcel, which writes
    // the base state first and the int last.
    super(source);
    position = source.readInt();
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(position);
  }
}
