/*
 * Declares the two image views of the view-images layout, plus static factories that bind an
 * existing view or inflate R.layout.fragment_view_images. The non-deprecated factories forward
 * with DataBindingUtil's default component to the deprecated ones. Those call ViewDataBinding's
 * bind or inflateInternal and cast the result to this type.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

public abstract class FragmentViewImagesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivGallery;

    @NonNull
    public final AppCompatImageView ivPlayIcon;

    /**
     * Keeps the two views as passed. The local field count goes to the superclass.
     */
    public FragmentViewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivGallery, AppCompatImageView ivPlayIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGallery = ivGallery;
        this.ivPlayIcon = ivPlayIcon;
    }

    public static FragmentViewImagesBinding bind(@NonNull View view) {
        // Forwards with the default component. The view must come from this layout for the cast to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Like LayoutInflater, this uses root for layout parameters, and attaches the view only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewImagesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding for R.layout.fragment_view_images to this type.
        return (FragmentViewImagesBinding) bind(component, view, R.layout.fragment_view_images);
    }

    @Deprecated
    @NonNull
    public static FragmentViewImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentViewImagesBinding) inflateInternal(inflater, R.layout.fragment_view_images, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentViewImagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result has no parent, and the caller has to attach the root view itself.
        return (FragmentViewImagesBinding) inflateInternal(inflater, R.layout.fragment_view_images, null, false, component);
    }

    @NonNull
    public static FragmentViewImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // The simplest form: default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
