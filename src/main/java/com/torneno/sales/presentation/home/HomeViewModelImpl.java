package com.torneno.sales.presentation.home;

import app.lifecycle.LifecycleHost;
import app.resources.DrawableIds;
import app.resources.StringResIds;

import adapter.HomeListAdapter;

import android.content.Context;

import com.torneno.sales.model.Home;
import com.torneno.sales.model.HomeItem;
import com.torneno.sales.widget.FadeSwitchPageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the home list on attach and swaps the list items whenever a page is selected.
 */
public class HomeViewModelImpl extends BaseHomeViewModel implements FadeSwitchPageListener.PageSelectedListener {

    private List homes;
    private HomeListAdapter adapter;
    private HomeView view;

    private void loadHomeItems() {
        // Replaces the list on every attach, so a re-attached view gets a fresh list.
        homes = new ArrayList();
        // Needs the bound view for a Context, so this runs only after bindView has stored it.
        Context context = view.getContext();
        List<HomeItem> items1 = new ArrayList<>();
        items1.add(new HomeItem(1, DrawableIds.homeItem1Icon, context.getString(StringResIds.homeItem1Title),
                context.getString(StringResIds.homeItem1Description)));
        items1.add(new HomeItem(2, DrawableIds.homeItem2Icon, context.getString(StringResIds.homeItem2Title),
                context.getString(StringResIds.homeItem2Description)));
        items1.add(new HomeItem(3, DrawableIds.homeItem3Icon, context.getString(StringResIds.homeItem3Title),
                context.getString(StringResIds.homeItem3Description)));
        items1.add(new HomeItem(4, DrawableIds.homeItem4Icon, context.getString(StringResIds.homeItem4Title),
                context.getString(StringResIds.homeItem4Description)));

        // A single Home wraps the four items with ids 1 to 4.
        homes.add(new Home(context.getString(StringResIds.homeMainTitle),
                context.getString(StringResIds.homeSubTitle), items1));

        // data-binding property id
        notifyPropertyChanged(47);
    }


    @Override
    public void onPageSelected(int position) {
        // position indexes homes, so a page beyond the list size throws IndexOutOfBoundsException.
        adapter.setItems(((Home) homes.get(position)).getItems());
    }

    @Override
    public void attach(LifecycleHost view) {
        bindView((HomeView) view);
    }

    @Override
    public List getHomes() {
        return homes;
    }

    @Override
    public void setPageListener(FadeSwitchPageListener pageListener) {
        pageListener.setPageListener(this);
    }

    /**
     * The adapter is created and handed to the view before loading, so page selection always finds
     * an adapter.
     */
    public void bindView(HomeView view) {
        this.view = view;
        adapter = new HomeListAdapter();
        this.view.setListAdapter(adapter);
        loadHomeItems();
    }
}
