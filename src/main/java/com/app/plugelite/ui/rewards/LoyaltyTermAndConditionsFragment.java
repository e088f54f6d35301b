/*
 * Shows loyalty terms and conditions as HTML-formatted text inside a fragment.
 * Companion.getInstance puts the raw HTML string into the fragment's arguments under the key
 * "terms_and_conditions". onViewCreated reads it back into termAndConditions and renders it into
 * the tvTermsAndConditions text view. The layout comes from BaseFragment's createOrReloadView, and
 * the text is only set in onViewCreated, once getView has a view to search.
 */
package com.app.plugelite.ui.rewards;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.plugelite.R;
import com.app.plugelite.databinding.FragmentLoyaltyTermsAndConditionsBinding;
import com.app.plugelite.ui.core.BaseFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoyaltyTermAndConditionsFragment extends BaseFragment {
    /**
     * A static holder shaped like a Kotlin companion object; callers build the fragment with
     * Companion.getInstance.
     */
    public static final LoyaltyTermAndConditionsFragment.Companion Companion = new LoyaltyTermAndConditionsFragment.Companion ( (DefaultConstructorMarker) null );
    private String termAndConditions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoyaltyTermsAndConditionsBinding binding = ( (FragmentLoyaltyTermsAndConditionsBinding) createOrReloadView( inflater, R.layout.fragment_loyalty_terms_and_conditions, container ) );
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, for example when the fragment was not created through getInstance,
        // the text view keeps whatever the layout defines.
        if (this.getArguments() != null) {
            Bundle arguments = this.getArguments();
            this.termAndConditions = arguments!=null? arguments.getString("terms_and_conditions") :null;
            // From Android N onward the overload of Html.fromHtml that takes flags is used, while
            // older versions only have the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ((AppCompatTextView)this.getView().findViewById(R.id.tvTermsAndConditions)).setText(Html.fromHtml(this.termAndConditions, 63));
            } else {
                ((AppCompatTextView) this.getView().findViewById( R.id.tvTermsAndConditions ) ).setText( Html.fromHtml( this.termAndConditions ) );
            }
        }

    }

    public static final class Companion {
        public final LoyaltyTermAndConditionsFragment getInstance(String termAndConditions) {
            LoyaltyTermAndConditionsFragment fragment = new LoyaltyTermAndConditionsFragment();
            Bundle data = new Bundle();
            data.putString("terms_and_conditions", termAndConditions);
            fragment.setArguments(data);
            return fragment;
        }

        private Companion() {
        }

        /**
         * Public constructor that ignores its marker argument and delegates to the private one, so
         * outside code can still create the single Companion instance.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
