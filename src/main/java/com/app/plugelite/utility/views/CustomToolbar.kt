/*
 * A FrameLayout that inflates a toolbar layout into itself and shows or hides its title, back,
 * menu, skip, cart, logo and search elements according to a ToolbarConfig. Every constructor
 * inflates the layout, so binding is set before any other method runs, and the methods rely on
 * that through binding!!. setConfig first resets the toolbar with hideAll and then turns on only
 * what the config asks for. setToolbarClickListener routes taps on the buttons to one shared
 * listener, which must tell them apart, for example by view id.
 */
package com.app.plugelite.utility.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.app.plugelite.databinding.CustomToolbarBinding

class CustomToolbar : FrameLayout {

    /**
     * Holds the inflated child views. Every constructor sets it through init, and nothing here
     * clears it.
     */
    var binding: CustomToolbarBinding? = null

    /**
     * Class constructor taking only a context. Use this constructor to create
     * [CustomToolbar] objects from your own code.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Class constructor taking a context and attrs. This will be used when
     * inflating via XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * Class constructor taking the context, attrs and a style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init()
    }

    /**
     * Loads view from xml layout.
     */
    private fun init() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToRoot adds the inflated layout as a child of this view.
        binding = CustomToolbarBinding.inflate(mInflater, this, true);
    }

    /**
     * Resets the toolbar to a blank state: clears the title text and hides the icons, the skip
     * text and the cart count. The title view's visibility is left as it was.
     */
    fun hideAll() {
        binding!!.ivBack.visibility = View.GONE
        binding!!.ivMenu.visibility = View.GONE
        binding!!.tvHeaderTitle.text = ""
        binding!!.ivCart.visibility = View.GONE
        binding!!.ivLogo.visibility = View.GONE
        binding!!.tvSkip.visibility = View.GONE
        binding!!.ivSearch.visibility = View.GONE
        // setConfig never shows the cart count again, so it stays hidden after each setConfig call
        // unless other code shows it.
        binding!!.tvCartCount.visibility = View.GONE
        binding!!.ivSearch.visibility = View.GONE
    }

    fun setConfig(toolbarConfig: ToolbarConfig) {
        hideAll()
        // Makes the toolbar visible even if it was hidden before.
        visibility = View.VISIBLE
        // A null or empty title hides the title view.
        if (!TextUtils.isEmpty(toolbarConfig.title)) {
            binding!!.tvHeaderTitle.text = toolbarConfig.title
            binding!!.tvHeaderTitle.visibility = View.VISIBLE
        } else {
            binding!!.tvHeaderTitle.visibility = View.GONE
        }


        if (toolbarConfig.isShowMenuBtn) {
            binding!!.ivMenu.visibility = View.VISIBLE
        } else {
            binding!!.ivMenu.visibility = View.GONE
        }

        if (toolbarConfig.isShowBackBtn) {
            binding!!.ivBack.visibility = View.VISIBLE
        } else {
            binding!!.ivBack.visibility = View.GONE
        }


        if (toolbarConfig.isShowSkipBtn) {
            binding!!.tvSkip.visibility = View.VISIBLE
        } else {
            binding!!.tvSkip.visibility = View.GONE
        }

        if (toolbarConfig.isShowCartBtn) {
            binding!!.ivCart.visibility = View.VISIBLE
        } else {
            binding!!.ivCart.visibility = View.GONE
        }

        if (toolbarConfig.isShowLogo) {
            binding!!.ivLogo.visibility = View.VISIBLE
        } else {
            binding!!.ivLogo.visibility = View.GONE
        }

        if (toolbarConfig.isShowSearchIcon) {
            binding!!.ivSearch.visibility = View.VISIBLE
        } else {
            binding!!.ivSearch.visibility = View.GONE
        }
    }

    /**
     * The logo and the cart count get no listener, and passing null removes the listeners from the
     * five buttons.
     */
    fun setToolbarClickListener(listener: OnClickListener?) {
        binding!!.ivBack.setOnClickListener(listener)
        binding!!.ivMenu.setOnClickListener(listener)
        binding!!.ivCart.setOnClickListener(listener)
        binding!!.tvSkip.setOnClickListener(listener)
        binding!!.ivSearch.setOnClickListener(listener)
    }
}
