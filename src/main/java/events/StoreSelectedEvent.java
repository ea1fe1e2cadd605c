package events;

import com.torneno.sales.model.StoreInfo;

/**
 * EventBus event: a store was tapped in the store list (posted by its item view model); the
 * store list opens its detail.
 */
public class StoreSelectedEvent {
    public final StoreInfo store;

    public StoreSelectedEvent(StoreInfo store) {
        this.store = store;
    }
}
