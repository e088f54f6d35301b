package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_affiliate_menu read by AffiliateMenuListAdapter: the menu image and the play
 * icon shown for videos and links.
 */
public abstract class ItemAffiliateMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivPlayIcon;

  public ItemAffiliateMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenu,
      AppCompatImageView ivPlayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.ivPlayIcon = ivPlayIcon;
  }
}
