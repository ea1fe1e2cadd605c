/*
 * Immutable home screen entry that pairs an int contents code and an int icon with a Japanese and
 * an English title, each read through its own getter; nothing here chooses between the two titles.
 */
package com.torneno.sales.model;

public class HomeItem {
    private final int contents;
    private final int icon;
    private final String titleJa;
    private final String titleEn;

    public HomeItem(int contents, int icon, String titleJa, String titleEn) {
        this.contents = contents;
        this.icon = icon;
        this.titleJa = titleJa;
        this.titleEn = titleEn;
    }

    public int getContents() {
        return contents;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getTitleJa() {
        return titleJa;
    }
}
