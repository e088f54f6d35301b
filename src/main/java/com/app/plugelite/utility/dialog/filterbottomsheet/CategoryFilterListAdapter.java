/*
 * Renders each category as a checkable row whose tick toggles that category in or out of a filter.
 * The chosen state is stored on the Category objects, so the list passed in doubles as the result
 * the caller reads back. Rows come from ItemFilterBinding in onCreateViewHolder and are filled in
 * onBindViewHolder. A click inverts the category's flag and redraws the whole list.
 */
package com.app.plugelite.utility.dialog.filterbottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.data.model.response.Category;
import com.app.plugelite.databinding.ItemFilterBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class CategoryFilterListAdapter extends RecyclerView.Adapter<CategoryFilterListAdapter.ViewHolder> {
    @NotNull
    private Context mContext;
    @NotNull
    private ArrayList<Category> list;

    public CategoryFilterListAdapter(@NotNull Context mContext, @NotNull ArrayList<Category> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NotNull
    public final ArrayList<Category> getList() {
        return list;
    }

    @NotNull
    public final Context getMContext() {
        return mContext;
    }

    /**
     * No notify call follows the swap, so the caller must refresh the adapter after replacing the
     * list.
     */
    public final void setList(@NotNull ArrayList<Category> arrayList) {
        list = arrayList;
    }

    public final void setMContext(@NotNull Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Selection is independent per row, and any number of categories may be ticked together.
        final Category category = list.get(position);
        ItemFilterBinding binding = holder.getBinding();
        binding.rbTitle.setText(category.getCategoryName());
        binding.rbTitle.setChecked(category.isSelected());
        // Toggle the category's selection and redraw the list
        binding.rbTitle.setOnClickListener(view -> {
            category.setSelected(!category.isSelected());
            // A full redraw keeps each checkbox in step with the category's flag rather than the
            // view's own toggle state.
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFilterBinding binding = ItemFilterBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private ItemFilterBinding binding;

        public ViewHolder(@NotNull ItemFilterBinding view) {
            super(view.getRoot());
            this.binding = view;
        }

        @NotNull
        public final ItemFilterBinding getBinding() {
            return binding;
        }

        public final void setBinding(@NotNull ItemFilterBinding itemFilterBinding) {
            binding = itemFilterBinding;
        }
    }
}
