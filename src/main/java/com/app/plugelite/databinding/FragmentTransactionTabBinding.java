/*
 * Declares the typed view fields for the transaction tab layout: a container, a wallet image, a
 * custom recycler list and five text views. It also provides static factories that bind an
 * existing view or inflate R.layout.fragment_transaction_tab. The non-deprecated factories fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal and cast the result, so the returned object is a
 * concrete subclass that supplied the views.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

public abstract class FragmentTransactionTabBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clChild;

    @NonNull
    public final AppCompatImageView ivWallet;

    @NonNull
    public final CustomRecyclerView rvTransactionList;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvAmountUsed;

    @NonNull
    public final AppCompatTextView tvBalance;

    @NonNull
    public final AppCompatTextView tvBalanceAmount;

    @NonNull
    public final AppCompatTextView tvNoData;

    /**
     * The parameters are assigned to fields of the same names. A subclass must pass each view in
     * this parameter order, which is not the order of the views' slots.
     */
    public FragmentTransactionTabBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clChild, AppCompatImageView ivWallet,
            CustomRecyclerView rvTransactionList, AppCompatTextView tvAmount,
            AppCompatTextView tvAmountUsed, AppCompatTextView tvBalance,
            AppCompatTextView tvBalanceAmount, AppCompatTextView tvNoData) {
        // _localFieldCount is how many observable fields the superclass tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.clChild = clChild;
        this.ivWallet = ivWallet;
        this.rvTransactionList = rvTransactionList;
        this.tvAmount = tvAmount;
        this.tvAmountUsed = tvAmountUsed;
        this.tvBalance = tvBalance;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvNoData = tvNoData;
    }

    public static FragmentTransactionTabBinding bind(@NonNull View view) {
        // Forwards with the default component. The view must come from this layout for the later
        // cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransactionTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root is optional. When it is null there is no parent, and attachToRoot cannot attach
        // anything.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransactionTabBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds against R.layout.fragment_transaction_tab and casts the general binding result to
        // this type.
        return (FragmentTransactionTabBinding) bind(component, view, R.layout.fragment_transaction_tab);
    }

    @Deprecated
    @NonNull
    public static FragmentTransactionTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding, so the returned binding already holds all eight
        // views.
        return (FragmentTransactionTabBinding) inflateInternal(inflater, R.layout.fragment_transaction_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentTransactionTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixes the parent to null and attach to false, so the caller must add the returned root
        // to a view tree itself.
        return (FragmentTransactionTabBinding) inflateInternal(inflater, R.layout.fragment_transaction_tab, null, false, component);
    }

    @NonNull
    public static FragmentTransactionTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains through the overload above, which yields an unattached view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
