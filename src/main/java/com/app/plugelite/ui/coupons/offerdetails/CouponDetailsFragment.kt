/*
 * Shows one offer's details from an OfferDetail passed through arguments under "offer_data".
 * onCreateView builds or reuses the view through createOrReloadView. On first load only,
 * onViewCreated reads the argument, fills the views with setData and wires the click handlers.
 * Description and terms expand and collapse from their header rows, and expanding asks the parent
 * CouponDetailsTabFragment to scroll down. The store name opens affiliate details, and the
 * more-tags link opens a bottom sheet with every tag.
 */
package com.app.plugelite.ui.coupons.offerdetails

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.util.helpers.Helpers.createToolbarConfig
import com.app.plugelite.R
import com.app.plugelite.data.model.response.GetOffersTag
import com.app.plugelite.data.model.response.OfferDetail
import com.app.plugelite.databinding.FragmentCouponsDetailBinding
import com.app.plugelite.ui.affiliate.affiliatedetails.AffiliateDetailsFragment
import com.app.plugelite.ui.core.BaseFragment
import com.app.plugelite.utility.extension.formatDate
import com.app.plugelite.utility.views.ToolbarConfig
import com.app.plugelite.utility.views.androidtagview.TagContainerLayout

class CouponDetailsFragment : BaseFragment() {

    /**
     * offerData stays null until onViewCreated finds the argument, which is why the click handlers
     * reach it through safe calls.
     */
    var offerData: OfferDetail? = null


    companion object {
        /**
         * The offer is stored under "offer_data", the key onViewCreated reads, and a null offer
         * leaves the screen without data.
         */
        fun getInstance(couponsList: OfferDetail?): CouponDetailsFragment {
            val fragment = CouponDetailsFragment()
            val args = Bundle()
            args.putParcelable("offer_data", couponsList)
            fragment.arguments = args
            return fragment
        }
    }

    private fun setData() {
        // setData needs getOfferDetails to be non-null and non-empty, and getOffersTags to be
        // non-null further down. Only the first detail entry is shown.
        val data = offerData?.getOfferDetails!![0]
        requireView().findViewById<AppCompatTextView>(R.id.tvStoreName).text = data.store_name
        requireView().findViewById<AppCompatTextView>(R.id.tvVenue).text = data.offerVenue
        requireView().findViewById<AppCompatTextView>(R.id.tvValidTill).text =
            data.endDate.formatDate("MMMM dd,yyyy", "dd MMM, yyyy hh:mm a")
        requireView().findViewById<AppCompatTextView>(R.id.tvBenefit).text =
            getString(R.string.usd) + " " + data.approxBenefit
        requireView().findViewById<AppCompatTextView>(R.id.tvExclusive).text = data.memText
        // tvWebsite is written only when the URL is non-empty, while its label row is hidden
        // otherwise.
        if (data.websiteUrl.isNotEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvWebsite).text = data.websiteUrl
            requireView().findViewById<AppCompatTextView>(R.id.tvWebsiteText).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvWebsiteText).visibility = View.GONE
        }

        requireView().findViewById<TagContainerLayout>(R.id.tagLayout)
            .setTagTypeface(ResourcesCompat.getFont(requireActivity(), R.font.sulphurpoint_regular))
        // Clearing the tags first means calling setData again does not append a second copy.
        requireView().findViewById<TagContainerLayout>(R.id.tagLayout).removeAllTags()
        // Long tag lists show only the first tags plus a "more" link
        if (offerData!!.getOffersTags!!.size > 10) {
            requireView().findViewById<AppCompatTextView>(R.id.tvMoreTag).visibility = View.VISIBLE
            // The first 10 tags are added here. The full list opens from tvMoreTag.
            for (i in 0 until 10) {
                requireView().findViewById<TagContainerLayout>(R.id.tagLayout)
                    .addTag(offerData!!.getOffersTags!![i].tag)
            }
        } else {
            // With exactly 10 tags, all of them are added here and the more link is hidden, while
            // 11 tags take the branch above and show only 10.
            for (i in offerData!!.getOffersTags!!) {
                requireView().findViewById<TagContainerLayout>(R.id.tagLayout).addTag(i.tag)
            }
            requireView().findViewById<AppCompatTextView>(R.id.tvMoreTag).visibility = View.GONE
        }

        // These two texts start with whatever visibility the layout gives them, and
        // setOnClickListener toggles them from there.
        requireView().findViewById<AppCompatTextView>(R.id.tvDetail).text = data.description
        requireView().findViewById<AppCompatTextView>(R.id.tvTerms).text = data.terms

    }

    /**
     * Each toggle reads the current visibility of its text view as its only state: visible
     * collapses with a plus icon, hidden expands with a minus icon.
     */
    private fun setOnClickListener() {
        requireView().findViewById<AppCompatTextView>(R.id.tvOfferDetail)
            .setOnClickListener {
                if (requireView().findViewById<AppCompatTextView>(R.id.tvDetail).visibility == View.VISIBLE) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvDetail).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.tvOfferDetail)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.plus_icon,
                            0
                        )
                } else {
                    requireView().findViewById<AppCompatTextView>(R.id.tvDetail).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatTextView>(R.id.tvOfferDetail)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.minus_icon,
                            0
                        )
                    // Scrolling runs 200 ms after the click on the main thread, not during it.
                    // parentFragment is read when the task runs, null skips it, and the cast
                    // expects a CouponDetailsTabFragment.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val couponTabFragment = parentFragment
                        if (couponTabFragment != null) {
                            (couponTabFragment as CouponDetailsTabFragment).scrollDown()
                        }
                    }, 200)
                }
            }

        requireView().findViewById<AppCompatTextView>(R.id.tvTermsDetail)
            .setOnClickListener {
                if (requireView().findViewById<AppCompatTextView>(R.id.tvTerms).visibility == View.VISIBLE) {
                    requireView().findViewById<AppCompatTextView>(R.id.tvTerms).visibility =
                        View.GONE
                    requireView().findViewById<AppCompatTextView>(R.id.tvTermsDetail)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.plus_icon,
                            0
                        )
                } else {
                    // Unlike the description toggle, this one changes the icon before showing the
                    // text, and the visible result is the same.
                    requireView().findViewById<AppCompatTextView>(R.id.tvTermsDetail)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.minus_icon,
                            0
                        )
                    requireView().findViewById<AppCompatTextView>(R.id.tvTerms).visibility =
                        View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        val couponTabFragment = parentFragment
                        if (couponTabFragment != null) {
                            (couponTabFragment as CouponDetailsTabFragment).scrollDown()
                        }
                    }, 200)
                }
            }

        requireView().findViewById<AppCompatTextView>(R.id.tvMoreTag)
            .setOnClickListener {
                // The bottom sheet gets the full tag list, including tags past the first 10 shown
                // inline.
                offerData?.getOffersTags?.let { tagsList -> showOffersTagsBottomSheet(tagsList) }
            }

        requireView().findViewById<AppCompatTextView>(R.id.tvStoreName)
            .setOnClickListener {
                // Tapping the store name opens affiliate details for the first detail entry,
                // titled with its store name and without the bottom bar. An empty or null list
                // does nothing.
                offerData?.getOfferDetails?.let {
                    if (it.isNotEmpty()) {
                        val affiliateDetail =
                            AffiliateDetailsFragment.getInstance(it[0].affiliate_id)
                                .withToolbarConfig(createToolbarConfig(true).setTitle(it[0].store_name))
                                .withoutBottomBar()
                        pushFragment(affiliateDetail)
                    }
                }
            }
    }


    private fun showOffersTagsBottomSheet(arrayList: ArrayList<GetOffersTag>) {
        val couponsTagsBottomSheet =
            CouponTagsBottomFragment.getInstance(arrayList)
        // The sheet uses this fragment's childFragmentManager under the tag "Custom Bottom Sheet".
        couponsTagsBottomSheet.show(childFragmentManager, "Custom Bottom Sheet")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // createOrReloadView comes from BaseFragment, and its result is cast to this layout's
        // binding type.
        val binding =
            createOrReloadView(inflater, R.layout.fragment_coupons_detail, container) as FragmentCouponsDetailBinding
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data and click handlers are set only when isFirstTimeLoad is true. A reloaded view
        // keeps what it already shows.
        if (isFirstTimeLoad) {
            if (arguments != null) {
                // When the argument is missing, setData is skipped, but the click handlers below
                // are still registered.
                if (arguments?.getParcelable<OfferDetail>("offer_data") != null) {

                    offerData = arguments?.getParcelable("offer_data")
                    setData()
                }
            }
            setOnClickListener()
        }
    }
}
