/*
 * RecyclerView adapter over an ObservableArrayList of store row models. The constructor registers
 * an AdapterObserverBridge built around this adapter as the list's change callback. Callers fill
 * the list through getItems. Each row is a StoreListItemBaseBinding whose model is replaced on
 * bind.
 */
package com.torneno.sales.presentation.store_list;

import app.databinding.StoreListItemBaseBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.torneno.sales.widget.AdapterObserverBridge;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {

  private final ObservableArrayList<StoreInfoItemViewModel> items = new ObservableArrayList<>();

  public StoreListAdapter() {
    items.addOnListChangedCallback(
        new AdapterObserverBridge(this)
    );
  }

  /**
   * Returns the live list, not a copy, so adds and removes here fire the registered change
   * callback.
   */
  public List<StoreInfoItemViewModel> getItems() {
    return items;
  }

  public void bindItem(ViewHolder holder, final int position) {
    // position must be in 0 to getItemCount() - 1; items.get throws IndexOutOfBoundsException
    // otherwise.
    holder.bind(items.get(position));
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToParent is false because RecyclerView adds the row view to the parent itself.
    StoreListItemBaseBinding binding = StoreListItemBaseBinding.inflate(
        LayoutInflater.from(parent.getContext()),
        parent,
        false);
    return new ViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    bindItem(holder, position);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    private final StoreListItemBaseBinding binding;

    ViewHolder(StoreListItemBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    void bind(StoreInfoItemViewModel item) {
      binding.setStoreModel(item);
      // Applies the new model immediately, so a recycled row is measured and drawn with the new
      // store instead of the previous one.
      binding.executePendingBindings();
    }
  }
}
