/*
 * A horizontal bar of tabs built from the menu resource given in the required app:menu attribute.
 * The menu is inflated into the Menu of an unshown PopupMenu. Each item gets a data-bound tab
 * layout and a Tab model, stored in a SparseArray keyed by position. A click on a tab's root view
 * calls selectTab, which deselects every tab, selects the clicked one and tells the listener
 * whether it was a new selection or a reselection. The selected index is saved in SavedState and
 * restored without notifying the listener.
 */
package com.torneno.sales.widget;

import app.databinding.BottomTabBinding;
import app.resources.StyleableResIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.MenuRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.BaseObservable;

/**
 * Bottom navigation bar built from a menu resource.
 */
public class BottomTabView extends LinearLayout {
    /**
     * Observable model for one tab, wrapping its MenuItem. bind must run before setSelected,
     * because setSelected writes through the binding's root view.
     */
    public static class Tab extends BaseObservable {
        private int index;
        private MenuItem menuItem;
        private BottomTabBinding binding;
        private boolean expanded;
        private boolean selected;

        public Tab(final MenuItem item, final int index) {
            this.menuItem = item;
            this.index = index;
        }

        void bind(final BottomTabBinding binding) {
            this.binding = binding;
            binding.setItem(this);
        }

        public Drawable getIcon() {
            return menuItem.getIcon();
        }

        public int getItemId() {
            return menuItem.getItemId();
        }

        public int getIndex() {
            return index;
        }

        public CharSequence getTitle() {
            return menuItem.getTitle();
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setSelected(final boolean selected) {
            this.selected = selected;
            // The selected flag is copied onto the root view, so state-based drawables and colors
            // in the tab layout follow it.
            binding.getRoot().setSelected(selected);
        }

        public void setExpanded(final boolean expanded) {
            this.expanded = expanded;
            // Unlike selected, expanded reaches the view only through this data binding
            // notification.
            notifyPropertyChanged(90);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(BottomTabView host, Tab tab);

        void onTabReselected(BottomTabView host, Tab tab);
    }

    /**
     * Used whenever no listener is set, so selectTabAndNotify can call the listener without a null
     * check.
     */
    private static final OnTabSelectedListener NO_OP_LISTENER = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(final BottomTabView host, final Tab tab) {

        }

        @Override
        public void onTabReselected(final BottomTabView host, final Tab tab) {

        }
    };

    /**
     * Holds the selected tab index on top of the base view state. It is -1 when no tab was
     * selected, and the int is written and read after the superclass data, in the same order.
     */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        int selectedIndex;

        public SavedState(final Parcelable state) {
            super(state);
        }

        public SavedState(final Parcel source) {
            super(source);
            selectedIndex = source.readInt();
        }

        @Override
        public void writeToParcel(final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(selectedIndex);
        }
    }

    private final BottomTabView host = this;
    private OnTabSelectedListener listener = BottomTabView.NO_OP_LISTENER;
    /**
     * Raw SparseArray of Tab keyed by positions 0 to count-1, so the casts below depend on setMenu
     * filling it.
     */
    private SparseArray tabs;

    private Menu menu;

    public BottomTabView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    private void addTab(final LayoutInflater inflater, final MenuItem item, final int position) {
        // Attaching to this adds each tab view as the next child, so child order matches menu
        // order.
        BottomTabBinding b = BottomTabBinding.inflate(inflater, this, true);
        final Tab tab = new Tab(item, position);
        tab.bind(b);
        tabs.put(position, tab);
        // The lambda captures the position, so each click selects the tab at its own index.
        b.getRoot().setOnClickListener((v) -> onTabClicked(position, v));
    }

    private Menu inflateMenu(final BottomTabView view, @MenuRes final int res) {
        final Context ctx = view.getContext();
        // The PopupMenu is created with a null anchor and is used here to get an empty Menu to
        // inflate into.
        final Menu menu = new PopupMenu(ctx, null).getMenu();
        new MenuInflater(ctx).inflate(res, menu);
        return menu;
    }

    private void readAttributes(final Context context, final AttributeSet attrs, final int defStyle) {
        final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableResIds.BottomTabView, defStyle, 0);

        // app:menu
        final int res = ta.getResourceId(StyleableResIds.BottomTabView_menu, 0);
        // A missing or unresolved menu attribute makes construction fail.
        if (res == 0) {
            throw new IllegalArgumentException("app:menu is not declared or specified menu resource was not found.");
        }

        // release obtained attribute immediately
        ta.recycle();

        // layout
        setOrientation(HORIZONTAL);

        // utility
        setElevation(30);
        setBackgroundColor(Color.WHITE);

        // bind items
        setMenu(inflateMenu(this, res));
    }

    private void onTabClicked(final int position, final View view) {
        selectTab(position);
    }

    private void setMenu(final Menu menu) {
        this.menu = menu;
        // A new array and removeAllViews mean that calling setMenu again replaces all tabs rather
        // than adding to them.
        this.tabs = new SparseArray(menu.size());
        removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < menu.size(); i++) {
            addTab(inflater, menu.getItem(i), i);
        }
    }

    /**
     * Scans positions in order and returns the first tab whose menu item id matches, or null when
     * none does.
     */
    public Tab getTabById(final int id) {
        for (int i = 0; i < menu.size(); i++) {
            final Tab tab = (Tab) tabs.get(i);
            if (id == tab.getItemId()) {
                return tab;
            }
        }
        return null;
    }

    public Tab getTab(final int position) {
        return (Tab) tabs.get(position);
    }

    public Menu getMenu() {
        return menu;
    }

    /**
     * When no tab is selected, the index is -1, and getTab(-1) returns null because
     * SparseArray.get gives null for a missing key.
     */
    public Tab getSelectedTab() {
        return getTab(getSelectedTabIndex());
    }

    /**
     * Tabs start unselected, so this returns -1 until a tab is selected.
     */
    public int getSelectedTabIndex() {
        for (int i = 0; i < tabs.size(); i++) {
            if (((Tab) tabs.get(i)).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void selectTab(final int position) {
        selectTabAndNotify(position, true);
    }

    public void selectTabAndNotify(final int position, final boolean notify) {
        // Only positions at or beyond the tab count are rejected here.
        if (position >= tabs.size()) {
            throw new IndexOutOfBoundsException("Size is " + tabs.size() + ", but specified " + position + ".");
        }

        final Tab tab = (Tab) tabs.get(position);
        // The old state is read before every tab is cleared. Tapping tab 1 while it is already
        // selected therefore gives onTabReselected, while tapping tab 2 gives onTabSelected.
        boolean selected = tab.isSelected();
        for (int i = 0; i < tabs.size(); i++) { // unselect all
            ((Tab) tabs.get(i)).setSelected(false);
        }

        tab.setSelected(true);

        // With notify false, the selection still changes, but the listener is not called.
        if (!notify) {
            return;
        }

        if (selected) {
            listener.onTabReselected(host, tab);
        } else {
            listener.onTabSelected(host, tab);
        }
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // The cast expects the state that onSaveInstanceState produced.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // A saved -1 means no tab was selected, so every tab is left unselected.
        if (ss.selectedIndex != -1) {
            selectTabAndNotify(ss.selectedIndex, false);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState ss = new SavedState(super.onSaveInstanceState());
        ss.selectedIndex = getSelectedTabIndex();
        return ss;
    }

    public void setOnTabSelectedListener(final OnTabSelectedListener listener) {
        // A null listener is swapped for the no-op listener, so the field is never null.
        this.listener = listener == null ? BottomTabView.NO_OP_LISTENER : listener;
    }
}
