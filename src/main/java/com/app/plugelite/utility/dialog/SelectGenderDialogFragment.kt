/*
 * Shows a bottom sheet with two gender options. Tapping either one sends that option's trimmed
 * label text to the hosting MyProfileActivity through setGender, then closes the sheet. The
 * binding is created in onCreateView before init attaches the listeners, so init must run after
 * inflation. Under any other host activity, a tap only dismisses the sheet.
 */
package com.app.plugelite.utility.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.plugelite.databinding.LayoutSelectGenderBottomsheetBinding
import com.app.plugelite.ui.profile.myprofile.MyProfileActivity
import com.app.plugelite.utility.extension.getTrimmedText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectGenderDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(): SelectGenderDialogFragment {
            return SelectGenderDialogFragment()
        }
    }

    /**
     * Stays null until onCreateView inflates the layout, so every access goes through safe calls.
     */
    var binding: LayoutSelectGenderBottomsheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutSelectGenderBottomsheetBinding.inflate(inflater, container, false)
        init()
        return binding?.root
    }

    private fun init() {
        // The value passed on is the visible label text, so editing the label in the layout
        // changes what setGender receives.
        binding?.tvMale?.setOnClickListener {
            if (activity is MyProfileActivity) {
                (activity as MyProfileActivity).setGender(gender = binding?.tvMale?.getTrimmedText().toString())
            }

            dismiss()
        }

        binding?.tvFemale?.setOnClickListener {
            if (activity is MyProfileActivity) {
                (activity as MyProfileActivity).setGender(gender = binding?.tvFemale?.getTrimmedText().toString())
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
