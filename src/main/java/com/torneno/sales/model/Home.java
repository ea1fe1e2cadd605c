/*
 * Immutable holder for a home screen: a main title, a subtitle and a list of HomeItem entries,
 * each exposed by a getter. The items list is kept as the passed reference, not copied.
 */
package com.torneno.sales.model;

import java.util.List;

public class Home {

    private final String mainTitle;
    private final String subTitle;
    private final List<HomeItem> items;

    public Home(String mainTitle, String subTitle, List<HomeItem> items) {
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
        this.items = items;
    }

    public List<HomeItem> getItems() {
        return items;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
