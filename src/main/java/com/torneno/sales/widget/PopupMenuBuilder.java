/*
 * Builds a popup menu anchored to a view with end gravity, using the anchor's own context. The
 * click listener setter returns the builder for chaining, and build shows the menu at once and
 * hands it back.
 */
package com.torneno.sales.widget;

import app.resources.BooleanIds;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

public class PopupMenuBuilder {

    private final PopupMenu menu;

    /**
     * Always inflates BooleanIds.POPUP, whatever the arguments.
     */
    protected PopupMenuBuilder(Context context, View anchor, int gravity, int styleAttr) {
        this.menu = new PopupMenu(context, anchor, gravity);
        this.menu.inflate(BooleanIds.POPUP);
    }

    public static PopupMenuBuilder create(View anchor) {
        return new PopupMenuBuilder(anchor.getContext(), anchor, Gravity.END, BooleanIds.POPUP);
    }

    public PopupMenuBuilder setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener onMenuItemClickListener) {
        this.menu.setOnMenuItemClickListener(onMenuItemClickListener);
        return this;
    }

    public PopupMenu build() {
        this.menu.show();
        return this.menu;
    }
}
