/*
 * A button with an extra drawable state, stateFinished, that is added while finished is true. This
 * lets state-list drawables style the finished case.
 */
package com.torneno.sales.widget;

import app.resources.AttrIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import logging.Logger;

public class TutorialButton extends AppCompatButton {

  private boolean finished;

  private static final int[] FINISHED_STATE_SET = {
      AttrIds.stateFinished
  };


  public TutorialButton(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }


  @Override
  protected int[] onCreateDrawableState(final int i) {
    Logger.info("onCreateDrawableState: finished=%s", finished);
    // Asks the superclass for one extra slot in the state array, to hold the finished state before
    // it is merged in.
    int[] states = super.onCreateDrawableState(i + 1);
    if (finished) {
      View.mergeDrawableStates(states, FINISHED_STATE_SET);
    }
    return states;
  }


  public void setFinished(final boolean finished) {
    this.finished = finished;
    // Rebuilds the drawable state so the change shows at once.
    refreshDrawableState();
  }
}
