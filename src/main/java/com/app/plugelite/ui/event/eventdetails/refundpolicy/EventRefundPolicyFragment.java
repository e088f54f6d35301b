/*
 * Shows an event's refund policy text in a fragment. Companion.getInstance stores the text under
 * the "refund_policy" argument key. onCreateView inflates the layout through the base class
 * helper, and onViewCreated reads the same key back and puts the text into the view. If the two
 * keys stopped matching, the view would show no policy.
 */
package com.app.plugelite.ui.event.eventdetails.refundpolicy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.plugelite.R;
import com.app.plugelite.databinding.FragmentEventRefundPolicyBinding;
import com.app.plugelite.ui.core.BaseFragment;

public final class EventRefundPolicyFragment extends BaseFragment {
    /**
     * A single static holder for the factory, so callers write
     * EventRefundPolicyFragment.Companion.getInstance(text).
     */
    public static final Companion Companion = new Companion();

    private String refundPolicy;

    public static final class Companion {
        private Companion() {
        }

        public final EventRefundPolicyFragment getInstance(String refundPolicy) {
            EventRefundPolicyFragment fragment = new EventRefundPolicyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("refund_policy", refundPolicy);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEventRefundPolicyBinding binding = (FragmentEventRefundPolicyBinding) createOrReloadView(inflater,
                R.layout.fragment_event_refund_policy, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments the text view keeps its layout text. A null stored under the key is
        // passed straight to setText.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            refundPolicy = arguments != null ? arguments.getString("refund_policy") : null;
            ((AppCompatTextView) getView().findViewById(R.id.tvEventRefundPolicy)).setText(refundPolicy);
        }

    }

}
