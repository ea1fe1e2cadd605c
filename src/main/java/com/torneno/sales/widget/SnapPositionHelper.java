/*
 * Limits a RecyclerView fling so it lands at most one item away from the view that is snapped now.
 * It takes the target LinearSnapHelper would pick and keeps only its direction relative to the
 * snap view's position.
 */
package com.torneno.sales.widget;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

public class SnapPositionHelper extends LinearSnapHelper {

    private static final String TAG = "i";

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        final int initTarget = super.findTargetSnapPosition(layoutManager, velocityX,
            velocityY);
        // No target means no snap, so the value is passed on unchanged.
        if (initTarget == RecyclerView.NO_POSITION) {
            return initTarget;
        }
        final View currView = findSnapView(layoutManager);
        int currentPosition =
            layoutManager.getPosition(currView);

        final int target;
        // E.g. with current 4, an original target of 9 gives 5, and a target of 1 gives 3.
        if (initTarget > currentPosition) {
            // 빠르게 플리킹해도 하나만 넘어가도록 설정
            target = currentPosition + 1;
        }
        else if (initTarget == currentPosition) {
            target = currentPosition;
        }
        else {
            target = currentPosition - 1;
        }

        Log.v(TAG, String.format("findTargetSnapPosition: target: %d, originalTarget: %d, current: %d",
            target, initTarget, currentPosition));

        return target;
    }
}
