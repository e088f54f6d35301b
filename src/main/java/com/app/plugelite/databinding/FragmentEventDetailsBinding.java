/*
 * Gives typed access to the views of the fragment_event_details layout, among them a
 * TagContainerLayout from the app's own view package, and offers static factories to inflate that
 * layout or wrap an existing tree. Overloads that take no component fetch the default component
 * from DataBindingUtil and forward it. Inflation goes through ViewDataBinding.inflateInternal and
 * wrapping goes through ViewDataBinding.bind, both with R.layout.fragment_event_details.
 * FragmentEventDetailsBindingImpl is the subclass that supplies the views.
 */
package com.app.plugelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.plugelite.R;
import com.app.plugelite.utility.views.androidtagview.TagContainerLayout;

/**
 * Abstract base; its public final fields are assigned once by the constructor and let callers
 * reach each view without a lookup.
 */
public abstract class FragmentEventDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVenue;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * Typed as the app's TagContainerLayout, so its own methods can be called without a cast.
   */
  @NonNull
  public final TagContainerLayout tagLayout;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCategoryText;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndDateText;

  @NonNull
  public final AppCompatTextView tvEventOrganizer;

  @NonNull
  public final AppCompatTextView tvMoreTag;

  @NonNull
  public final AppCompatTextView tvOrganizer;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartDateText;

  @NonNull
  public final AppCompatTextView tvTags;

  @NonNull
  public final AppCompatTextView tvVenue;

  @NonNull
  public final AppCompatTextView tvVenueText;

  @NonNull
  public final AppCompatTextView tvWebsite;

  @NonNull
  public final AppCompatTextView tvWebsiteTxt;

  /**
   * Stores the views after the ViewDataBinding setup. Most parameters are AppCompatTextView, so a
   * subclass that passes them out of this order would fill the wrong fields with no error.
   */
  public FragmentEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVenue, Guideline guidelineLeft, Guideline guidelineRight,
      TagContainerLayout tagLayout, AppCompatTextView tvCategory,
      AppCompatTextView tvCategoryText, AppCompatTextView tvDetail, AppCompatTextView tvEndDate,
      AppCompatTextView tvEndDateText, AppCompatTextView tvEventOrganizer,
      AppCompatTextView tvMoreTag, AppCompatTextView tvOrganizer, AppCompatTextView tvStartDate,
      AppCompatTextView tvStartDateText, AppCompatTextView tvTags, AppCompatTextView tvVenue,
      AppCompatTextView tvVenueText, AppCompatTextView tvWebsite, AppCompatTextView tvWebsiteTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVenue = clVenue;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tagLayout = tagLayout;
    this.tvCategory = tvCategory;
    this.tvCategoryText = tvCategoryText;
    this.tvDetail = tvDetail;
    this.tvEndDate = tvEndDate;
    this.tvEndDateText = tvEndDateText;
    this.tvEventOrganizer = tvEventOrganizer;
    this.tvMoreTag = tvMoreTag;
    this.tvOrganizer = tvOrganizer;
    this.tvStartDate = tvStartDate;
    this.tvStartDateText = tvStartDateText;
    this.tvTags = tvTags;
    this.tvVenue = tvVenue;
    this.tvVenueText = tvVenueText;
    this.tvWebsite = tvWebsite;
    this.tvWebsiteTxt = tvWebsiteTxt;
  }

  /**
   * Inflates with the default component, no parent and no attachment, by way of the two-argument
   * form.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lets the root get matching layout params; attachToRoot true also adds the
   * tree to that parent.
   */
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_event_details through inflateInternal with the caller's parent and
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root has no parent layout params
   * until it is added somewhere.
   */
  @Deprecated
  @NonNull
  public static FragmentEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailsBinding>inflateInternal(inflater, R.layout.fragment_event_details, null, false, component);
  }

  /**
   * Binds an already-inflated root of fragment_event_details using the default component.
   */
  public static FragmentEventDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding of this type for this layout id.
    return (FragmentEventDetailsBinding)bind(component, view, R.layout.fragment_event_details);
  }
}
