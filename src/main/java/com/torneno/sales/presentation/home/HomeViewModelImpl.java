/*
 * Builds a fixed set of homes from string and drawable resources and feeds the items of the
 * selected page into a list adapter. attach binds the view, creates the adapter, hands it to the
 * view and loads the homes. Afterwards a FadeSwitchPageListener registered through setPageListener
 * calls onPageSelected to swap the adapter's items. Both onPageSelected and getHomes rely on
 * attach having run first.
 */
package com.torneno.sales.presentation.home;

import app.lifecycle.LifecycleHost;
import app.resources.DrawableIds;
import app.resources.StringIds;

import adapter.HomeListAdapter;

import android.content.Context;

import com.torneno.sales.model.Home;
import com.torneno.sales.model.HomeItem;
import com.torneno.sales.widget.FadeSwitchPageListener;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModelImpl extends BaseHomeViewModel implements FadeSwitchPageListener.PageSelectedListener {

    private List homes;
    private HomeListAdapter adapter;
    private HomeView view;

    /**
     * Rebuilds the list on each call, so re-attaching replaces the earlier homes; it needs the
     * bound view for its Context. It creates one home holding four items, numbered 1 to 4.
     */
    private void loadHomeItems() {
        homes = new ArrayList();
        Context context = view.getContext();
        List<HomeItem> items1 = new ArrayList<>();
        items1.add(new HomeItem(1, DrawableIds.homeItem1Icon, context.getString(StringIds.homeItem1Title),
                context.getString(StringIds.homeItem1Description)));
        items1.add(new HomeItem(2, DrawableIds.homeItem2Icon, context.getString(StringIds.homeItem2Title),
                context.getString(StringIds.homeItem2Description)));
        items1.add(new HomeItem(3, DrawableIds.homeItem3Icon, context.getString(StringIds.homeItem3Title),
                context.getString(StringIds.homeItem3Description)));
        items1.add(new HomeItem(4, DrawableIds.homeItem4Icon, context.getString(StringIds.homeItem4Title),
                context.getString(StringIds.homeItem4Description)));

        homes.add(new Home(context.getString(StringIds.homeMainTitle),
                context.getString(StringIds.homeSubTitle), items1));

        // data-binding property id
        notifyPropertyChanged(47);
    }


    @Override
    public void onPageSelected(int position) {
        // The position comes from the pager, which has one page per home, so it indexes an
        // existing home.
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
     * Each bind creates a new adapter and hands it to the view before the homes are loaded.
     */
    public void bindView(HomeView view) {
        this.view = view;
        adapter = new HomeListAdapter();
        this.view.setListAdapter(adapter);
        loadHomeItems();
    }
}
