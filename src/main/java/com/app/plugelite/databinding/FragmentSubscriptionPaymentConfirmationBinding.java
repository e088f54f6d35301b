/*
 * Declares the typed view fields for the subscription payment confirmation layout, plus static
 * factories that produce them. An instance comes either from binding an existing view or from
 * inflating R.layout.fragment_subscription_payment_confirmation. The non-deprecated overloads take
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal and cast the result to this type, so a concrete
 * subclass must be what supplies the five views.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;

public abstract class FragmentSubscriptionPaymentConfirmationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvOk;

    @NonNull
    public final AppCompatTextView tvSubscriptionCost;

    @NonNull
    public final AppCompatTextView tvSubscriptionDate;

    @NonNull
    public final AppCompatTextView tvSubscriptionId;

    @NonNull
    public final CustomToolbar customToolbar;

    /**
     * Stores the views exactly as passed. _localFieldCount tells the superclass how many
     * observable fields it tracks.
     */
    public FragmentSubscriptionPaymentConfirmationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomToolbar customToolbar, AppCompatTextView tvOk,
            AppCompatTextView tvSubscriptionCost, AppCompatTextView tvSubscriptionDate,
            AppCompatTextView tvSubscriptionId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customToolbar = customToolbar;
        this.tvOk = tvOk;
        this.tvSubscriptionCost = tvSubscriptionCost;
        this.tvSubscriptionDate = tvSubscriptionDate;
        this.tvSubscriptionId = tvSubscriptionId;
    }

    public static FragmentSubscriptionPaymentConfirmationBinding bind(@NonNull View view) {
        // The cast in the overload it forwards to assumes the view was built from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubscriptionPaymentConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root can supply layout parameters even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscriptionPaymentConfirmationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here is what ties the bound view to this binding type.
        return (FragmentSubscriptionPaymentConfirmationBinding) bind(component, view, R.layout.fragment_subscription_payment_confirmation);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionPaymentConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentSubscriptionPaymentConfirmationBinding) inflateInternal(inflater, R.layout.fragment_subscription_payment_confirmation, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscriptionPaymentConfirmationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attach, so the inflated view comes back without being
        // added to any parent.
        return (FragmentSubscriptionPaymentConfirmationBinding) inflateInternal(inflater, R.layout.fragment_subscription_payment_confirmation, null, false, component);
    }

    @NonNull
    public static FragmentSubscriptionPaymentConfirmationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The shortest route to an unattached instance, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
