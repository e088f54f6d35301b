/*
 * Lists date ranges as checkable rows where only one can be selected, and reports each pick to a
 * callback. onBindViewHolder sets up each row's checkbox to call onDateItemClick, which clears
 * every item's flag, marks the tapped item and redraws the list. It then passes the checkbox, the
 * item and its position to the listener. Rows are inflated through DataBindingUtil, and the
 * ViewHolder binds the same root view again to get its ItemFilterBinding back.
 */
package com.app.plugelite.utility.dialog.filterbottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.data.model.FilterDateItem;
import com.app.plugelite.databinding.ItemFilterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

public final class FilterDateWiseAdapter extends RecyclerView.Adapter<FilterDateWiseAdapter.ViewHolder> {

    @NotNull
    private final Context mContext;
    @NotNull
    private ArrayList<FilterDateItem> filterDateList;
    /**
     * Receives the tapped checkbox, the newly selected item and its index; it returns Unit, so it
     * is called only for its side effects.
     */
    @NotNull
    private Function3<? super View, ? super FilterDateItem, ? super Integer, Unit> listener;

    public FilterDateWiseAdapter(@NotNull Context mContext, @NotNull ArrayList<FilterDateItem> filterDateList, @NotNull Function3<? super View, ? super FilterDateItem, ? super Integer, Unit> listener) {
        this.mContext = mContext;
        this.filterDateList = filterDateList;
        this.listener = listener;
    }

    /**
     * Static, taking the adapter as an argument; the position is the one captured when the row was
     * last bound.
     */
    private static final void onDateItemClick(FilterDateWiseAdapter adapter, int position, ViewHolder holder, View view) {
        // Only one date filter can be selected at a time
        int index = 0;
        // Clears every item by index from 0 up to size minus one; with three items and position 2,
        // items 0, 1 and 2 are cleared, then item 2 is set again.
        for (FilterDateItem item : adapter.filterDateList) {
            int nextIndex = index + 1;
            adapter.filterDateList.get(index).setSelected(false);
            index = nextIndex;
        }
        adapter.filterDateList.get(position).setSelected(true);
        // The data already has only this item selected by the time the listener runs.
        adapter.notifyDataSetChanged();
        Function3<? super View, ? super FilterDateItem, ? super Integer, Unit> listener = adapter.listener;
        ItemFilterBinding binding = holder.getBinding();
        AppCompatCheckBox titleBox = null;
        if (binding != null) {
            titleBox = binding.rbTitle;
        }
        // Throws at once if the holder has lost its binding, because the listener's view argument
        // must not be null.
        Intrinsics.checkNotNull(titleBox);
        FilterDateItem filterDateItem = adapter.filterDateList.get(position);
        listener.invoke(titleBox, filterDateItem, Integer.valueOf(position));
    }

    @Override
    public int getItemCount() {
        return this.filterDateList.size();
    }

    @NotNull
    public final Function3<View, FilterDateItem, Integer, Unit> getListener() {
        // An unchecked cast that turns the stored wildcard type back into a plain Function3 for
        // callers.
        return (Function3<View, FilterDateItem, Integer, Unit>) this.listener;
    }

    public final void setListener(@NotNull Function3<? super View, ? super FilterDateItem, ? super Integer, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position) {
        AppCompatCheckBox titleBox;
        CheckBox checkBox;
        AppCompatCheckBox clickBox;
        // Every binding lookup is null-checked, because the holder's binding is nullable and can
        // be changed through setBinding.
        FilterDateItem item = this.filterDateList.get(position);
        ItemFilterBinding binding = holder.getBinding();
        if (binding == null) {
            titleBox = null;
        } else {
            titleBox = binding.rbTitle;
        }
        if (titleBox != null) {
            titleBox.setText(item.getDateType());
        }
        ItemFilterBinding checkBinding = holder.getBinding();
        if (checkBinding == null) {
            checkBox = null;
        } else {
            checkBox = checkBinding.rbTitle;
        }
        if (checkBox != null) {
            checkBox.setChecked(item.isSelected());
        }
        ItemFilterBinding clickBinding = holder.getBinding();
        if (!(clickBinding == null || (clickBox = clickBinding.rbTitle) == null)) {
            // Capturing the position works because each click calls notifyDataSetChanged, which
            // rebinds every row with fresh positions.
            clickBox.setOnClickListener(view -> onDateItemClick(this, position, holder, view));
        }
    }

    @NonNull
    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View root = ((ItemFilterBinding) DataBindingUtil.inflate(LayoutInflater.from(this.mContext), R.layout.item_filter, parent, false)).getRoot();
        return new ViewHolder(root);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Nullable
        private ItemFilterBinding binding;

        public ViewHolder(@NonNull @NotNull View view) {
            super(view);
            // DataBindingUtil.bind returns the binding already attached to the root inflated in
            // onCreateViewHolder, so the holder and that inflate call share one binding.
            ViewDataBinding dataBinding = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(dataBinding);
            this.binding = (ItemFilterBinding) dataBinding;
        }

        @Nullable
        public final ItemFilterBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@Nullable ItemFilterBinding itemFilterBinding) {
            this.binding = itemFilterBinding;
        }
    }
}
