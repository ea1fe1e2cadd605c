package app.resources;

public abstract class LayoutIds {

    /**
     * 2130904174 is 0x7f03046e, and it must match the packaged resource table.
     */
    public static int layoutMain = 2130904174;
}
