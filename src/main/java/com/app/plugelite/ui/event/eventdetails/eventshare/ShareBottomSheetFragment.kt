package com.app.plugelite.ui.event.eventdetails.eventshare

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.app.plugelite.R
import com.app.plugelite.databinding.BottomSheetShareOptionsBinding
import com.app.plugelite.utility.extension.openExternalBrowser
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Share options for an event or offer. Facebook, Instagram and WhatsApp open the given links, "More"
 * shares the detail link through the system chooser, and "Mail" is handed to the listener set with
 * setShareMailListener. An option whose link is empty is hidden.
 */
class ShareBottomSheetFragment : BottomSheetDialogFragment() {

    private var shareMailListener: () -> Unit = {}

    companion object {

        /**
         * The links travel in the arguments bundle so they survive fragment recreation. The keys
         * must match the ones read in onViewCreated.
         */
        fun getIntance(
            facebook: String?,
            instagram: String?,
            whatsup: String?,
            detailurl: String?
        ): ShareBottomSheetFragment {
            val fragment = ShareBottomSheetFragment()
            val bundle = Bundle().apply {
                putString("facebook", facebook)
                putString("instagram", instagram)
                putString("whatsup", whatsup)
                putString("detailurl", detailurl)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    fun setShareMailListener(listener: () -> Unit) {
        shareMailListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<BottomSheetShareOptionsBinding>(
            inflater,
            R.layout.bottom_sheet_share_options,
            container,
            false
        ).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.getBinding<BottomSheetShareOptionsBinding>(view)!!
        val facebook = arguments?.getString("facebook") ?: ""
        val instagram = arguments?.getString("instagram") ?: ""
        val whatsup = arguments?.getString("whatsup") ?: ""
        val detailurl = arguments?.getString("detailurl") ?: ""

        setLinkOption(binding.tvFacebook, facebook)
        setLinkOption(binding.tvInstagram, instagram)
        setLinkOption(binding.tvWhatsapp, whatsup)

        binding.tvMore.visibility = if (detailurl.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvMore.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, detailurl)
            startActivity(Intent.createChooser(intent, null))
            dismiss()
        }

        // The caller decides what follows, dismissing this sheet included.
        binding.tvMail.setOnClickListener {
            shareMailListener()
        }
    }

    private fun setLinkOption(option: View, link: String) {
        option.visibility = if (link.isNotEmpty()) View.VISIBLE else View.GONE
        option.setOnClickListener {
            openExternalBrowser(requireActivity(), link)
            dismiss()
        }
    }
}
