/*
 * Shows one event offer in a bottom sheet dialog. Companion.getInstance packs the EventOffer as a
 * Parcelable under "event_offer_data", and onCreate applies the custom sheet theme. onViewCreated
 * registers a one-shot layout listener that fully expands the sheet, calls initView to fill the
 * name, date range, description and terms from that argument, and makes the cancel icon dismiss
 * the dialog. The eventOffer field is only filled inside initView, so getEventOffer returns null
 * until the view has been created.
 */
package com.app.plugelite.ui.event.eventdetails.ticketsandoffers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.plugelite.R;
import com.app.plugelite.data.model.response.EventOffer;
import com.app.plugelite.databinding.BottomSheetEventOfferDetailBinding;
import com.app.plugelite.utility.extension.DateExtensionsKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class EventOfferDetailsBottomFragment extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();

    /**
     * Set from the arguments in initView. setEventOffer changes only this field and does not
     * refresh the text already shown.
     */
    private EventOffer eventOffer;

    public static final class Companion {
        private Companion() {
        }

        public final EventOfferDetailsBottomFragment getInstance(EventOffer eventOffer) {
            EventOfferDetailsBottomFragment fragment = new EventOfferDetailsBottomFragment();
            Bundle args = new Bundle();
            args.putParcelable("event_offer_data", eventOffer);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public final EventOffer getEventOffer() {
        return eventOffer;
    }

    public final void setEventOffer(EventOffer eventOffer) {
        this.eventOffer = eventOffer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateDialog builds the dialog, or the custom
        // theme would not reach the sheet.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    private void initView() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            // A missing offer does not throw; each text view below is simply given null.
            eventOffer = arguments != null ? (EventOffer) arguments.getParcelable("event_offer_data") : null;
            ((AppCompatTextView) getView().findViewById(R.id.tvEventOfferName))
                    .setText(eventOffer != null ? eventOffer.getOOfferName() : null);
            // Start and end dates arrive as yyyy-MM-dd strings and are reformatted into the
            // day-first dd MMM, yyyy form for display.
            String startDate = eventOffer != null && eventOffer.getOStartDate() != null
                    ? DateExtensionsKt.formatDate(eventOffer.getOStartDate(), "yyyy-MM-dd", "dd MMM, yyyy")
                    : null;
            String endDate = eventOffer != null && eventOffer.getOEndDate() != null
                    ? DateExtensionsKt.formatDate(eventOffer.getOEndDate(), "yyyy-MM-dd", "dd MMM, yyyy")
                    : null;
            ((AppCompatTextView) getView().findViewById(R.id.tvOfferDate)).setText(
                    startDate != null && endDate != null
                            ? startDate + " " + getString(R.string.to) + " " + endDate
                            : "");
            ((AppCompatTextView) getView().findViewById(R.id.tvOfferDetails))
                    .setText(eventOffer != null ? eventOffer.getODescription() : null);
            ((AppCompatTextView) getView().findViewById(R.id.tvOfferTermsAndConditions))
                    .setText(eventOffer != null ? eventOffer.getOTerms() : null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetEventOfferDetailBinding binding = BottomSheetEventOfferDetailBinding
                .bind(getLayoutInflater().inflate(R.layout.bottom_sheet_event_offer_detail, null));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expand the sheet fully once it has been laid out
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the sheet is expanded once and not again
                // on every later layout pass.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Dialog dialog = getDialog();
                // Without a dialog there is no sheet container to expand, so nothing is done.
                if (dialog == null) {
                    return;
                }
                // design_bottom_sheet is the container the Material bottom sheet dialog wraps the
                // content in. Its BottomSheetBehavior controls the sheet's state.
                FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                // Making the peek height equal to the laid-out sheet height means even the
                // collapsed state shows the whole sheet instead of a partial strip.
                bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
            }
        });

        // Runs after onCreateView has returned, so getView() inside initView is non-null.
        initView();

        ((AppCompatImageView) getView().findViewById(R.id.ivCancel)).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
