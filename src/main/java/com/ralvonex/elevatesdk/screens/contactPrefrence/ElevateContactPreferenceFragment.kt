/*
 * Shows a contact preference screen with four channel switches (email, phone, SMS, direct mail)
 * and a select-all switch, and keeps them in sync with the shared ContactPref holder.
 * onViewCreated first applies brand-specific colors and fonts through the inner Style class.
 * setUpUI then loads the stored values into the switches before it attaches any listener. After
 * that, each channel switch writes its own field and recomputes select-all, while a tap on
 * select-all pushes its value to all four channels. The primary button records a submit event and
 * advances the app state to the next screen.
 */
package com.ralvonex.elevatesdk.screens.contactPrefrence

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateScreenSubTitleColor
import com.ralvonex.elevatesdk.config.elevateSwitchThumbStateCheckedColor
import com.ralvonex.elevatesdk.config.elevateSwitchThumbStateUnCheckedColor
import com.ralvonex.elevatesdk.config.elevateSwitchTrackCheckedColor
import com.ralvonex.elevatesdk.config.elevateSwitchTrackUnCheckedColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.databinding.FragmentElevateContactPreferenceBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import androidx.core.content.ContextCompat as ActivityLauncher
import fonts.FontLoader

class ElevateContactPreferenceFragment : ElevateBaseFragment() {

    private val viewModel by viewModels<ContactPreferenceViewModel>()

    private var _binding: FragmentElevateContactPreferenceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull throws
     * IllegalArgumentException.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentElevateContactPreferenceBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is no longer referenced; any later binding
        // access throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Style().applyStyles()

        setUpUI()
    }

    private fun setUpUI() {
        // Runs before any listener is attached, so setting switch states here does not write back
        // into ContactPref or trigger the select-all recount.
        bindContactPref(ContactPref)

        showFooterView(
            footerTextView = binding.layoutFooter.txtFooterTextView,
            textColor = elevateTextPrimaryColor,
        )

        val brandId = boAppContext.brandId
        // For brand id 163 only, this shows the alternate sub header instead of the default one,
        // removes the header's bottom padding and re-anchors the switch container.
        if (brandId != null && brandId == 163) {
            binding.elevateContactPrefHeaderTv.setPadding(
                binding.elevateContactPrefHeaderTv.paddingLeft,
                binding.elevateContactPrefHeaderTv.paddingTop,
                binding.elevateContactPrefHeaderTv.paddingRight,
                0
            )
            binding.elevateContactSubHeaderText1.visible()
            binding.elevateContactSubHeaderText.gone()

            binding.elevateContactSubHeaderText1.setTextColor(
                ActivityLauncher.getColor(
                    binding.elevateContactSubHeaderText1.context,
                    elevateScreenSubTitleColor
                )
            )

            val params = binding.llContainer.layoutParams as RelativeLayout.LayoutParams
            // Anchors the container below whichever header text is visible; the alternate sub
            // header has just been made visible at this point.
            val layoutBelow = if (binding.elevateContactSubHeaderText1.visibility == View.VISIBLE) {
                binding.elevateContactSubHeaderText1.id
            } else {
                binding.elevateContactPrefHeaderTv.id
            }
            params.addRule(RelativeLayout.BELOW, layoutBelow)
            binding.llContainer.layoutParams = params
        }

        // Only records the new state, and the click listener below does the fan-out. Programmatic
        // isChecked changes made by setEnabledSwitchCounter also land here, which keeps selectAll
        // equal to the switch.
        binding.elevateSelectAllSwitch.setOnCheckedChangeListener { _, isChecked ->
            ContactPref.selectAll = isChecked
        }

        // A tap toggles the switch first, which fires the checked-change listener, and then runs
        // this click listener, so ContactPref.selectAll already holds the new value. Setting
        // isChecked in code fires no click, so the recount cannot loop back into here.
        binding.elevateSelectAllSwitch.setOnClickListener {
            setAllSelected(ContactPref.selectAll)
        }

        binding.elevateEmailSwitch.setOnCheckedChangeListener { _, isChecked ->
            ContactPref.email = isChecked
            // Each channel change recomputes select-all, which ends up checked only when all four
            // channels are on.
            setEnabledSwitchCounter()
        }
        binding.elevatePhoneSwitch.setOnCheckedChangeListener { _, isChecked ->
            ContactPref.phoneCall = isChecked
            setEnabledSwitchCounter()
        }
        binding.elevateSmsSwitch.setOnCheckedChangeListener { _, isChecked ->
            ContactPref.sms = isChecked
            setEnabledSwitchCounter()
        }
        binding.elevateDirectMailSwitch.setOnCheckedChangeListener { _, isChecked ->
            ContactPref.post = isChecked
            setEnabledSwitchCounter()
        }

        binding.elevateNextButtonContactPref.btnPrimary.onClick {
            // Logs the submit with the state that is current before the move to the next screen.
            BOAnalyticsManager.clickSubmit(appState.currState, appState.isAutoScanJourney())
            appState.proceedToNextScreen()
        }
    }

    private fun bindContactPref(pref: ContactPref) {
        // When configCountryCode is "CAN" and the flag is still false, all preferences are cleared
        // once. Setting contactPreferenceSaved keeps later visits from clearing them again for as
        // long as the flag stays set.
        if (appState.configCountryCode == "CAN" && !ContactPref.contactPreferenceSaved) {
            ContactPref.selectAll = false
            binding.elevateSelectAllSwitch.isChecked = false
            ContactPref.contactPreferenceSaved = true
            setAllSelected(false)
        }
        // Copies the stored values into the switches; because the caller passes ContactPref
        // itself, any reset made above is reflected here.
        binding.elevateEmailSwitch.isChecked = pref.email
        binding.elevateSelectAllSwitch.isChecked = pref.selectAll
        binding.elevatePhoneSwitch.isChecked = pref.phoneCall
        binding.elevateSmsSwitch.isChecked = pref.sms
        binding.elevateDirectMailSwitch.isChecked = pref.post
    }

    /**
     * Trace for true starting from all off: setting email fires its listener, the recount finds
     * the other three off and unchecks select-all, so selectAll becomes false. Each following
     * switch repeats this until the last one, when all four are on and select-all is checked
     * again. The ContactPref block then writes every field directly, so the final state does not
     * depend on that listener chain.
     */
    private fun setAllSelected(isSelected: Boolean) {
        binding.apply {
            elevateEmailSwitch.isChecked = isSelected
            elevateDirectMailSwitch.isChecked = isSelected
            elevatePhoneSwitch.isChecked = isSelected
            elevateSmsSwitch.isChecked = isSelected
        }
        ContactPref.apply {
            selectAll = isSelected
            email = isSelected
            phoneCall = isSelected
            sms = isSelected
            post = isSelected
        }
    }

    /**
     * Only reads state: it returns true when all four channel switches are checked and false if
     * any one is off.
     */
    private fun setAllSwitchState(): Boolean {
        return binding.run {
            elevateEmailSwitch.isChecked
                    && elevateSmsSwitch.isChecked
                    && elevatePhoneSwitch.isChecked
                    && elevateDirectMailSwitch.isChecked
        }
    }

    private fun setEnabledSwitchCounter() {
        // Writing the select-all switch fires its change listener, which mirrors the result into
        // ContactPref.selectAll.
        binding.elevateSelectAllSwitch.isChecked = setAllSwitchState()
    }

    /**
     * Applies the same tint lists to all five switches, select-all included.
     */
    private fun applySwitchButtonTheme(thumbStateList: ColorStateList, trackStateList: ColorStateList) {
        binding.elevateEmailSwitch.apply {
            thumbTintList = thumbStateList
            trackTintList = trackStateList
        }
        binding.elevatePhoneSwitch.apply {
            thumbTintList = thumbStateList
            trackTintList = trackStateList
        }
        binding.elevateSelectAllSwitch.apply {
            thumbTintList = thumbStateList
            trackTintList = trackStateList
        }
        binding.elevateSmsSwitch.apply {
            thumbTintList = thumbStateList
            trackTintList = trackStateList
        }
        binding.elevateDirectMailSwitch.apply {
            thumbTintList = thumbStateList
            trackTintList = trackStateList
        }
    }

    /**
     * An inner class, so it can reach the fragment's binding and context; applyStyles sets colors
     * first, then fonts and text colors.
     */
    inner class Style {

        fun applyStyles() {
            applyColorStyles()
            applyFontStyles()
        }

        private fun applyColorStyles() {
            val brandId = boAppContext.brandId
            // Other brands keep the switches' default tints.
            if (brandId != null && brandId == 163) {
                // Build thumb ColorStateList
                val thumbStates = arrayOf(intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked))

                // Colors pair with thumbStates by index, checked first and unchecked second. The
                // negated attribute matches when the state is not set. context!! throws if the
                // fragment is detached, but this path runs from onViewCreated.
                val thumbColors = intArrayOf(
                    ActivityLauncher.getColor(context!!, elevateSwitchThumbStateCheckedColor),
                    ActivityLauncher.getColor(context!!, elevateSwitchThumbStateUnCheckedColor)
                )

                val thumbStateList = ColorStateList(thumbStates, thumbColors)

                // Build track ColorStateList
                val trackStates = arrayOf(intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked))

                // Same index pairing as the thumb colors: the checked track color comes first, the
                // unchecked one second.
                val trackColors = intArrayOf(
                    ActivityLauncher.getColor(context!!, elevateSwitchTrackCheckedColor),
                    ActivityLauncher.getColor(context!!, elevateSwitchTrackUnCheckedColor)
                )

                val trackStateList = ColorStateList(trackStates, trackColors)
                applySwitchButtonTheme(thumbStateList, trackStateList)
            }
        }

        /**
         * The sub header and select-all labels get the bold font, and the four channel labels get
         * the regular one; each label also gets the primary text color.
         */
        private fun applyFontStyles() {
            binding.apply {
                elevateContactSubHeaderText.apply {
                    typeface = FontLoader.loadFont(elevatePrimaryBoldFont, context)
                    setTextPrimaryColor()
                }
                elevateSelectAllTxt.apply {
                    typeface = FontLoader.loadFont(elevatePrimaryBoldFont, context)
                    setTextPrimaryColor()
                }
                elevateEmailTxt.apply {
                    typeface = FontLoader.loadFont(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
                elevatePhoneTxt.apply {
                    typeface = FontLoader.loadFont(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
                elevateSmsTxt.apply {
                    typeface = FontLoader.loadFont(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
                elevateDirectMailTxt.apply {
                    typeface = FontLoader.loadFont(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
            }
        }
    }

}
