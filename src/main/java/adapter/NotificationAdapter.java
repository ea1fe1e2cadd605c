/*
 * Shows a list of NotificationItemViewModel rows in a RecyclerView, keeping an ObservableArrayList
 * as its only data. The constructor registers a list callback that turns each change of that list
 * into the matching RecyclerView notification, so callers edit the list returned by getItems() and
 * never call the notify methods themselves. Each row is inflated as a
 * NotificationTopContentBinding and bound by setting its item and running the bindings at once.
 */
package adapter;

import app.databinding.NotificationTopContentBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.torneno.sales.presentation.notification.top.NotificationItemViewModel;

/**
 * List adapter of the information list: one row per NotificationItemViewModel in getItems(), bound
 * to the item_notification layout. Every change made to that list shows in the RecyclerView.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ItemViewHolder> {

    /**
     * Keeps the inflated row binding, so a recycled row gets its new item set on the same views
     * without another lookup.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final NotificationTopContentBinding binding;

        ItemViewHolder(NotificationTopContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final LayoutInflater inflater;
    /**
     * Final and filled only through getItems(), so the callback added in the constructor always
     * watches the same list that getItemCount and onBindViewHolder read.
     */
    private final ObservableList<NotificationItemViewModel> items = new ObservableArrayList<>();

    public NotificationAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // Each list event is forwarded as it happens, with the same positions and counts, so the
        // RecyclerView's idea of the list never lags behind the list itself.
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<NotificationItemViewModel>>() {
            @Override
            public void onChanged(ObservableList<NotificationItemViewModel> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<NotificationItemViewModel> sender, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<NotificationItemViewModel> sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<NotificationItemViewModel> sender, int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full data change instead of notifyItemMoved, so every
                // row rebinds; moving 2 items from position 0 to 5 redraws the whole list without
                // a move animation.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<NotificationItemViewModel> sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    /**
     * The rows shown. Callers add and clear items on it directly.
     */
    public ObservableList<NotificationItemViewModel> getItems() {
        return items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(NotificationTopContentBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // Runs the pending bindings now, so the row shows its new item when it is laid out rather
        // than one frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
