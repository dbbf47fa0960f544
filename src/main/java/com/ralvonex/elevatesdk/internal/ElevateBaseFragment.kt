/*
 * Base fragment for SDK screens that closes its host activity when BOElevate is not initialized,
 * checked in onCreate and again in onResume. onPause calls the onSaveDataRequested hook so
 * subclasses can store input before the screen goes away. Navigation goes through the lazily
 * fetched appState, and the footer and loader helpers read ConfigManager.config and the host
 * ElevateActivity.
 */
package com.ralvonex.elevatesdk.internal

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.appState.getAppState
import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.base.HelperFragment
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.main.ElevateActivity
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.screens.editdetails.EditPersonalDetailActivity
import com.ralvonex.elevatesdk.utils.footerTextVisibility

/**
 * The root, commons class used for all Fragments added into the SDK
 */
open class ElevateBaseFragment : HelperFragment() {

    val appState by lazy { getAppState() }

    /**
     * Null when hosted by any other activity or when detached; requireElevateActivity throws a
     * NullPointerException in that case.
     */
    val elevateActivity get() = activity as? ElevateActivity

    val personalDetailActivity get() = activity as? EditPersonalDetailActivity

    fun requireElevateActivity() = elevateActivity!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log("onCreate() called with: savedInstanceState = $savedInstanceState")
        checkAndFinish()
    }

    override fun onPause() {
        super.onPause()
        onSaveDataRequested()
    }

    override fun onResume() {
        super.onResume()
        log("onResume() Fragment called isInitialized = ${BOElevate.isInitialized}")
        checkAndFinish()
    }

    open fun onSaveDataRequested() {
        log("onSaveDataRequested() called")
    }

    fun proceedToLiveChatScreen() {
        appState.setState(State.SHOW_LIVE_CHAT_SCREEN)
    }

    fun proceedToNextScreen() {
        appState.proceedToNextScreen()
    }

    private fun checkAndFinish() {
        val instance = BOElevate
        log("Fragment called isInitialized = ${instance.isInitialized}")
        try {
            if (!instance.isInitialized) {
                (activity as ElevateBaseActivity).checkAndFinishActivity {
                    activity?.finish()
                }
                return
            }
        } catch (ex: Exception) {
            print(ex)
        }
    }

    fun showFooterView(
        textColor: Int = R.color.elevate_white,
        hideParentView: Boolean = false,
        bottomMargin: Int = R.dimen.elevate_60dp,
        showParentBg: Boolean = true,
        footerTextView: AppCompatTextView? = null,
        hideView: Boolean = false
    ) {
        val config = ConfigManager.config
        // Nothing changes on the text view unless config is loaded, showRGFooter is true and a
        // view is passed; hideParentView and bottomMargin are not read here.
        if (config?.showRGFooter == true && footerTextView != null) {
            footerTextVisibility(
                footerTextView,
                config.rgFooterText,
                if (hideView) {
                    View.GONE
                } else {
                    View.VISIBLE
                },
                textColor,
                showParentBg,
                listOfLinkingObjects = config.hyperlinkText,
                linkColor = textColor,
            )
        }
    }

    /**
     * Failures, such as a missing ElevateActivity host, come back in the Result instead of being
     * thrown, and their stack trace is printed only when ENABLE_TRACE_CATCHING is set.
     */
    fun hideElevateLoader(): Result<Unit> = runCatching {
        requireElevateActivity().enableLoader(rootView = false)
    }.onFailure { if (ENABLE_TRACE_CATCHING) it.printStackTrace() }
}
