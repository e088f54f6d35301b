/*
 * Shows ticket dates as a month abbreviation over a day number. Dates before today are dimmed, and
 * taps on today or later dates are passed to a listener. Each bind works out today's date without
 * its time of day and compares it with the TicketDate's Date. The row's selected state is read
 * from the item's own flag, so selection lives in the data and is redrawn when the caller notifies
 * the adapter. The list is held by reference and can be swapped through setDateList.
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
import com.app.plugelite.data.model.TicketDate;
import com.app.plugelite.databinding.ItemDateBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DateListAdapter extends RecyclerView.Adapter<DateListAdapter.ViewHolder> {
    private final Context context;
    /**
     * setDateList replaces this reference without any notify call; the caller has to notify the
     * adapter after swapping it.
     */
    private List<TicketDate> dateList;
    /**
     * Invoked only for taps on dates that are not before today.
     */
    private Function3<? super View, ? super TicketDate, ? super Integer, Unit> listener;

    public DateListAdapter(Context context, List<TicketDate> dateList,
            Function3<? super View, ? super TicketDate, ? super Integer, Unit> listener) {
        this.context = context;
        this.dateList = dateList;
        this.listener = listener;
    }

    public final List<TicketDate> getDateList() {
        return dateList;
    }

    public final void setDateList(List<TicketDate> dateList) {
        this.dateList = dateList;
    }

    @SuppressWarnings("unchecked")
    public final Function3<View, TicketDate, Integer, Unit> getListener() {
        return (Function3<View, TicketDate, Integer, Unit>) listener;
    }

    public final void setListener(Function3<? super View, ? super TicketDate, ? super Integer, Unit> listener) {
        this.listener = listener;
    }


    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private ItemDateBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Returns the binding created at inflation in onCreateViewHolder, typed as
            // ItemDateBinding.
            ViewDataBinding bin = DataBindingUtil.bind(itemView);
            binding = (ItemDateBinding) bin;
        }

        public final ItemDateBinding getBinding() {
            return binding;
        }

        public final void setBinding(ItemDateBinding binding) {
            this.binding = binding;
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDateBinding itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_date, parent, false
        );
        View view = itemBinding.getRoot();
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        TicketDate ticketDate = dateList.get(position);
        // Today is recomputed on every bind, so a row rebound after midnight is judged against the
        // new day.
        Calendar calender = Calendar.getInstance();
        Date now = calender.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date today;
        // Formatting to yyyy-MM-dd and parsing back gives midnight of the current day in the
        // default time zone. A string produced by the same format parses back without error, but
        // the checked ParseException still has to be handled.
        try {
            // Strip the time of day so only the date is compared
            today = df.parse(df.format(now));
        } catch (ParseException e) {
            // sneakyThrow rethrows the exception as it is. Writing throw here lets Java treat
            // today as definitely assigned after the try block.
            throw sneakyThrow(e);
        }
        // after is strict, so any time on today's date stays fully opaque, since it is not before
        // midnight. Yesterday's date is drawn at 0.4 alpha.
        if (today.after(ticketDate.getDate())) {
            holder.getBinding().llDate.setAlpha(0.4f);
        } else {
            holder.getBinding().llDate.setAlpha(1f);
        }
        // Selection is read from the TicketDate on each bind; the adapter keeps no selection state
        // of its own.
        holder.getBinding().llDate.setSelected(ticketDate.isSelected());
        // Locale.ENGLISH keeps the month abbreviation in English whatever the device locale.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
        holder.getBinding().tvMonth.setText(monthFormat.format(ticketDate.getDate()));
        holder.getBinding().tvDay.setText(dateFormat.format(ticketDate.getDate()));
        holder.getBinding().llDate.setOnClickListener(it -> {
            // Uses the today value captured at bind time, so taps on past dates never reach the
            // listener.
            if (!today.after(ticketDate.getDate())) {
                listener.invoke(it, ticketDate, position);
            }
        });

    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged.
        // Because T is inferred as an unchecked type at the call site, the caller needs no throws
        // clause. The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

}
