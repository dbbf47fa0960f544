/*
 * Shows and edits the ContactPref singleton. onCreate closes the screen if the SDK is not
 * initialized; otherwise it inflates the layout, styles it and calls setUI. setUI reads the intent
 * extra, copies the singleton into the switches, and then attaches listeners that write each
 * toggle straight back. It also makes the privacy-policy phrase a link that opens a web view.
 */
package com.ralvonex.elevatesdk.screens.contactPrefrence

import fonts.FontLoader
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.config.elevateTermsAndPrivacyTextColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.databinding.ElevateActivityContactPreferenceViewBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseActivity
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import com.ralvonex.elevatesdk.screens.webview.WebViewActivity

class ContactPreferenceActivity : ElevateBaseActivity() {

    /**
     * Assigned only after the initialization check passes, so it stays unset on the early-exit
     * path.
     */
    lateinit var binding: ElevateActivityContactPreferenceViewBinding
    /**
     * Taken from the intent extra and false by default; it decides whether the phone and SMS rows
     * are shown.
     */
    private var isOptionalTermConditionSelected = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the config and user input and finishes before any inflation, so nothing below
        // runs.
        if (!BOElevate.isInitialized) {
            ConfigManager.setNullToConfig()
            BOElevate.resetUserInput()
            finish()
            return
        }
        binding = ElevateActivityContactPreferenceViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow inflation because Style reads binding.
        Style().applyStyles()
        binding.elevateWebviewClose.setOnClickListener {
            finish()
        }
        setUI()
    }

    private fun setUI() {
        // Must be read before bindContactPref, which checks this flag to hide rows.
        isOptionalTermConditionSelected = intent.getBooleanExtra(KEY_IS_OPTIONAL_TERM_CONDITION_SELECTED, false)
        // The switches are seeded before the listeners are attached, so seeding writes nothing
        // back.
        bindContactPref(ContactPref)
        with(binding) {
            // Each toggle updates the singleton immediately; nothing here sets
            // contactPreferenceSaved.
            elevateEmailSwitch.setOnCheckedChangeListener { _, isChecked ->
                ContactPref.email = isChecked
            }
            elevatePostSwitch.setOnCheckedChangeListener { _, isChecked ->
                ContactPref.post = isChecked
            }
            elevatePhoneSwitch.setOnCheckedChangeListener { _, isChecked ->
                ContactPref.phoneCall = isChecked
            }
            elevateSmsSwitch.setOnCheckedChangeListener { _, isChecked ->
                ContactPref.sms = isChecked
            }
        }
        // update privacy text
        val text = getString(R.string.elevate_privacy_policy)
        val privacyText = getString(R.string.elevate_privacy_policy_text)
        // The link covers the first occurrence of privacyText inside text, so that phrase must
        // appear there for setSpan to get a valid range. For example, with "Read our Privacy
        // Policy" and "Privacy Policy", the range is 9 to 23.
        val startIndex = text.indexOf(privacyText)
        val endIndex = startIndex + privacyText.length
        val spannable = SpannableString(text)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The web view gets the value returned for the preference key, or an empty string
                // when that is null, and privacyText as its title.
                WebViewActivity.startActivity(
                    this@ContactPreferenceActivity,
                    "pref_man_privacy_policy".value()
                        ?: "",
                    privacyText
                )
            }

            // Draws the link without an underline, in the terms/privacy color and the bold font.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(
                    this@ContactPreferenceActivity,
                    elevateTermsAndPrivacyTextColor
                )
                ds.typeface = FontLoader.getTypeface(
                    R.font.elevate_sf_pro_text_bold,
                    this@ContactPreferenceActivity
                )
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.elevatePrivacyTxt.text = spannable
        // ClickableSpan only receives taps with LinkMovementMethod; the transparent highlight
        // hides the tap flash.
        binding.elevatePrivacyTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.elevatePrivacyTxt.highlightColor = Color.TRANSPARENT
    }

    /**
     * An inner class, so it can reach the activity's binding and context.
     */
    inner class Style {
        fun applyStyles() {
            with(binding) {

                with(elevateWebviewTitle) {
                    typeface = FontLoader.getTypeface(elevatePrimaryBoldFont, context)
                    setTextPrimaryColor()
                }

                // SRC_IN recolors only the icon's opaque pixels with the primary text color.
                with(elevateWebviewClose) {
                    setColorFilter(
                        ContextCompat.getColor(
                            this@ContactPreferenceActivity,
                            elevateTextPrimaryColor
                        ), PorterDuff.Mode.SRC_IN
                    )
                }

                // Body labels get the regular font; the title above uses the bold one.
                with(elevateContactDesTxt) {
                    typeface = FontLoader.getTypeface(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
                with(elevateEmailTxt) {
                    typeface = FontLoader.getTypeface(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
                with(elevatePostTxt) {
                    typeface = FontLoader.getTypeface(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
                with(elevatePhoneTxt) {
                    typeface = FontLoader.getTypeface(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
                with(elevateSmsTxt) {
                    typeface = FontLoader.getTypeface(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
                with(elevatePrivacyTxt) {
                    typeface = FontLoader.getTypeface(elevatePrimaryRegularFont, context)
                    setTextPrimaryColor()
                }
            }
        }
    }

    /**
     * Copies each channel flag from the singleton into its matching switch.
     */
    private fun bindContactPref(contactPref: ContactPref) {
        binding.elevateEmailSwitch.isChecked = contactPref.email
        binding.elevatePostSwitch.isChecked = contactPref.post
        binding.elevatePhoneSwitch.isChecked = contactPref.phoneCall
        binding.elevateSmsSwitch.isChecked = contactPref.sms
        // If the optional terms were not accepted, the phone and SMS rows are hidden. If they
        // were, visibility is left as the layout sets it.
        if (!isOptionalTermConditionSelected) {
            binding.elevatePhoneSwitch.isEnabled = true
            binding.elevateSmsSwitch.isEnabled = true
            binding.llSms.visibility = View.GONE
            binding.llPhoneCall.visibility = View.GONE
        }
    }
}
