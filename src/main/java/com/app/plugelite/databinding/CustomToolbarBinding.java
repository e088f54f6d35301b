/*
 * Declares typed references to the eleven views of the custom_toolbar layout, plus the static
 * entry points that inflate or bind that layout into an instance. Each overload without a
 * component fetches DataBindingUtil's default component. It then forwards to a deprecated overload
 * that takes one, which calls ViewDataBinding's inflateInternal or bind with
 * R.layout.custom_toolbar and casts the result. The library picks the concrete subclass from the
 * layout id, so each cast holds only while that layout maps to this type.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class CustomToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivCart;
    @NonNull
    public final AppCompatImageView ivLogo;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final AppCompatImageView ivSearch;
    @NonNull
    public final LinearLayout llRightSideIcons;
    @NonNull
    public final RelativeLayout rlMemuAndBack;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final AppCompatTextView tvCartCount;
    @NonNull
    public final AppCompatTextView tvHeaderTitle;
    @NonNull
    public final AppCompatTextView tvSkip;

    /**
     * Each view is assigned once here and never reassigned. Parameters follow the alphabetical
     * order of the field names, and callers must pass them in that order. A swap between two views
     * of the same type, such as ivLogo and ivMenu, would still compile but bind the wrong views.
     */
    public CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivBack
        , AppCompatImageView ivCart
        , AppCompatImageView ivLogo
        , AppCompatImageView ivMenu
        , AppCompatImageView ivSearch
        , LinearLayout llRightSideIcons
        , RelativeLayout rlMemuAndBack
        , RelativeLayout toolbar
        , AppCompatTextView tvCartCount
        , AppCompatTextView tvHeaderTitle
        , AppCompatTextView tvSkip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivLogo = ivLogo;
        this.ivMenu = ivMenu;
        this.ivSearch = ivSearch;
        this.llRightSideIcons = llRightSideIcons;
        this.rlMemuAndBack = rlMemuAndBack;
        this.toolbar = toolbar;
        this.tvCartCount = tvCartCount;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvSkip = tvSkip;
    }

    public static CustomToolbarBinding bind(@NonNull View root) {
        // The default component is whatever DataBindingUtil currently holds, which may be null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // methods
    @Deprecated
    public static CustomToolbarBinding bind(@NonNull View root, @Nullable Object component) {
        return (CustomToolbarBinding)bind(component, root, R.layout.custom_toolbar);
    }

    @Deprecated
    @NonNull
    public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params. In both cases the binding for the inflated layout root is
        // returned.
        return (CustomToolbarBinding)inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the inflated root is not attached and gets no layout
        // params from a parent.
        return (CustomToolbarBinding)inflateInternal(inflater, R.layout.custom_toolbar, null, false, component);
    }
}
