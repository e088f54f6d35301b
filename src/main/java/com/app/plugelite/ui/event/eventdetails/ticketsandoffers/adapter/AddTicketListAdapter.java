/*
 * Lists the tickets being added, one row per AddTicket, each with its date and a quantity that the
 * plus and minus icons change in place. The quantity is stored as a decimal string on the
 * AddTicket itself. The adapter edits the caller's list items directly and calls
 * notifyDataSetChanged to redraw. Pressing minus at a quantity of "1" does not decrement to zero;
 * instead the view, item and position go to the listener, which is left to decide what happens.
 */
package com.app.plugelite.ui.event.eventdetails.ticketsandoffers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.data.model.AddTicket;
import com.app.plugelite.databinding.ItemAddTicketBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AddTicketListAdapter extends RecyclerView.Adapter<AddTicketListAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied, so the plus and minus handlers change the caller's AddTicket
     * objects.
     */
    private ArrayList<AddTicket> dateList;
    /**
     * Invoked only from the minus icon, and only when the quantity is exactly "1".
     */
    private Function3<? super View, ? super AddTicket, ? super Integer, Unit> listener;

    public AddTicketListAdapter(Context context, ArrayList<AddTicket> dateList,
            Function3<? super View, ? super AddTicket, ? super Integer, Unit> listener) {
        this.context = context;
        this.dateList = dateList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAddTicketBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_add_ticket, parent, false);
        View view = itemBinding.getRoot();
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddTicket addTicket = dateList.get(position);
        // Single-day tickets format their Date as dd MMM, yyyy with English month names. Other
        // tickets show the multi-date string unchanged.
        if (addTicket.isSingleDay()) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH);
            holder.getBinding().tvDate.setText(sdf.format(addTicket.getDate()));
        } else {
            holder.getBinding().tvDate.setText(addTicket.getMultiDate());
        }
        // The quantity is a String, so setText shows it as text. An int here would instead be
        // taken as a string resource id.
        holder.getBinding().tvCount.setText(addTicket.getQuantity());

        holder.getBinding().ivPlus.setOnClickListener(it -> {
            // The string is parsed, incremented and stored back, so "3" becomes "4". A non-numeric
            // quantity makes parseInt throw NumberFormatException.
            addTicket.setQuantity(String.valueOf(Integer.parseInt(addTicket.getQuantity()) + 1));
            // Rebinding every row also attaches fresh listeners that capture the updated item
            // state.
            notifyDataSetChanged();

        });

        holder.getBinding().ivMinus.setOnClickListener(it -> {
            // At "1" the listener is asked instead of decrementing. For example, "2" becomes "1"
            // on one press, and the next press goes to the listener rather than producing "0".
            if (Objects.equals(addTicket.getQuantity(), "1")) {
                listener.invoke(it, addTicket, position);
            } else {
                addTicket.setQuantity(String.valueOf(Integer.parseInt(addTicket.getQuantity()) - 1));
                notifyDataSetChanged();
            }
        });
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAddTicketBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding the already-inflated root returns the binding attached at inflation, giving
            // typed access to the row's views.
            ViewDataBinding bin = DataBindingUtil.bind(itemView);
            binding = (ItemAddTicketBinding) bin;
        }

        public final ItemAddTicketBinding getBinding() {
            return binding;
        }

        public final void setBinding(ItemAddTicketBinding binding) {
            this.binding = binding;
        }
    }


    @SuppressWarnings("unchecked")
    public final Function3<View, AddTicket, Integer, Unit> getListener() {
        return (Function3<View, AddTicket, Integer, Unit>) listener;
    }

    public final void setListener(Function3<? super View, ? super AddTicket, ? super Integer, Unit> listener) {
        this.listener = listener;
    }
}
