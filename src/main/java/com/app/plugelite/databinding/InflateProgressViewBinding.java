/*
 * Declares the single Lottie animation view of the progress layout, plus static factories that
 * bind an existing view or inflate R.layout.inflate_progress_view. The non-deprecated methods
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding's bind or inflateInternal and cast the result to this type.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.plugelite.R;

public abstract class InflateProgressViewBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView progressBar;

    /**
     * Keeps the animation view as passed, and gives the superclass its component, root and local
     * field count.
     */
    public InflateProgressViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LottieAnimationView progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public static InflateProgressViewBinding bind(@NonNull View view) {
        // Forwards with the default component. The view must come from this layout for the cast to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InflateProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InflateProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding made for R.layout.inflate_progress_view to this type.
        return (InflateProgressViewBinding) bind(component, view, R.layout.inflate_progress_view);
    }

    @Deprecated
    @NonNull
    public static InflateProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (InflateProgressViewBinding) inflateInternal(inflater, R.layout.inflate_progress_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static InflateProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Creates the view without a parent and unattached, leaving placement to the caller.
        return (InflateProgressViewBinding) inflateInternal(inflater, R.layout.inflate_progress_view, null, false, component);
    }

    @NonNull
    public static InflateProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The simplest form, which returns an unattached progress view binding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
