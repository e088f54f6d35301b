/*
 * Shows a ticket's description text in a bottom sheet dialog. Companion.getInstance stores the
 * text under "ticket_description", and onCreate applies the custom sheet theme. onViewCreated then
 * expands the sheet once its layout is done, fills the text view through initView and makes the
 * cancel icon dismiss the dialog.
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
import com.app.plugelite.databinding.BottomSheetEventTicketDescriptionBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class EventTicketDescriptionDetailsBotttomFragment extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();

    /**
     * Filled from the arguments in initView. setTicketDes alone does not update the view.
     */
    private String ticketDes;

    public static final class Companion {
        private Companion() {
        }

        public final EventTicketDescriptionDetailsBotttomFragment getInstance(String ticketDes) {
            EventTicketDescriptionDetailsBotttomFragment fragment = new EventTicketDescriptionDetailsBotttomFragment();
            Bundle args = new Bundle();
            args.putString("ticket_description", ticketDes);
            fragment.setArguments(args);
            return fragment;
        }
    }

    public final String getTicketDes() {
        return ticketDes;
    }

    public final void setTicketDes(String ticketDes) {
        this.ticketDes = ticketDes;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created in onCreateDialog for the custom bottom sheet
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    private void initView() {
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            ticketDes = arguments != null ? arguments.getString("ticket_description") : null;
            // A null description leaves the layout's own text in place instead of passing null to
            // setText.
            if (ticketDes != null) ((AppCompatTextView) getView().findViewById(R.id.tvTicketDes)).setText(ticketDes);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own inflater with no parent; the inflater and container parameters
        // are ignored.
        BottomSheetEventTicketDescriptionBinding binding = BottomSheetEventTicketDescriptionBinding
                .bind(getLayoutInflater().inflate(R.layout.bottom_sheet_event_ticket_description, null));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expand the sheet fully once it has been laid out
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            // Removing the listener before acting keeps the expansion to a single run after the
            // first layout.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            Dialog dialog = getDialog();
            // No dialog means there is no bottom sheet container to find, so the method stops
            // here.
            if (dialog == null) return;
            FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // A peek height equal to the measured sheet height keeps the whole sheet visible even
            // when it is collapsed.
            bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
            }
        });

        // getView() is non-null by now because onCreateView has already returned the root.
        initView();

        ((AppCompatImageView) getView().findViewById(R.id.ivCancel)).setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
