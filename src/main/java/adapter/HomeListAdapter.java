package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HomeItemBinding;

import com.torneno.sales.model.HomeItem;
import com.torneno.sales.presentation.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of the home page shown in the list under the pager. A tap on an item opens what its
 * HomeContents value names, through the HomeActivity that hosts the list.
 */
public class HomeListAdapter extends RecyclerView.Adapter<HomeListAdapter.ViewHolder> {

    private final List<HomeItem> items = new ArrayList<>();

    /**
     * Replaces all items, so the item animator lets the old ones go and the new ones come in.
     */
    public void setItems(List<HomeItem> newItems) {
        int oldCount = items.size();
        items.clear();
        notifyItemRangeRemoved(0, oldCount);
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyItemRangeInserted(0, items.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HomeItem item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> openContents(view, item.getContents()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static void openContents(View view, int contents) {
        FragmentActivity activity = FragmentManager.findFragment(view).requireActivity();
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).openContents(contents);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final HomeItemBinding binding;

        ViewHolder(HomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
