/*
 * Holds typed references to the three views of one affiliate row: a CardView around the image, the
 * image itself and the store-name text. The three-argument inflate supplies the default binding
 * component to the four-argument form, which passes R.layout.item_loyalty_affiliate to
 * ViewDataBinding.inflateInternal. Each field is final and set once in the constructor.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;

/**
 * Views of item_loyalty_affiliate read by LoyaltyAffiliateListAdapter.
 */
public abstract class ItemLoyaltyAffiliateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAffiliateImage;

  @NonNull
  public final AppCompatImageView ivLoyaltyAffiliate;

  @NonNull
  public final AppCompatTextView tvStoreName;

  /**
   * View parameters are sorted by field name; the subclass casts its slots into this order, so
   * both constructors must change together.
   */
  public ItemLoyaltyAffiliateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAffiliateImage,
      AppCompatImageView ivLoyaltyAffiliate,
      AppCompatTextView tvStoreName) {
    // The subclass passes 0 here because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAffiliateImage = cvAffiliateImage;
    this.ivLoyaltyAffiliate = ivLoyaltyAffiliate;
    this.tvStoreName = tvStoreName;
  }

  /**
   * With attachToRoot false the new row is not added to root, though root still supplies its
   * layout parameters.
   */
  @NonNull
  public static ItemLoyaltyAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the binding component, which may be null.
   */
  @Deprecated
  @NonNull
  public static ItemLoyaltyAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoyaltyAffiliateBinding>inflateInternal(inflater, R.layout.item_loyalty_affiliate, root, attachToRoot, component);
  }
}
