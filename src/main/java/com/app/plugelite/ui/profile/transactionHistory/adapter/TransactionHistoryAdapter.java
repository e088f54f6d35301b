/*
 * Fills a RecyclerView with transaction history rows, one row per TransactionHistory in the list
 * passed to the constructor. onCreateViewHolder inflates the item_trasaction_history layout
 * through data binding, and the ViewHolder keeps that binding. onBindViewHolder then writes the
 * event title, bracketed transaction id, total payable, code, order date and divider visibility
 * into the binding's views. The adapter keeps a reference to the caller's list, so the row count
 * and contents come from whatever that list holds when rows are bound. When the binding or a view
 * is null, that view is simply left unchanged.
 */
package com.app.plugelite.ui.profile.transactionHistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.data.model.response.TransactionHistory;
import com.app.plugelite.databinding.ItemTrasactionHistoryBinding;
import com.app.plugelite.utility.extension.DateExtensionsKt;

import java.util.ArrayList;

public final class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder> {
    private Context context;
    /**
     * getItemCount and onBindViewHolder both read this list, and adapter positions index straight
     * into it.
     */
    private ArrayList<TransactionHistory> transactionHistoryList;

    public TransactionHistoryAdapter(Context context, ArrayList<TransactionHistory> transactionHistoryList) {
        this.context = context;
        this.transactionHistoryList = transactionHistoryList;
    }

    @Override
    public int getItemCount() {
        return transactionHistoryList.size();
    }

    @Override
    public void onBindViewHolder(TransactionHistoryAdapter.ViewHolder holder, int position) {
        TransactionHistory transactionHistory = transactionHistoryList.get( position );
        ItemTrasactionHistoryBinding binding = holder.getBinding ();
        TextView textView;
        textView = binding != null ? binding.tvEventName : null;
        if (textView != null) {
            textView.setText ( transactionHistory.getEventTitle ()  );
        }
        // A non-empty id is shown in brackets, so id "TX42" becomes "[TX42]". An empty id writes
        // an empty string so that a recycled row does not keep the id of the transaction it showed
        // before.
        if (transactionHistory.getTransactionId().length() > 0) {
            ItemTrasactionHistoryBinding binding2 = holder.getBinding ();
            textView = binding2 != null ? binding2.tvTransactionId : null;
            if (textView != null) {
                textView.setText ( new StringBuilder().append('[' ).append (  transactionHistory.getTransactionId ()) . append (  ']' ) . toString () );
            }
        } else {
            ItemTrasactionHistoryBinding binding2 = holder.getBinding ();
            textView = binding2 != null ? binding2.tvTransactionId : null;
            if (textView != null) {
                textView.setText ( "" );
            }
        }
        // The total payable text is set exactly as the model returns it, with no formatting here.
        ItemTrasactionHistoryBinding binding3 = holder.getBinding ();
        TextView textView2;
        textView2 = binding3 != null ? binding3.tvPlainCost : null;
        if (textView2 != null) {
            textView2.setText (  transactionHistory.getTotalPayable ()  );
        }

        ItemTrasactionHistoryBinding binding4;
        Object text;

        ItemTrasactionHistoryBinding binding5 = holder.getBinding ();
        textView2 = binding5 != null ? binding5.tvCodeName : null;
        if (textView2 != null) {
            textView2.setText (  transactionHistory.getCode ()  );
        }
        // Without a code the date stands alone, otherwise it follows the code after a dash
        if (transactionHistory.getCode().length() == 0) {
            binding = holder.getBinding ();
            if (binding != null) {
                // text is typed as Object, so it is cast back to TextView before setText.
                text = binding.tvTransactionDate;
            } else {
                text = null;
            }
            if (text != null) {
                ((TextView) text).setText ( String.valueOf ( DateExtensionsKt.formatDate (  transactionHistory.getOrderDate (), "MMMM dd, yyyy", "dd MMM, yyyy" ) ) );
            }
        } else {
            binding4 = holder.getBinding ();
            TextView textView3;
            textView3 = binding4 != null ? binding4.tvTransactionDate : null;
            if (textView3 != null) {
                // With a non-empty code, the code view shows the code and the date view gets a
                // leading "  - " separator before the date formatted with the same two patterns as
                // the branch above.
                text = ((CharSequence) new StringBuilder("  - ").append (DateExtensionsKt.formatDate ( transactionHistory.getOrderDate (), "MMMM dd, yyyy", "dd MMM, yyyy" ))).toString();
                textView3.setText ( (CharSequence) text );
            }
        }
        // Only the last row hides its divider line: with 3 items, position 2 sets ivLine INVISIBLE
        // and positions 0 and 1 set it VISIBLE. The else branch is needed because recycled rows
        // may arrive with the line already hidden.
        if (position == transactionHistoryList.size() - 1) {
            ItemTrasactionHistoryBinding binding6 = holder.getBinding ();
            ImageView ivLine = binding6 != null ? binding6.ivLine : null;
            if (ivLine != null) {
                ivLine.setVisibility(View.INVISIBLE);
            }
        } else {
            ItemTrasactionHistoryBinding binding6 = holder.getBinding ();
            ImageView ivLine = binding6 != null ? binding6.ivLine : null;
            if (ivLine != null) {
                ivLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public TransactionHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTrasactionHistoryBinding itemBinding;
        // attachToRoot is false because RecyclerView attaches the item view itself.
        itemBinding = (ItemTrasactionHistoryBinding) DataBindingUtil.inflate ( LayoutInflater.from(context), R.layout.item_trasaction_history, parent, false );
        View rootView = itemBinding.getRoot ();
        return new TransactionHistoryAdapter.ViewHolder( rootView );
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTrasactionHistoryBinding binding;

        public ViewHolder(View itemView) {
            super ( itemView );
            // The binding is recovered from the item view rather than passed in. onBindViewHolder
            // treats a null binding as a reason to leave the row untouched.
            this.binding = (ItemTrasactionHistoryBinding) DataBindingUtil.bind ( itemView );
        }

        public final ItemTrasactionHistoryBinding getBinding() {
            return this.binding;
        }

        /**
         * Replaces the binding that every later onBindViewHolder call writes into.
         */
        public final void setBinding(ItemTrasactionHistoryBinding binding) {
            this.binding = binding;
        }
    }

}
