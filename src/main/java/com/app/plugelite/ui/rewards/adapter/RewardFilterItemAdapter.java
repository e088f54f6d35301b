/*
 * Shows filter options as a single-choice RecyclerView list, one row per FilterItem. Each row
 * shows the item's display name, and the selected item gets the selected state and a tinted
 * background while the others get white. Within this adapter, selection changes only when a row is
 * tapped. The holder's click listener clears the flag on every item, sets it on the tapped one,
 * reports that position to the optional IOnDataChange listener and rebinds all rows. The selection
 * lives in the FilterItem objects themselves, so the caller holding the same list sees it
 * directly.
 */
package com.app.plugelite.ui.rewards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.data.model.FilterItem;
import com.app.plugelite.databinding.ItemRewardFilterBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;

public final class RewardFilterItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional: when null, taps still update the selection but nothing is notified.
     */
    private IOnDataChange iOnDataChange;

    private Context context;

    /**
     * Shared with the caller and changed in place by row clicks, since the selected flags are
     * stored on its items.
     */
    private ArrayList<FilterItem> arrayList;

    public RewardFilterItemAdapter(Context context, ArrayList<FilterItem> arrayList, IOnDataChange iOnDataChange) {
        super ();
        this.context = context;
        this.arrayList = arrayList;
        this.iOnDataChange = iOnDataChange;
    }

    // Default-argument form: bit 4 of the mask leaves the listener unset
    public RewardFilterItemAdapter(Context context, ArrayList arrayList, IOnDataChange iOnDataChange, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        this(context, arrayList, (defaultsMask & 4) != 0 ? null : iOnDataChange);
    }

    public final IOnDataChange getIOnDataChange() {
        return this.iOnDataChange;
    }

    public final void setIOnDataChange(IOnDataChange iOnDataChange) {
        this.iOnDataChange = iOnDataChange;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final ArrayList<FilterItem> getArrayList() {
        return this.arrayList;
    }

    /**
     * Swaps the backing list; getItemCount, binding and the click handler all read this field, so
     * the next rebind uses the new list.
     */
    public final void setArrayList(ArrayList<FilterItem> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one, so the row picks up the
        // RecyclerView's theme.
        ItemRewardFilterBinding binding = ( ItemRewardFilterBinding.inflate( LayoutInflater.from( parent.getContext() ), parent, false ) );
        return ( (RecyclerView.ViewHolder) ( new RewardFilterItemAdapter.FilterItemViewHolder( binding ) ) );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates FilterItemViewHolder.
        ItemRewardFilterBinding binding = ( (RewardFilterItemAdapter.FilterItemViewHolder) holder ).getBinding();
        FilterItem item = (FilterItem) this.arrayList.get( position );
        TextView textView = binding.tvFilterItem;
        textView.setText( ( (CharSequence) item.getDisplayName() ) );
        textView = binding.tvFilterItem;
        textView.setSelected( item.isSelected() );
        // Both branches set a background because rows are recycled: a row that once showed the
        // selected item would otherwise stay tinted after showing an unselected one.
        if (item.isSelected()) {
            binding.tvFilterItem.setBackgroundColor( ContextCompat.getColor( this.context, R.color.color_F9F8FF ) );
        } else {
            binding.tvFilterItem.setBackgroundColor( ContextCompat.getColor( this.context, R.color.white ) );
        }
    }

    public interface IOnDataChange {
        void onChange(int position);
    }

    /**
     * This is an inner, non-static class so the click listener can reach the adapter's arrayList,
     * iOnDataChange and notifyDataSetChanged.
     */
    public class FilterItemViewHolder extends RecyclerView.ViewHolder {
        private ItemRewardFilterBinding binding;

        public final ItemRewardFilterBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(ItemRewardFilterBinding binding) {
            this.binding = binding;
        }

        public FilterItemViewHolder(ItemRewardFilterBinding binding) {
            super( binding.getRoot() );
            this.binding = binding;
            final RewardFilterItemAdapter.FilterItemViewHolder holder = this;
            // Single selection: clear every item, then select the clicked one
            binding.tvFilterItem.setOnClickListener( (View.OnClickListener) (new View.OnClickListener() {
                @Override
                public final void onClick(View view){
                    // NO_POSITION means the holder is no longer tied to an item, for example while
                    // the list is being laid out again after a change. Indexing the list with it
                    // would fail, so the click is ignored.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Iterator iterator = ( arrayList).iterator();
                    while (iterator.hasNext()) {
                        FilterItem ClickTest1 = (FilterItem) iterator.next();
                        ClickTest1.setSelected( false );
                    }
                    ( arrayList ).get( holder.getAdapterPosition() ).setSelected( true );
                    if (iOnDataChange != null) {
                        iOnDataChange.onChange( holder.getAdapterPosition() );
                    }
                    // A full rebind is used because two rows change, the old and the new
                    // selection, and the old position is not tracked.
                    notifyDataSetChanged();
                }
            }) );
        }
    }
}
