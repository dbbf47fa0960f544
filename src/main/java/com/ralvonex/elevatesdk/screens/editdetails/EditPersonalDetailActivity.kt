/*
 * Hosts one of three editing fragments (name, date of birth or manual address) under a titled bar
 * with a close button. onCreate finishes at once if the SDK is not initialized. Otherwise it
 * inflates and styles the layout, then reads the title and edit type from the launching intent. It
 * builds the matching fragment with an edit flag and the current value in its arguments, and adds
 * it only on first creation. The close listener, attached in onStart, hides the keyboard before
 * finishing.
 */
package com.ralvonex.elevatesdk.screens.editdetails

import androidx.core.content.res.ResourcesCompat

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.ralvonex.elevatesdk.BOElevate
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.databinding.ElevateActivityEditPersonalDetailBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseActivity
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import com.ralvonex.elevatesdk.screens.address.Address
import com.ralvonex.elevatesdk.screens.address.manual.ManualAddressFragment
import com.ralvonex.elevatesdk.screens.dob.DobFragment
import com.ralvonex.elevatesdk.screens.name.NameData
import com.ralvonex.elevatesdk.screens.name.NameFragment

class EditPersonalDetailActivity : ElevateBaseActivity() {

    companion object {

        /**
         * Extra keys read from the launching intent; the edit-flag, name, DOB and address keys
         * also name the fragment arguments, so both sides must agree on them.
         */
        const val KEY_EDIT_TITLE = "edit_title"
        const val KEY_EDIT_TYPE = "edit_type"
        const val KEY_IS_EDIT = "is_edit"
        const val KEY_NAME_DATA = "name_data"
        const val KEY_DOB_DATA = "dob_data"
        const val KEY_ADDRESS_DATA = "address_data"
        const val KEY_RESULT_DATA = "data"

        // Hides the soft keyboard if a view has focus, then closes the screen
        private fun onCloseClick(activity: EditPersonalDetailActivity, v: View) {
            val view: View? = activity.currentFocus
            if (view != null) {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            activity.finish()
        }
    }

    /**
     * Sent as a Serializable extra under KEY_EDIT_TYPE and decides which fragment onCreate builds.
     */
    enum class EditType {
        NAME,
        DOB,
        ADDRESS,
    }

    private lateinit var binding: ElevateActivityEditPersonalDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling finish() inside onCreate skips onStart, so the binding left uninitialized here
        // is never read by the close-listener setup.
        if (!BOElevate.isInitialized) {
            ConfigManager.setNullToConfig()
            BOElevate.resetUserInput()
            finish()
            return
        }
        binding = ElevateActivityEditPersonalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Style().applyStyle()
        // With no extras the screen shows an empty title and no fragment.
        val bundle = intent.extras
        if (bundle != null) {
            binding.elevateTitle.text = intent.getStringExtra(KEY_EDIT_TITLE)
            // A missing or unreadable extra yields null, which matches the null branch and leaves
            // fragment null, so nothing is added.
            val editType = intent.getSerializableData(KEY_EDIT_TYPE, EditType::class.java)
            var fragment: Fragment? = null
            // Every branch sets KEY_IS_EDIT to true; DOB is passed as a String, while name and
            // address are Serializable objects read through the typed helper.
            when (editType) {
                EditType.NAME -> {
                    fragment = NameFragment().apply {
                        arguments = bundleOf(
                            KEY_IS_EDIT to true,
                            KEY_NAME_DATA to intent.getSerializableData(KEY_NAME_DATA, NameData::class.java),
                        )
                    }
                }
                EditType.DOB -> {
                    fragment = DobFragment().apply {
                        arguments = bundleOf(
                            KEY_IS_EDIT to true,
                            KEY_DOB_DATA to intent.getStringExtra(KEY_DOB_DATA),
                        )
                    }
                }
                EditType.ADDRESS -> {
                    fragment = ManualAddressFragment().apply {
                        arguments = bundleOf(
                            KEY_IS_EDIT to true,
                            KEY_ADDRESS_DATA to intent.getSerializableData(KEY_ADDRESS_DATA, Address::class.java),
                        )
                    }
                }
                null -> {
                }
            }
            if (fragment != null && savedInstanceState == null) {
                // This runs only on first creation; on recreation the restored fragment is kept.
                replaceFragment(this, fragment)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The click is forwarded to the companion's onCloseClick with this activity.
        binding.elevateClose.setOnClickListener { onCloseClick(this, it) }
    }

    /**
     * No back-stack entry is added, so Back closes the activity instead of removing the fragment;
     * commit() runs the transaction asynchronously.
     */
    private fun replaceFragment(activity: AppCompatActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, fragment)
            .commit()
    }

    /**
     * Inner class so it can reach the activity's binding, which must already be inflated before
     * applyStyle runs.
     */
    inner class Style {
        fun applyStyle() {
            val context = this@EditPersonalDetailActivity
            binding.elevateTitle.typeface = ResourcesCompat.getFont(binding.elevateTitle.context, elevatePrimaryBoldFont)
            binding.elevateTitle.setTextPrimaryColor()
            // SRC_IN keeps the icon's shape but replaces its colour with the primary text colour.
            binding.elevateClose.setColorFilter(
                ContextCompat.getColor(context, elevateTextPrimaryColor),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
