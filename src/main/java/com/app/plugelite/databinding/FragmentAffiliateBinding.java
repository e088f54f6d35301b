/*
 * Holds typed references to six views of the fragment_affiliate layout and offers static factories
 * to inflate or bind it. The views include a CustomToolbar, a SwipeRefreshLayout and a
 * CustomRecyclerView. The overloads without a component add DataBindingUtil's default component
 * and forward to the deprecated ones. Those pass R.layout.fragment_affiliate to ViewDataBinding
 * and cast the result to this type.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.app.plugelite.utility.views.customrecyclerview.CustomRecyclerView;

public abstract class FragmentAffiliateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    public final AppCompatImageView ivFilter;
    @NonNull
    public final RelativeLayout rlFilter;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final CustomRecyclerView rvAffilcates;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh;

    /**
     * The constructor only stores its arguments, in an order fixed by field name. rlFilter and
     * rlMain are both RelativeLayout, so a caller that reversed them would compile and silently
     * swap the two.
     */
    public FragmentAffiliateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomToolbar customToolbar
        , AppCompatImageView ivFilter
        , RelativeLayout rlFilter
        , RelativeLayout rlMain
        , CustomRecyclerView rvAffilcates
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeToRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customToolbar = customToolbar;
        this.ivFilter = ivFilter;
        this.rlFilter = rlFilter;
        this.rlMain = rlMain;
        this.rvAffilcates = rvAffilcates;
        this.swipeToRefresh = swipeToRefresh;
    }

    public static FragmentAffiliateBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAffiliateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // methods
    @Deprecated
    public static FragmentAffiliateBinding bind(@NonNull View root, @Nullable Object component) {
        return (FragmentAffiliateBinding)bind(component, root, R.layout.fragment_affiliate);
    }

    @Deprecated
    @NonNull
    public static FragmentAffiliateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params. Either way the binding for the inflated layout root is returned.
        return (FragmentAffiliateBinding)inflateInternal(inflater, R.layout.fragment_affiliate, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentAffiliateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no layout params from a parent and nothing is
        // attached.
        return (FragmentAffiliateBinding)inflateInternal(inflater, R.layout.fragment_affiliate, null, false, component);
    }
}
