/*
 * Exposes the five option text views of the share layout as public final fields. The constructor
 * sets them once from views a subclass maps, so callers can use them without looking views up by
 * id.
 */
package com.app.plugelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the bottom_sheet_share_options layout: the share options ShareBottomSheetFragment
 * listens to.
 */
public abstract class BottomSheetShareOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFacebook;

  @NonNull
  public final AppCompatTextView tvInstagram;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvWhatsapp;

  /**
   * The parameters come in alphabetical order rather than layout order, so the subclass must pass
   * its slots 1, 2, 4, 5, 3 to line them up.
   */
  public BottomSheetShareOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFacebook, AppCompatTextView tvInstagram, AppCompatTextView tvMail,
      AppCompatTextView tvMore, AppCompatTextView tvWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFacebook = tvFacebook;
    this.tvInstagram = tvInstagram;
    this.tvMail = tvMail;
    this.tvMore = tvMore;
    this.tvWhatsapp = tvWhatsapp;
  }
}
