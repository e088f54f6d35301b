/*
 * Shows a list of FilterItem objects as checkboxes in a RecyclerView and keeps each item's
 * selected flag in step with its box. Binding copies isSelected and the display name onto the
 * checkbox. A tap writes the box's new checked state back onto the item at the holder's adapter
 * position, then tells the optional IOnDataChange listener which position changed. The adapter
 * holds the caller's list by reference, so selection changes are visible to whoever owns that
 * list.
 */
package com.app.plugelite.ui.coupons.favoriteoffer.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.data.model.FilterItem;
import com.app.plugelite.databinding.ItemOfferFilterBinding;

import java.util.ArrayList;

public final class FilterItemAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read through getArrayList at click time, so a list swapped in by setArrayList receives later
     * taps. setArrayList itself does not refresh the view.
     */
    private ArrayList<FilterItem> arrayList;
    /**
     * May be null; taps then update items without any callback.
     */
    private IOnDataChange iOnDataChange;

    public FilterItemAdapter(ArrayList<FilterItem> arrayList,
                                  IOnDataChange iOnDataChange) {
        super();
        this.arrayList = arrayList;
        this.iOnDataChange = iOnDataChange;
    }

    public final ArrayList<FilterItem> getArrayList() {
        return this.arrayList;
    }

    public final IOnDataChange getIOnDataChange() {
        return this.iOnDataChange;
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        // The cast holds because onCreateViewHolder only creates FilterItemViewHolder.
        ItemOfferFilterBinding bind = ((FilterItemViewHolder) viewHolder).getBinding();
        Object arrayList = this.arrayList.get(index);
        FilterItem filterItem = (FilterItem) arrayList;
        bind.checkbox.setChecked(filterItem.isSelected());
        bind.checkbox.setText(filterItem.getDisplayName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int index) {
        ItemOfferFilterBinding bind = ItemOfferFilterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new FilterItemViewHolder(bind);
    }

    public final void setArrayList(ArrayList<FilterItem> arrayList) {
        this.arrayList = arrayList;
    }

    public final void setIOnDataChange(IOnDataChange iOnDataChange) {
        this.iOnDataChange = iOnDataChange;
    }

    /**
     * Inner rather than static, so its click listener can reach the enclosing adapter's current
     * list and listener.
     */
    public class FilterItemViewHolder
            extends RecyclerView.ViewHolder {
        private ItemOfferFilterBinding binding;

        public FilterItemViewHolder(ItemOfferFilterBinding itemOfferFilterBinding) {
            super(itemOfferFilterBinding.getRoot());
            this.binding = itemOfferFilterBinding;
            // Store the new checked state on the item and notify the listener
            itemOfferFilterBinding.checkbox.setOnClickListener(v -> {
                // The position is looked up at click time rather than captured at bind time, so a
                // recycled holder updates the item it currently shows.
                FilterItemAdapter.this.getArrayList()
                        .get(getAdapterPosition())
                        .setSelected(binding.checkbox.isChecked());
                IOnDataChange iOnDataChange = FilterItemAdapter.this.getIOnDataChange();
                if (iOnDataChange != null) {
                    iOnDataChange.onChange(getAdapterPosition());
                }
            });
        }

        public final ItemOfferFilterBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(ItemOfferFilterBinding itemOfferFilterBinding) {
            this.binding = itemOfferFilterBinding;
        }
    }

    public static interface IOnDataChange {
        public void onChange(int position);
    }

}
