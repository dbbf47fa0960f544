/*
 * Shows an address-entry choice screen with three controls: a read-only field that opens an
 * address-finder dialog, a link to enter the address by hand, and a next button. onCreateView
 * inflates the binding, and onViewCreated then runs setupUI, which styles the views through the
 * inner Style class, wires the clicks and watches appState.address. A pick in the dialog goes to
 * appState.setAddress, while a null pick or a tap on the dialog's root view switches to the
 * manual-address state. onAddressChanged moves on once appState reports address data. The next
 * button either proceeds or marks the field with a required-field error, which the next tap on the
 * field clears.
 */
package com.ralvonex.elevatesdk.screens.address

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.viewModels
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.R.drawable.elevate_edittext_error_border
import com.ralvonex.elevatesdk.R.drawable.elevate_edittext_unfocused_empty_border
import com.ralvonex.elevatesdk.R.drawable.elevate_ic_plus
import com.ralvonex.elevatesdk.R.drawable.elevate_ic_search_20
import com.ralvonex.elevatesdk.R.drawable.elevate_validation_error_icon
import com.ralvonex.elevatesdk.R.string.bo_elevate_search
import com.ralvonex.elevatesdk.R.string.elevate_address_finder
import com.ralvonex.elevatesdk.R.string.elevate_address_finder_hint
import com.ralvonex.elevatesdk.R.string.elevate_address_finder_hint_canada
import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.elevateEditTextErrorBorderColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorIconColor
import com.ralvonex.elevatesdk.config.elevateEditTextHintColor
import com.ralvonex.elevatesdk.config.elevateEditTextUnfocusedBorderColor
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.config.elevateEditTextInputFont
import com.ralvonex.elevatesdk.config.elevateEditTextInputFontSize
import com.ralvonex.elevatesdk.config.elevateEditTextTitleFont
import com.ralvonex.elevatesdk.config.elevateEditTextTitleFontSize
import com.ralvonex.elevatesdk.config.elevateEditTextErrorTextFont
import com.ralvonex.elevatesdk.config.elevateEditTextErrorTextFontSize
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevateRequireField
import com.ralvonex.elevatesdk.config.elevateEnterAddressManuallyText
import com.ralvonex.elevatesdk.databinding.ElevateFragmentAddressDecisionBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.screens.setFontAndSize
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import com.ralvonex.elevatesdk.screens.address.finder.AddressFinderDialog
import com.ralvonex.elevatesdk.screens.address.finder.AddressFinderDialogCallback
import com.ralvonex.elevatesdk.screens.address.finder.SearchAddressItem
import com.ralvonex.elevatesdk.screens.address.viewmodel.AddressFragmentViewModel
import fonts.FontLoader

internal class DecideAddressFragment : ElevateBaseFragment() {

    /**
     * Scoped to this fragment by viewModels(). It is used here only to clear address search
     * results when the dialog is dismissed.
     */
    private val viewModel: AddressFragmentViewModel by viewModels()
    /**
     * Holds the view binding only between onCreateView and onDestroyView and is null outside that
     * window.
     */
    private var _binding: ElevateFragmentAddressDecisionBinding? = null
    /**
     * Holds at most one dialog at a time, because showAddressFinderDialog dismisses any earlier
     * one before it creates the next.
     */
    private var addressFinderDialog: AddressFinderDialog? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws IllegalArgumentException, so
     * all view work must stay inside the view lifecycle.
     */
    private val binding: ElevateFragmentAddressDecisionBinding
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")

    /**
     * Dismisses the held dialog, if any, and drops the reference. It always clears the view
     * model's search results, so a later dialog does not start with old matches.
     */
    private fun dismissAddressFinderDialog() {
        addressFinderDialog?.dismiss()
        addressFinderDialog = null
        viewModel.clearAddressSearchResults()
    }

    /**
     * Observer for appState.address, registered in setupUI. The argument is only logged; whether
     * to proceed depends on appState.doWeHaveAddressData(), so an update that leaves no address
     * data is ignored.
     */
    private fun onAddressChanged(address: Address?) {
        if (!appState.doWeHaveAddressData()) {
            return
        }
        log(address?.addressLine1.toString())
        proceedToNextScreen()
    }

    /**
     * Handler for the next button. With address data it proceeds; otherwise it shows the
     * required-field message and swaps the field background to the error border with a 1 dp
     * stroke.
     */
    private fun requestNextScreen() {
        if (appState.doWeHaveAddressData()) {
            proceedToNextScreen()
        } else {
            binding.elevateEdittextError.text = getString(elevateRequireField)
            binding.elevateEdittextError.visibility = View.VISIBLE
            binding.edtBaseEdittext.background =
                setEditTextBackgroundColor(
                    elevate_edittext_error_border, elevateEditTextErrorBorderColor, 1
                )
        }
    }

    /**
     * Loads drawableId as a GradientDrawable and sets its stroke to strokeWidth dp, converted by
     * dpToPx, in the colour resource passed as textColor. drawableId must resolve to a
     * GradientDrawable or the cast throws, and a null drawable makes the result null.
     */
    private fun setEditTextBackgroundColor(
        drawableId: Int, textColor: Int, strokeWidth: Int
    ): GradientDrawable? {
        return (getDrawable(requireContext(), drawableId) as GradientDrawable?)?.apply {
            setStroke(
                dpToPx(strokeWidth), getColor(requireContext(), textColor)
            )
        }
    }

    //// Setup UI

    private fun setupUI() {
        log("setupUI() called")
        // Style reads the binding, which exists at this point because setupUI is only called from
        // onViewCreated.
        Style().applyStyle()
        showFooterView(
            elevateTextPrimaryColor, footerTextView = binding.layoutFooter.txtFooterTextView
        )
        binding.elevateNextButton.apply {
            popOut()
            btnPrimary.onClick {
                requestNextScreen()
            }
        }

        binding.tvEditextTitle.also {
            // For brand id 163 the title is hidden, though its text is still set on the next line.
            if (boAppContext.brandId == 163) {
                it.gone()
            }
            it.setText(elevate_address_finder)
        }
        binding.edtBaseEdittext.also {
            // The field is not focusable, so tapping it never brings up a keyboard; it works as a
            // button that opens the finder dialog.
            it.isFocusable = false
            // The hint follows the configured country code: "CAN" picks the Canada hint and any
            // other value the general one.
            if (appState.configCountryCode == "CAN") {
                it.setHint(elevate_address_finder_hint_canada)
            } else {
                it.setHint(elevate_address_finder_hint)
            }
            // For brand id 163 the hint becomes the search string and the clear/search icon is
            // moved to the parent's start edge. The edit text's start padding grows by 80 pixels,
            // leaving room at the start.
            if (boAppContext.brandId == 163) {
                binding.edtBaseEdittext.setHint(getString(bo_elevate_search))
                val params: RelativeLayout.LayoutParams =
                    binding.edtBaseEdittext.layoutParams as RelativeLayout.LayoutParams
                val params2: RelativeLayout.LayoutParams =
                    binding.elevateClearEdittext.layoutParams as RelativeLayout.LayoutParams
                params2.addRule(RelativeLayout.ALIGN_PARENT_END, 0)
                params2.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                params.addRule(RelativeLayout.ALIGN_PARENT_START, 0)
                params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                binding.edtBaseEdittext.layoutParams = params
                binding.elevateClearEdittext.layoutParams = params2
                it.setPaddingRelative(
                    it.paddingStart + 80,
                    binding.edtBaseEdittext.paddingTop,
                    binding.edtBaseEdittext.paddingEnd,
                    binding.edtBaseEdittext.paddingBottom
                )
            }
            // A tap resets any error state left by requestNextScreen by hiding the message and
            // restoring the 1 dp unfocused border. It then logs the Address Finder input method
            // and opens the dialog.
            it.onClick {
                binding.elevateEdittextError.visibility = View.GONE
                binding.edtBaseEdittext.background = setEditTextBackgroundColor(
                    elevate_edittext_unfocused_empty_border,
                    elevateEditTextUnfocusedBorderColor,
                    1
                )
                BOAnalyticsManager.addressInputType(mapOf("Method" to "Address Finder"))
                showAddressFinderDialog()
            }
        }
        binding.elevateManualAddress.apply {
            onClick {
                // Logs the Manual method and proceeds without any address check.
                BOAnalyticsManager.addressInputType(mapOf("Method" to "Manual"))
                proceedToNextScreen()
            }
        }
        // Later address updates reach onAddressChanged through this observer.
        watchLiveData(appState.address, ::onAddressChanged)
    }

    private fun showAddressFinderDialog() {
        log("showAddressFinderDialog() called")
        // Clears any dialog still held, so only one is shown and the search results start empty.
        dismissAddressFinderDialog()

        addressFinderDialog = AddressFinderDialog(object : AddressFinderDialogCallback {
            override fun onCancelBtnClick() {
                dismissAddressFinderDialog()
            }

            // A null item counts as a request for manual entry. A non-null item is stored in
            // appState, and navigation is left to the address observer.
            override fun onItemClick(item: SearchAddressItem?) {
                if (item == null) {
                    appState.setState(State.SHOW_MANUAL_ADDRESS_SCREEN)
                } else {
                    appState.setAddress(item)
                }
            }

            // Tapping the dialog's root view also switches to the manual-address screen.
            override fun onRootViewClick() {
                appState.setState(State.SHOW_MANUAL_ADDRESS_SCREEN)
            }
        })
        // Shown on childFragmentManager with no tag, so the dialog belongs to this fragment's
        // child fragments.
        addressFinderDialog?.show(
            childFragmentManager,
            null,
        )
    }

    /**
     * Inner so it can reach binding and requireContext(). It only applies colours, fonts, texts
     * and icons and changes no screen state.
     */
    inner class Style {
        fun applyStyle() {
            // Each icon is tinted with a configured colour resource. A missing drawable leaves
            // null, which clears the image or compound drawable it is set on.
            val invalidIcon: Drawable? = getDrawable(
                requireContext(), elevate_validation_error_icon
            )?.also {
                it.setTint(
                    getColor(
                        requireContext(), elevateEditTextErrorIconColor
                    )
                )
            }
            val searchIcon: Drawable? = getDrawable(
                requireContext(), elevate_ic_search_20
            )?.also {
                it.setTint(
                    getColor(
                        requireContext(), elevateTextPrimaryColor
                    )
                )
            }

            // Cast to VectorDrawable, so elevate_ic_plus must inflate to one or this line throws.
            val plusIcon: VectorDrawable? = (getDrawable(
                requireContext(), elevate_ic_plus
            ) as VectorDrawable?)?.apply {
                setTint(
                    getColor(
                        requireContext(), elevateButtonSecondaryColor
                    )
                )
            }

            binding.apply {
                edtBaseEdittext.apply {
                    setTextPrimaryColor()
                    setFontAndSize(elevateEditTextInputFont, elevateEditTextInputFontSize)
                    setHintTextColor(getColor(context, elevateEditTextHintColor))
                }
                tvEditextTitle.apply {
                    setFontAndSize(elevateEditTextTitleFont, elevateEditTextTitleFontSize)
                    setTextPrimaryColor()
                }

                elevateClearEdittext.setImageDrawable(searchIcon)

                elevateEdittextError.apply {
                    setFontAndSize(
                        elevateEditTextErrorTextFont, elevateEditTextErrorTextFontSize
                    )
                    setTextColor(getColor(requireContext(), elevateEditTextErrorColor))
                    // Puts the tinted error icon on the left of the error text at its intrinsic
                    // size.
                    setCompoundDrawablesWithIntrinsicBounds(invalidIcon, null, null, null)
                }
                ivEnterAddressManually.setImageDrawable(plusIcon)
                elevateManualAddressTv.apply {
                    setTypeface(FontLoader.load(elevateSecondaryBtnTextFont, context))
                    setText(getString(elevateEnterAddressManuallyText))
                    setTextColor(getColor(requireContext(), elevateButtonSecondaryColor))
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view returned by super is ignored; the binding's root becomes the fragment view.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        _binding = ElevateFragmentAddressDecisionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding and dialog references once the view is gone, so the fragment keeps no
        // destroyed views. The binding getter throws from this point on.
        _binding = null
        addressFinderDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUI runs here because it needs the binding that onCreateView inflated.
        setupUI()
    }
}
