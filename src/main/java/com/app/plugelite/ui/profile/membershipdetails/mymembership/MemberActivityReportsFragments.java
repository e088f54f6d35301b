/*
 * Shows a member's activity report and savings report as text in one screen. The static
 * getInstance factory stores the User in the fragment arguments under "user_data". onViewCreated
 * reads it back into userData and then fills the activity section and the savings section. Each
 * fill method writes nothing unless its report is present on the user, so the layout's text stays
 * as it is for a missing report.
 */
package com.app.plugelite.ui.profile.membershipdetails.mymembership;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.plugelite.R;
import com.app.plugelite.data.model.response.ActiveReport;
import com.app.plugelite.data.model.response.SavingsReport;
import com.app.plugelite.data.model.response.User;
import com.app.plugelite.databinding.FragmentMemberActivityReportsBinding;
import com.app.plugelite.ui.core.BaseFragment;

public final class MemberActivityReportsFragments extends BaseFragment {
    public static final Companion Companion = new Companion();
    /**
     * Stays null when there are no arguments or no "user_data" entry; both fill methods then leave
     * every view untouched.
     */
    private User userData;

    public MemberActivityReportsFragments() {
    }

    private final void setActivityReport() {
        String str = null;
        ActiveReport activeReport;
        // Runs only when the user has an active report. The total-events view gets a '/' prefix,
        // so a total of "12" shows as "/12" next to the attended count, as in "5" followed by
        // "/12".
        if ((this.userData != null ? this.userData.getActiveReport() : null) != null) {
            ((AppCompatTextView) getView().findViewById(R.id.tvAttendedEventsCount)).setText((this.userData == null || (activeReport = this.userData.getActiveReport()) == null) ? null : activeReport.getAttendedEvents());
            ((AppCompatTextView) getView().findViewById(R.id.tvTotalEventsCount)).setText(new StringBuilder().append('/').append((this.userData == null || (activeReport = this.userData.getActiveReport()) == null) ? null : activeReport.getTotalEvents()).toString());
            ((AppCompatTextView) getView().findViewById(R.id.tvTicketsPurchasedCount)).setText((this.userData == null || (activeReport = this.userData.getActiveReport()) == null) ? null : activeReport.getTicketsPurchased());
            ((AppCompatTextView) getView().findViewById(R.id.tvClaimedOffer)).setText((this.userData == null || (activeReport = this.userData.getActiveReport()) == null) ? null : activeReport.getClaimedOffers());
            AppCompatTextView appCompatTextView = (AppCompatTextView) getView().findViewById(R.id.tvExpiredOffers);
            User user = this.userData;
            // The expired-offers value defaults to null, so the view is cleared if the report
            // disappears between the guard and this read.
            if (!(user == null || (activeReport = user.getActiveReport()) == null)) {
                str = activeReport.getExpiredOffers();
            }
            appCompatTextView.setText(str);
        }
    }

    private final void setSavingReport() {
        String str = null;
        SavingsReport savingsReport;
        // Same guard as the activity section: nothing is written unless getSavingsReport() returns
        // a non-null report.
        if ((this.userData != null ? this.userData.getSavingsReport() : null) != null) {
            ((AppCompatTextView) getView().findViewById(R.id.tvTotalAmountSpent)).setText((this.userData == null || (savingsReport = this.userData.getSavingsReport()) == null) ? null : savingsReport.getTotalAmtSpent());
            ((AppCompatTextView) getView().findViewById(R.id.tvTotalDiscountAvalied)).setText((this.userData == null || (savingsReport = this.userData.getSavingsReport()) == null) ? null : savingsReport.getTotalDiscountAvailed());
            ((AppCompatTextView) getView().findViewById(R.id.tvApproximateSavings)).setText((this.userData == null || (savingsReport = this.userData.getSavingsReport()) == null) ? null : savingsReport.getApproaxSavings());
            AppCompatTextView appCompatTextView = (AppCompatTextView) getView().findViewById(R.id.tvMissedSavings);
            User user = this.userData;
            if (!(user == null || (savingsReport = user.getSavingsReport()) == null)) {
                str = savingsReport.getMissedSavings();
            }
            appCompatTextView.setText(str);
        }
    }

    public final User getUserData() {
        return this.userData;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated through the base class helper, and the binding's root becomes the
        // fragment's view.
        return ((FragmentMemberActivityReportsBinding) createOrReloadView(layoutInflater, R.layout.fragment_member_activity_reports, viewGroup)).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Reading arguments and filling views happens only when the base class reports a first
        // load; otherwise the views are left as they are.
        if (isFirstTimeLoad()) {
            if (getArguments() != null) {
                Bundle arguments = getArguments();
                // The key must match the one written in Companion.getInstance, or userData stays
                // null.
                this.userData = arguments != null ? (User) arguments.getParcelable("user_data") : null;
            }
            // userData must be assigned before these two calls, because both fill methods read the
            // field rather than taking a parameter.
            setActivityReport();
            setSavingReport();
        }
    }

    /**
     * Only changes the field; the views are not refreshed, because the fill methods run only from
     * onViewCreated.
     */
    public final void setUserData(User user) {
        this.userData = user;
    }

    public static MemberActivityReportsFragments getInstance(User user) {
        return Companion.getInstance(user);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a fresh fragment with the user as a parcelable argument. A null user is stored as
         * null and leads to empty sections later.
         */
        public final MemberActivityReportsFragments getInstance(User user) {
            MemberActivityReportsFragments memberActivityReportsFragments = new MemberActivityReportsFragments();
            Bundle bundle = new Bundle();
            bundle.putParcelable("user_data", user);
            memberActivityReportsFragments.setArguments(bundle);
            return memberActivityReportsFragments;
        }
    }
}
