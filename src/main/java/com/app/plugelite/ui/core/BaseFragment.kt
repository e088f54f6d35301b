/*
 * Gives fragments shared plumbing. It keeps one data-binding root so a recreated view can reuse
 * it, and takes navigation and toolbar callbacks from the host in onAttach. In onViewCreated it
 * applies toolbar and bottom-bar settings read from the arguments bundle, so withToolbarConfig,
 * withBottomBar and withoutBottomBar must run before the view is created. Toolbar clicks go to
 * onToolbarClick first. Only an unhandled click on the back icon goes back. EventBus registration
 * and the photo sheet are guarded against double register or double show.
 */
package com.app.plugelite.ui.core

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.app.plugelite.R
import com.app.plugelite.data.model.interfaces.GetToolbarCallback
import com.app.plugelite.utility.dialog.AddPhotoBottomDialogFragment
import com.app.plugelite.utility.dialog.ProgressDialogFragment
import com.app.plugelite.utility.extension.hideKeyboard
import com.app.plugelite.utility.views.CustomToolbar
import com.app.plugelite.utility.views.ToolbarConfig
import org.greenrobot.eventbus.EventBus

open class BaseFragment : Fragment() {

    /**
     * Set in onAttach by a cast, so a host that is not a BaseActivity throws there, and reading it
     * before onAttach throws.
     */
    lateinit var baseActivity: BaseActivity
    private var mFragmentNavigation: FragmentNavigation? = null
    private var getToolbarCallback: GetToolbarCallback? = null
    private var progressDialogFragment: ProgressDialogFragment? = null
    private var addPhotoBottomDialogFragment: AddPhotoBottomDialogFragment? = null
    /**
     * True only when the latest createOrReloadView call inflated a new binding, false when it
     * returned the kept one.
     */
    var isFirstTimeLoad = true
    var prevViewDataBinding: ViewDataBinding? = null
    private var toolbarConfig: ToolbarConfig? = null
    private var customToolbar: CustomToolbar? = null

    fun View.clickWithDebounce(debounceTime: Long =700, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // Held per listener and starting at 0, so the first click passes unless the device
            // booted less than debounceTime ago.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // With the default 700 ms, a click at 1000 then 1500 is dropped (500 < 700), and
                // one at 1800 runs (800). The stamp is taken after action, so a slow action widens
                // the window.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                action()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Without a distinct JVM name, this and the extension above would compile to the same
     * signature (View, long, function).
     */
    @JvmName("clickWithDebounceOn")
    fun clickWithDebounce(view: View, debounceTime: Long = 700, action: () -> Unit) = view.clickWithDebounce(debounceTime, action)

    fun <T : ViewDataBinding> createOrReloadView(inflater: LayoutInflater, @LayoutRes layoutRes: Int, container: ViewGroup?): T {
        isFirstTimeLoad = false
        if (prevViewDataBinding == null) {
            prevViewDataBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
            isFirstTimeLoad = true
        } else {
            var parentView : android.view.ViewParent ?= null
            // A kept root may still sit in the container of an earlier view, and it must be
            // detached before the caller can add it again.
            if(prevViewDataBinding?.root?.parent != null) {
              (prevViewDataBinding?.root?.parent as? ViewGroup)?.removeView(prevViewDataBinding?.root)
              parentView = prevViewDataBinding?.root?.parent
              // still attached to another parent: try again
              if(parentView != null) {
                  // Retries while the root still reports a parent after removal.
                  return createOrReloadView(inflater, layoutRes, container)
              }
            }
        }
        // Unchecked cast. On reuse layoutRes is ignored, so T must match the binding inflated on
        // the first call.
        return prevViewDataBinding as T
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both callbacks are optional and stay null when the host does not implement them.
        if (context is FragmentNavigation) {
            mFragmentNavigation = context
        }

        if (context is GetToolbarCallback) {
            getToolbarCallback = context
        }

        baseActivity = context as BaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachObserver()
        // The dialogs are created once per fragment instance, not per view.
        progressDialogFragment = (ProgressDialogFragment.Companion).newInstance()
        addPhotoBottomDialogFragment = (AddPhotoBottomDialogFragment.Companion).newInstance()
    }

    override fun onDetach() {
        super.onDetach()
        // Only the toolbar callback is cleared, and mFragmentNavigation keeps its reference.
        getToolbarCallback =  null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar config is read here, so an overrideToolbar call made later in a subclass still
        // gets that config.
        manageToolbar()
        manageBottombar()
    }

    /**
     * Hides the host toolbar, applies any config already read by manageToolbar, and sends this
     * toolbar's clicks through toolbarClickListener.
     */
    fun overrideToolbar(customToolbar: CustomToolbar) {
        if(getToolbarCallback != null) {
            getToolbarCallback?.toolbar?.visibility = View.GONE
        }
        this.customToolbar = customToolbar
        toolbarConfig?.apply {
            customToolbar.setConfig(toolbarConfig = this)
        }

        this.customToolbar?.setToolbarClickListener(toolbarClickListener)
    }

    fun pushFragment(fragment: Fragment) {
        mFragmentNavigation?.pushFragment(fragment)
    }

    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun showPhotoBottomSheet(show : Boolean) {
        try{
            if(show){
                // With a dialog present, this returns only when it is already showing, which
                // blocks a second show.
                if(addPhotoBottomDialogFragment?.dialog!=null && addPhotoBottomDialogFragment?.dialog?.isShowing != false) return;
                addPhotoBottomDialogFragment?.show(childFragmentManager, "add_photo_dialog_fragment")
            }else{
                // Failures from show or dismiss, such as after state is saved, are printed and
                // swallowed.
                if (addPhotoBottomDialogFragment?.dialog != null  && addPhotoBottomDialogFragment?.dialog?.isShowing == true) addPhotoBottomDialogFragment?.dismissAllowingStateLoss()
            }
        }catch(e: Exception){e.printStackTrace()}
    }

    fun unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    open fun onToolbarClick(view: View): Boolean {
        return false
    }

    open fun attachObserver() {}

    /**
     * These builders write into the existing arguments bundle when there is one, so chained calls
     * keep earlier keys.
     */
    fun withBottomBar(): BaseFragment{
        var arguments: Bundle? = Bundle()
        if(this.arguments!=null)
            arguments = this.arguments
        arguments?.putBoolean("withoutbottombar", false)
        this.arguments = arguments
        return this
    }

    fun withToolbarConfig(toolbarConfig: ToolbarConfig): BaseFragment {
        var arguments: Bundle? = Bundle()
        if(this.arguments!=null)
            arguments = this.arguments
        arguments?.putParcelable("toolbarconfig", toolbarConfig)
        this.arguments = arguments
        return this
    }

    fun withoutBottomBar(): BaseFragment{
        var arguments: Bundle? = Bundle()
        if(this.arguments!=null)
            arguments = this.arguments
        arguments?.putBoolean("withoutbottombar",true)
        this.arguments = arguments
        return this
    }

    val toolbarClickListener = View.OnClickListener {
        // A subclass returning true from onToolbarClick takes over the click. Otherwise only
        // ivBack acts: in a HomeTabActivity it hides the keyboard and calls the activity's back
        // handling, else this fragment's onBackPressed.
        if (!onToolbarClick(it) && it.id == R.id.ivBack) {
            if(activity!=null && activity is HomeTabActivity){
                hideKeyboard(activity)
                (activity as HomeTabActivity).onBackPressed()
            }else{
                onBackPressed()
            }
        }
    }

    open fun onBackPressed():Boolean {
        return false
    }

    /**
     * Acts only in a HomeTabActivity. The bar is hidden only when withoutbottombar is true, and a
     * missing key or no arguments means visible.
     */
    private fun manageBottombar() {
        if(activity is HomeTabActivity){
            if(arguments!=null) {
                if (arguments?.containsKey("withoutbottombar") == true) {
                    if (requireArguments().getBoolean("withoutbottombar")) {
                        (activity as HomeTabActivity).isBottomViewVisible = false
                        (activity as HomeTabActivity).setBottomBarVisibility(false)
                    }else{
                        (activity as HomeTabActivity).isBottomViewVisible = true
                        (activity as HomeTabActivity).setBottomBarVisibility(true)
                    }
                    // Returning here skips the default that follows, which would show the bar
                    // again.
                    return
                }
            }
            (activity as HomeTabActivity).isBottomViewVisible = true
            (activity as HomeTabActivity).setBottomBarVisibility(true)
        }
    }

    private fun manageToolbar() {
        if(arguments!=null) {
            if (arguments?.containsKey("toolbarconfig") == true) {
                // The config is kept even when there is no host toolbar, so a later
                // overrideToolbar can still apply it.
                toolbarConfig = requireArguments().getParcelable("toolbarconfig")
                toolbarConfig?.run {
                    if (getToolbarCallback != null) {
                        customToolbar = getToolbarCallback?.toolbar?.apply {
                            setConfig(toolbarConfig = toolbarConfig!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host activity and picked up in onAttach. Only pushFragment is forwarded
     * here.
     */
    interface FragmentNavigation {
        fun pushFragment(fragment: Fragment)
        fun popFragment(count: Int)
    }
}
