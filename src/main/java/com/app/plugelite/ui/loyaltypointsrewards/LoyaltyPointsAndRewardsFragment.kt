/*
 * Shows a screen with three tabs: plug points, loyalty points and reward points. Tapping a tab
 * highlights it and swaps the picture in ivPoints. makeSelection first calls resetSelection to
 * clear all three tabs and then marks the chosen one, so only one tab is highlighted at a time.
 * Each time the view is created the plug points tab is selected again. The toolbar's menu button
 * opens or closes the menu of the host HomeTabActivity.
 */
package com.app.plugelite.ui.loyaltypointsrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.app.plugelite.R
import com.app.plugelite.databinding.FragmentLoyaltyPointsRewardsBinding
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.ui.core.HomeTabActivity
import com.app.plugelite.utility.views.CustomToolbar

class LoyaltyPointsAndRewardsFragment : BaseFragment() {
    companion object {
        /**
         * Gives the fragment an empty arguments Bundle; nothing on this screen reads from it.
         */
        fun getInstance() = LoyaltyPointsAndRewardsFragment().apply {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentLoyaltyPointsRewardsBinding =
            createOrReloadView(
                inflater,
                R.layout.fragment_loyalty_points_rewards,
                container
            ) as FragmentLoyaltyPointsRewardsBinding
        return binding.root
    }

    /**
     * The ivMenu branch casts the host to HomeTabActivity, so the fragment must be hosted there.
     * The base class's result is returned for every view, including ivMenu.
     */
    override fun onToolbarClick(view: View): Boolean {
        when (view.id) {
            R.id.ivMenu -> {
                val activity: HomeTabActivity
                activity = getActivity() as HomeTabActivity
                activity.showHideMenuView()
            }
        }
        return super.onToolbarClick(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar override and click listeners are set only when isFirstTimeLoad is true.
        // Later view creations skip them.
        if (isFirstTimeLoad) {
            val customToolbar =
                requireView().findViewById<CustomToolbar>(R.id.customToolbar)
            overrideToolbar(customToolbar)
            setOnClickListeners()
        }
        // Runs on every view creation, so the highlight returns to plug points, but ivPoints keeps
        // whatever picture the layout or an earlier tap gave it.
        makeSelection(requireView().findViewById<AppCompatTextView>(R.id.tvPlugPoints))
    }

    /**
     * Each listener sets the tab's highlight and the matching ivPoints picture. Doing these in
     * either order gives the same result, because neither step reads the other.
     */
    private fun setOnClickListeners() {
        requireView().findViewById<AppCompatTextView>(R.id.tvPlugPoints).setOnClickListener() {
            makeSelection(requireView().findViewById<AppCompatTextView>(R.id.tvPlugPoints))
            requireView().findViewById<AppCompatImageView>(R.id.ivPoints).setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.plug_s
                )
            )
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvLoyaltyPoints).setOnClickListener() {
            requireView().findViewById<AppCompatImageView>(R.id.ivPoints).setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.loyalty_s
                )
            )
            makeSelection(requireView().findViewById<AppCompatTextView>(R.id.tvLoyaltyPoints))
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvRewardPoints).setOnClickListener() {
            requireView().findViewById<AppCompatImageView>(R.id.ivPoints).setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rewardpoint
                )
            )
            makeSelection(requireView().findViewById<AppCompatTextView>(R.id.tvRewardPoints))
        }


    }

    /**
     * Clearing all three tabs first makes sure the last tab highlighted does not stay pink when
     * another is chosen.
     */
    fun makeSelection(selectedTxtVw: AppCompatTextView) {
        resetSelection()
        selectedTxtVw.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.rounded_corner_pink_fill)
        selectedTxtVw.isSelected = true

    }

    /**
     * Puts the white background with a pink border back on all three tabs and clears their
     * selected state. The tab IDs listed here must match the ones makeSelection is called with.
     */
    fun resetSelection() {
        requireView().findViewById<AppCompatTextView>(R.id.tvRewardPoints).background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_white_with_pink_border
            )

        requireView().findViewById<AppCompatTextView>(R.id.tvPlugPoints).background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_white_with_pink_border
            )

        requireView().findViewById<AppCompatTextView>(R.id.tvLoyaltyPoints).background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.rounded_corner_white_with_pink_border
            )
        requireView().findViewById<AppCompatTextView>(R.id.tvRewardPoints).setSelected(false)
        requireView().findViewById<AppCompatTextView>(R.id.tvPlugPoints).setSelected(false)
        requireView().findViewById<AppCompatTextView>(R.id.tvLoyaltyPoints).setSelected(false)

    }
}
