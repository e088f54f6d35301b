/*
 * Shows one affiliate's contact details, which come from a parcelable argument. It fills the phone
 * code, phone number, email and an optional about section. Tapping the number opens the dialer and
 * tapping the email opens a mail composer. Companion.getInstance stores the affiliate under the
 * bundle key that onViewCreated reads back. Setup happens only on the first load, after the view
 * exists, because every lookup goes through getView.
 */
package com.app.plugelite.ui.affiliate.affiliatedetails;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.plugelite.R;
import com.app.plugelite.data.model.response.AffiliateDetailsResponse;
import com.app.plugelite.databinding.FragmentItemAffiliateInfoBinding;
import com.app.plugelite.ui.core.BaseFragment;

public final class ItemAffiliateInfoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * When this is null, each text view gets null text and the about section is hidden.
     */
    private AffiliateDetailsResponse affiliate;

    private final void setData()
    {
        ((AppCompatTextView) getView().findViewById(R.id.tvPhoneNoCode)).setText(affiliate == null ? null : affiliate.getStorePhoneCode());
        ((AppCompatTextView) getView().findViewById(R.id.tvAffiliateMobileNo)).setText(affiliate == null ? null : affiliate.getStorePhoneNumber());
        ((AppCompatTextView) getView().findViewById(R.id.tvAffiliateMail)).setText(affiliate == null ? null : affiliate.getEmail());
        // The about label and its text are shown only for a non-null, non-empty about. An empty
        // string "" hides both, so no header appears without a body.
        if(affiliate != null && affiliate.getAbout() != null && affiliate.getAbout().length() > 0) {
            (ItemAffiliateInfoFragment.this) .getView().findViewById(R.id.tvAboutAffiliate).setVisibility(View.VISIBLE);
            (ItemAffiliateInfoFragment.this) .getView().findViewById(R.id.tvAffiliateDescription).setVisibility(View.VISIBLE);
            ((AppCompatTextView) getView().findViewById(R.id.tvAffiliateDescription)).setText(affiliate == null ? null : affiliate.getAbout());
        } else {
            (ItemAffiliateInfoFragment.this) .getView().findViewById(R.id.tvAboutAffiliate).setVisibility(View.GONE);
            (ItemAffiliateInfoFragment.this) .getView().findViewById(R.id.tvAffiliateDescription).setVisibility(View.GONE);
        }
    }

    public void  onClick(View v) {
        // Compares by identity against the views in this fragment's layout. Only those two views
        // have this listener set.
        if(v == (ItemAffiliateInfoFragment.this) .getView().findViewById(R.id.tvAffiliateMobileNo)) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Builds "tel:" plus the number, for example "tel:5551234". ACTION_DIAL fills in the
            // dialer without placing the call.
            intent.setData(Uri.parse(new StringBuilder("tel:").append(affiliate == null ? null : affiliate.getStorePhoneNumber()).toString()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No dialer is installed; the tap does nothing.
            }
        }
        else if(v == (ItemAffiliateInfoFragment.this) .getView().findViewById(R.id.tvAffiliateMail)) {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a "mailto:" address limits the chooser to apps that handle email.
            intent.setData(Uri.parse(new StringBuilder("mailto:").append(affiliate == null ? null : affiliate.getEmail()).toString()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No mail app is installed; the tap does nothing.
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated through BaseFragment's createOrReloadView, and only its root view
        // is returned.
        return ((FragmentItemAffiliateInfoBinding) createOrReloadView(inflater, R.layout.fragment_item_affiliate_info, container)).getRoot();
    }

    @Override
    public void  onViewCreated(View view, Bundle savedInstanceState) {
        // When isFirstTimeLoad is false, the arguments are not read again and the listeners and
        // text are not reapplied.
        if(isFirstTimeLoad()) {
            Bundle arguments = getArguments();
            // The key must match the one written in Companion.getInstance.
            affiliate = arguments == null ? null : (AffiliateDetailsResponse) arguments.getParcelable("affiliate_data");
            // This runs after the view exists, since both calls look up views through getView.
            setonClickListeners();
            setData();
        }
    }

    public final void setonClickListeners()
    {
        (ItemAffiliateInfoFragment.this) .getView().findViewById(R.id.tvAffiliateMail).setOnClickListener(this);
        (ItemAffiliateInfoFragment.this) .getView().findViewById(R.id.tvAffiliateMobileNo).setOnClickListener(this);
    }

    public final AffiliateDetailsResponse getAffiliate() {
        return this.affiliate;
    }

    public final void setAffiliate(AffiliateDetailsResponse affiliate) {
        this.affiliate = affiliate;
    }

    public static final Companion Companion = new Companion();
    public static final class Companion {
        /**
         * Stores the response under "affiliate_data", the key that onViewCreated reads.
         */
        public final ItemAffiliateInfoFragment getInstance(AffiliateDetailsResponse list) {
            ItemAffiliateInfoFragment fragment = new ItemAffiliateInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("affiliate_data", list);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

    }
}
