package app.data;

import T1.l_2;

public interface Identifiable {

    /**
     * Both methods return l_2.
     */
    l_2 getId();

    l_2 load(boolean forceRefresh);
}
