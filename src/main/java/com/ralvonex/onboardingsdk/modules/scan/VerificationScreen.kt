/*
 * Submits scan data and shows its progress, driven by the status LiveData of an AppState2 built in
 * onCreateView. onViewCreated wires the retry and action buttons to AppState2 calls, then observes
 * status. By ordinal, each status either starts a submission, opens a non-cancellable no-internet
 * dialog that resubmits, switches to the processing layout, or switches to the failure layout. It
 * then applies colours, fonts, sizes, drawables and a logo taken from e_2.H(). onViewCreated
 * depends on onCreateView having returned a view, because _appState is only initialised there.
 */
package com.ralvonex.onboardingsdk.modules.scan

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import storage.ScanConfigStore
import network.NetworkClientFactory
import com.ralvonex.onboardingsdk.OnboardingFlow
import com.ralvonex.onboardingsdk.R
import com.ralvonex.onboardingsdk.modules.state.AppState2
import com.ralvonex.onboardingsdk.ScanIDError
import com.ralvonex.onboardingsdk.ScanProgress
import com.ralvonex.onboardingsdk.modules.state.Status
import com.bumptech.glide.e_2
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import logging.logDebug
import logging.logWarning
import app.featureflags.LaunchDarklyFeatureFlags as AppUtils
import viewhelpers.findView
import viewhelpers.hideView
import viewhelpers.showView
import statefactory.StateManagerFactory

internal class VerificationScreen : Fragment() {


    /**
     * Set only in onCreateView; reading it before then, or after onCreateView returned null,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var _appState: AppState2

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When restartFlag is false, no view is created. Fragment then never calls onViewCreated,
        // so neither the buttons nor the status observer are set up.
        if (!OnboardingFlow.restartFlag) {
            return null
        }
        // A null config passes null for both arguments of NetworkClientFactory.create.
        _appState = StateManagerFactory.create(
            requireActivity(),
            AppUtils.getInstance(),
            NetworkClientFactory.create(
                ScanConfigStore.load()?.baseUrl,
                ScanConfigStore.load()?.apiKey
            )
        )

        return inflater.inflate(2131558631, container, false)
    }

    private fun getActionButton(): TextView? {
        return findView(R.id.verification_screen_action_button)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val retryButton = findView<TextView>(R.id.verification_screen_retry_button)

        // The second argument tells the shared listener type which button was pressed: 0 for
        // retry, 1 for action.
        // Retry scans the document again; the action button leaves the scan to register manually.
        retryButton?.setOnClickListener {
            // resetIteration = false is passed here. currentIteration is what the failure branch
            // below compares to decide whether the action button shows.
            _appState.restartScanningProcess(scanAgain = true, resetIteration = false)
        }

        getActionButton()?.setOnClickListener {
            _appState.setScanErrorResult(ScanIDError.PROCEED_MANUALLY)
            _appState.setScanProgress(ScanProgress.CANCEL)
            _appState.setStatus(Status.ONBOARDING_ABORT)
        }

        // Observed with the view lifecycle as owner, so updates arrive only while the view is
        // at least started.
        _appState.status.observe(viewLifecycleOwner) {
            logDebug("bindAppStatus() called with: it = $it")
            // Branches follow the Status ordinals
            when (it?.ordinal) {
                // Each emission with this ordinal calls submitToServer. LiveData also hands its
                // current value to a new observer, so recreating the view while status holds this
                // ordinal submits again.
                3 -> {
                    logDebug("startUploading() called")
                    _appState.submitToServer()
                }
                // Each emission with one of these three ordinals builds and shows a new dialog.
                5,
                9,
                13 -> {
                    showNoInternetDialog()
                }
                // The guide, retry and action views use INVISIBLE, which keeps their layout space
                // while the processing view is shown.
                4,
                8,
                12 -> {
                    logDebug("onDocumentsInProcessing() called")
                    findView<View>(R.id.verification_screen_completion_guide)
                        ?.setVisibility(View.INVISIBLE)
                    findView<View>(R.id.verification_screen_processing_id)
                        ?.showView()
                    findView<TextView>(R.id.verification_screen_retry_button)
                        ?.setVisibility(View.INVISIBLE)
                    getActionButton()?.setVisibility(View.INVISIBLE)
                }
                // This reverses the processing layout. The action button is made VISIBLE first and
                // then shown or hidden by the iteration check below, so that check decides its
                // final state.
                15 -> {
                    findView<View>(R.id.verification_screen_completion_guide)
                        ?.showView()
                    findView<View>(R.id.verification_screen_processing_id)
                        ?.setVisibility(View.INVISIBLE)
                    findView<TextView>(R.id.verification_screen_retry_button)
                        ?.setVisibility(View.VISIBLE)
                    getActionButton()?.setVisibility(View.VISIBLE)

                    logDebug("setupFailedAgainButton() called with: it = $it")
                    _appState.logDebug("Accessing currentIteration: ${_appState.currentIteration}")
                    // The threshold is manualRetryOption, or 3 when the config or the option is
                    // null. For example, with no config, currentIteration 2 hides the action
                    // button and 3 shows it.
                    if (_appState.currentIteration >= (ScanConfigStore.load()?.manualRetryOption
                            ?: 3)
                    ) {
                        getActionButton()?.showView()
                    } else {
                        getActionButton()?.hideView()
                    }


                }
                else -> {
                    // Every other ordinal, and a null status (it?.ordinal is then null), only logs
                    // a warning.
                    logWarning("Unhandled case")
                }
            }
        }

        // Style and branding
        val linearLayout = findView<ConstraintLayout>(
            R.id.layout_verification_screen
        )

        val progressBar = findView<ProgressBar>(R.id.verification_screen_progress_bar)

        val title = findView<TextView>(R.id.verification_screen_title)
        val subtitle = findView<TextView>(R.id.verification_screen_subtitle)
        val body = findView<TextView>(R.id.verification_screen_body)
        val footer = findView<TextView>(R.id.verification_screen_footer)

        val logo = findView<ImageView>(R.id.verification_screen_logo)


        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // colour value read from e_2.H() here must parse or onViewCreated fails.
        progressBar?.setIndeterminateTintList(
            ColorStateList.valueOf(
                Color.parseColor(
                    e_2.H().colors.progressTint
                )
            )
        )

        linearLayout?.setBackgroundColor(
            Color.parseColor(
                e_2.H().colors.background
            )
        )
        title?.apply {
            typeface = e_2.C0(this.context, e_2.H().textStyles.titleFont)
            setTextColor(Color.parseColor(e_2.H().colors.titleColor))
            // A null size keeps the size from the layout, and a value is applied in
            // scale-independent pixels. The subtitle, body, footer and both buttons repeat this
            // pattern.
            e_2.H().textStyles.titleSize?.let {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            }
        }
        subtitle?.apply {
            typeface = e_2.C0(this.context, e_2.H().textStyles.subtitleFont)
            setTextColor(Color.parseColor(e_2.H().colors.subtitleColor))
            e_2.H().textStyles.subtitleSize?.let {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            }
        }

        body?.apply {
            typeface = e_2.C0(this.context, e_2.H().textStyles.bodyFont)
            setTextColor(Color.parseColor(e_2.H().colors.bodyColor))
            e_2.H().textStyles.bodySize?.let {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            }
        }

        footer?.apply {
            typeface = e_2.C0(this.context, e_2.H().textStyles.footerFont)
            setTextColor(Color.parseColor(e_2.H().colors.footerColor))
            e_2.H().textStyles.footerSize?.let {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            }
        }
        retryButton?.apply {
            typeface = e_2.C0(this.context, e_2.H().textStyles.buttonFont)
            setTextColor(Color.parseColor(e_2.H().colors.buttonColor))
            e_2.H().textStyles.buttonSize?.let {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            }

            // The retry and action buttons share buttonFont and buttonSize but read different
            // colour and background entries.
            setBackgroundResource(e_2.H().drawables.retryBackground)
        }

        getActionButton()?.apply {
            typeface = e_2.C0(this.context, e_2.H().textStyles.buttonFont)
            setTextColor(Color.parseColor(e_2.H().colors.actionButtonColor))
            e_2.H().textStyles.buttonSize?.let {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
            }

            setBackgroundResource(e_2.H().drawables.actionBackground)
        }



        logo?.setImageResource(e_2.H().drawables.logo)
    }

    /**
     * The dialog is not cancellable, so back or an outside tap leaves it open. The positive
     * button, which AlertDialog dismisses on click, calls submitToServer again.
     */
    private fun showNoInternetDialog() {
        logDebug("onNoInternet() called")
        DialogBuilder(requireActivity())
            .apply {
                setMessage(getString(R.string.onboarding_no_internet_message))
                setTitle(getString(R.string.onboarding_error_no_internet))
                setCancelable(false)
                setPositiveButton(getString(R.string.onboarding_retry)) { _, _ -> _appState.submitToServer() }
                create().show()
            }
    }
}
