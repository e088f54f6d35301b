/*
 * Supplies the concrete cart binding. A static table maps each view id in fragment_cart to a slot,
 * mapBindings walks the inflated tree once to fill a 58-slot array, and the private constructor
 * casts each slot to its view type and hands it to the abstract parent. The layout declares no
 * variables or observable fields, so rebinding is minimal: dirty flags are set on construction and
 * invalidation, and executeBindings only clears them. Every read and write of mDirtyFlags inside
 * these methods is synchronized on the binding, so invalidation and execution see a consistent
 * value.
 */
package com.app.plugelite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.CustomToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.stripe.android.view.CardInputWidget;

public class FragmentCartBindingImpl extends FragmentCartBinding {

  /**
   * No included layouts need their own binding objects, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot indices start at 1 because mapBindings puts the root view at index 0. The highest
    // index, 57, sets the array size of 58 requested in the public constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cartCustomToolbar, 1);
    sViewsWithIds.put(R.id.svMain, 2);
    sViewsWithIds.put(R.id.rvCart, 3);
    sViewsWithIds.put(R.id.tvEarnedPoints, 4);
    sViewsWithIds.put(R.id.tvPoints, 5);
    sViewsWithIds.put(R.id.tvOffers, 6);
    sViewsWithIds.put(R.id.rvEventsOffers, 7);
    sViewsWithIds.put(R.id.tvItem1, 8);
    sViewsWithIds.put(R.id.tvItem1Cost, 9);
    sViewsWithIds.put(R.id.tvPromoCodeText, 10);
    sViewsWithIds.put(R.id.rlPromocode, 11);
    sViewsWithIds.put(R.id.tvPromoCode, 12);
    sViewsWithIds.put(R.id.tvRemove, 13);
    sViewsWithIds.put(R.id.rlGiftCode, 14);
    sViewsWithIds.put(R.id.tvGiftCodeText, 15);
    sViewsWithIds.put(R.id.tvGiftCode, 16);
    sViewsWithIds.put(R.id.tvRemoveGiftCode, 17);
    sViewsWithIds.put(R.id.tvSubTotal, 18);
    sViewsWithIds.put(R.id.tvSubTotalCost, 19);
    sViewsWithIds.put(R.id.rlDisCount, 20);
    sViewsWithIds.put(R.id.tvDisCount, 21);
    sViewsWithIds.put(R.id.tvDiscountCost, 22);
    sViewsWithIds.put(R.id.rlGiftDiscount, 23);
    sViewsWithIds.put(R.id.tvGiftDiscount, 24);
    sViewsWithIds.put(R.id.tvProcessingFee, 25);
    sViewsWithIds.put(R.id.tvProcessingFeeCost, 26);
    sViewsWithIds.put(R.id.rlWaived, 27);
    sViewsWithIds.put(R.id.tvWaivedCharges, 28);
    sViewsWithIds.put(R.id.tvWaivedChargeCost, 29);
    sViewsWithIds.put(R.id.rlAvailableLoyaltyPoints, 30);
    sViewsWithIds.put(R.id.tvAvalibleLoyaltyPoints, 31);
    sViewsWithIds.put(R.id.switchLoyalty, 32);
    sViewsWithIds.put(R.id.rlNumberOfLoyaltyPointsUsed, 33);
    sViewsWithIds.put(R.id.tvLoyaltyPointsUsed, 34);
    sViewsWithIds.put(R.id.tvLoyaltyPointsUsedValve, 35);
    sViewsWithIds.put(R.id.rlLoyaltyPointsDiscount, 36);
    sViewsWithIds.put(R.id.tvLoyaltyPointsDiscount, 37);
    sViewsWithIds.put(R.id.tvLoyaltyPointsDiscountValve, 38);
    sViewsWithIds.put(R.id.rlSummaryAmount, 39);
    sViewsWithIds.put(R.id.tvAmountToPay, 40);
    sViewsWithIds.put(R.id.tvAmountToPayValve, 41);
    sViewsWithIds.put(R.id.rlGiftCardCode, 42);
    sViewsWithIds.put(R.id.etGiftCard, 43);
    sViewsWithIds.put(R.id.tvApplyGiftCard, 44);
    sViewsWithIds.put(R.id.llCardNumberSelection, 45);
    sViewsWithIds.put(R.id.llSavedCards, 46);
    sViewsWithIds.put(R.id.rvStripeCards, 47);
    sViewsWithIds.put(R.id.tvAddNewCards, 48);
    sViewsWithIds.put(R.id.llAddingNewCard, 49);
    sViewsWithIds.put(R.id.cardInputWidget, 50);
    sViewsWithIds.put(R.id.tvChooseSavedCards, 51);
    sViewsWithIds.put(R.id.cbSaveCard, 52);
    sViewsWithIds.put(R.id.cbTerms, 53);
    sViewsWithIds.put(R.id.tvIAccept, 54);
    sViewsWithIds.put(R.id.tvTermsAndConditions, 55);
    sViewsWithIds.put(R.id.tvPayNow, 56);
    sViewsWithIds.put(R.id.tvNoData, 57);
  }

  public FragmentCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Builds the lookup array inside the this(...) call, because Java requires that call to come
    // first and leaves no room for a local variable before it. The static table is always
    // initialised before any instance exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
  }
  private FragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are by position: slot 50 goes to cardInputWidget, slot 0 (the root) goes to
    // rlCartMain, and so on. The 0 field count means no observable fields are tracked, which
    // matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (CardInputWidget) bindings[50]
        , (CustomToolbar) bindings[1]
        , (MaterialCheckBox) bindings[52]
        , (MaterialCheckBox) bindings[53]
        , (AppCompatEditText) bindings[43]
        , (LinearLayout) bindings[49]
        , (LinearLayout) bindings[45]
        , (LinearLayout) bindings[46]
        , (RelativeLayout) bindings[30]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[20]
        , (RelativeLayout) bindings[42]
        , (RelativeLayout) bindings[14]
        , (RelativeLayout) bindings[23]
        , (RelativeLayout) bindings[36]
        , (RelativeLayout) bindings[33]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[39]
        , (RelativeLayout) bindings[27]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[7]
        , (RecyclerView) bindings[47]
        , (NestedScrollView) bindings[2]
        , (SwitchCompat) bindings[32]
        , (AppCompatTextView) bindings[48]
        , (AppCompatTextView) bindings[40]
        , (AppCompatTextView) bindings[41]
        , (AppCompatTextView) bindings[44]
        , (AppCompatTextView) bindings[31]
        , (AppCompatTextView) bindings[51]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[22]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[24]
        , (AppCompatTextView) bindings[54]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[37]
        , (AppCompatTextView) bindings[38]
        , (AppCompatTextView) bindings[34]
        , (AppCompatTextView) bindings[35]
        , (AppCompatTextView) bindings[57]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[56]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[25]
        , (AppCompatTextView) bindings[26]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[55]
        , (AppCompatTextView) bindings[29]
        , (AppCompatTextView) bindings[28]
        );
    // Clears the layout tag that mapBindings relied on, so setRootTag can then store this binding
    // on the root for later lookup.
    this.rlCartMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only bit 0 is used because there are no variables. Setting it makes hasPendingBindings report
   * true until executeBindings runs.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, so the flag is already set when the scheduled pass reads
    // it.
    requestRebind();
  }

  /**
   * Returns true from construction, or after invalidateAll, until executeBindings clears the
   * flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The layout declares no variables, so every id is accepted, nothing is stored, and true is
   * returned.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With no observed fields, nothing reported here can trigger a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is bound from data, so a pass only resets the flags to 0 and leaves the views as the
   * fragment set them.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set, but the initializer runs right after super(...) returns, and the
   * constructor's invalidateAll then replaces that value with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
