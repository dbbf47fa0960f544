/*
 * A bottom-sheet address search: text typed into the search field is sent to the view model, and
 * its results flow back into a list that shows the matches followed by a manual-entry footer. The
 * view model belongs to the parent fragment, so the search state can outlive this sheet. Every
 * user choice goes out through the constructor callback: the picked item, null from the footer, a
 * root click for manual entry, or a cancel. The binding exists only between onCreateView and
 * onDestroyView, so styling, setup and result binding must all run in that window. Extra layout
 * and keyboard changes apply only when the configured brand id is 163.
 */
package com.ralvonex.elevatesdk.screens.address.finder

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.RegistrationType
import com.ralvonex.elevatesdk.StepName
import com.ralvonex.elevatesdk.appState.getAppState
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.common.hideKeyboard
import com.ralvonex.elevatesdk.common.noKeyboardAdjustment
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.compoundDrawablesWithIntrinsicBounds
import com.ralvonex.elevatesdk.common.requestInput
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.visibleOnlyIf
import com.ralvonex.elevatesdk.common.connectivity.isInternetEnabled
import com.ralvonex.elevatesdk.common.bottomsheet.ExtendedBottomSheetDialogFragment
import com.ralvonex.elevatesdk.config.boAppContext
import com.ralvonex.elevatesdk.config.elevateAddressHomeIconColor
import com.ralvonex.elevatesdk.config.elevateDividerColor
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateAddressBackgroundColor
import com.ralvonex.elevatesdk.config.elevateSelectYourAddressFromList
import com.ralvonex.elevatesdk.config.elevateSelectYourAddressTextColor
import com.ralvonex.elevatesdk.config.elevateSecondaryTextColor
import com.ralvonex.elevatesdk.config.elevateEnterAddressManuallyText
import com.ralvonex.elevatesdk.config.elevateStartTypingTextFont
import com.ralvonex.elevatesdk.config.elevateStartTypingTextColor
import com.ralvonex.elevatesdk.customviews.inputEditText
import com.ralvonex.elevatesdk.databinding.ElevateFragmentAddressFinderBinding
import com.ralvonex.elevatesdk.main.elevateActivity
import com.ralvonex.elevatesdk.screens.setIconTintColor
import com.ralvonex.elevatesdk.screens.address.viewmodel.AddressFragmentViewModel
import fonts.FontLoader
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class AddressFinderDialog(private val addressFinderDialogCallback: AddressFinderDialogCallback) :
    ExtendedBottomSheetDialogFragment(95, 30) {

    /**
     * Holds a value from onCreateView until onDestroyView. Reading binding outside that span makes
     * requireNotNull throw an IllegalArgumentException.
     */
    private var _binding: ElevateFragmentAddressFinderBinding? = null

    private val binding
        get() = requireNotNull(_binding)

    /**
     * The model is scoped to the parent fragment. The sheet must therefore be shown as a child of
     * a fragment, or requireParentFragment throws an IllegalStateException when the model is first
     * read.
     */
    private val viewModel by viewModels<AddressFragmentViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Resolved once, on first read, which happens in setupUI for the country-code check.
     */
    val appState by lazy { getAppState() }

    /**
     * Assigned in setupUI before the results collector is launched, so bindAddressResults never
     * sees it uninitialised.
     */
    private lateinit var searchAddressItemRecyclerViewAdapter: SearchAddressItemRecyclerViewAdapter

    /**
     * The fragment manager re-creates a showing sheet with this after a rotation or a restored process. The
     * opener's callback is gone then, so onCreate closes the sheet and the user opens it again.
     */
    constructor() : this(object : AddressFinderDialogCallback {
        override fun onRootViewClick() = Unit
        override fun onCancelBtnClick() = Unit
        override fun onItemClick(item: SearchAddressItem?) = Unit
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        noKeyboardAdjustment()
        _binding =
            ElevateFragmentAddressFinderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    /**
     * Every teardown before the state is saved reports onCancelBtnClick, even one after an item or manual-entry
     * click, so the callback must accept it after onItemClick or onRootViewClick.
     */
    override fun onDestroyView() {
        _binding = null
        // After the state is saved, for example on rotation, no cancel is reported. The re-created
        // sheet then dismisses itself in onCreate.
        if (!isStateSaved) addressFinderDialogCallback.onCancelBtnClick()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the screen view is logged again each time the sheet returns to
        // the foreground.
        BOAnalyticsManager.viewRegistrationEvent(
            StepName.ADDRESS_FINDER_SCREEN,
            RegistrationType.MANUAL
        )
        // Focuses the search field again on each start. This is valid because onStart follows
        // onViewCreated, so the binding is present.
        binding.elevateSearch.inputEditText.requestInput()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Style().applyStyles()
        setupUI()
        // Any scroll state change, including the return to idle, hides the keyboard.
        binding.elevateAddressFinderRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                hideKeyboard()
            }
        })
        val focusChangeListener = MyFocusChangeListener()
        // The focus listener is attached to editText, not to the inputEditText that the other code
        // uses.
        binding.elevateSearch.editText.onFocusChangeListener = focusChangeListener
    }

    private fun setupUI() {
        log("setupUI() called")

        // Only an exact "CAN" gets the postal-code hint; every other value, including null, gets
        // the zip-code hint.
        if (appState.configCountryCode == "CAN") {
            binding.elevateNoAddressTv.text =
                (getString(R.string.elevate_start_typing_address_street_postal_code))
        } else {
            binding.elevateNoAddressTv.text =
                (getString(R.string.elevate_start_typing_address_street_zip_code))
        }

        // The same handler is attached to both the empty-state row and the list-footer row. The
        // sheet is dismissed before the callback hears of the click.
        listOf(binding.elevateManualAddress, binding.elevateManualAddress2)
            .forEach { binding ->
                binding.root.onClick {
                    dismiss()
                    addressFinderDialogCallback.onRootViewClick()
                }
            }

        // Cancel does not dismiss the sheet here; closing it is left to the callback. The keyboard
        // is hidden first only for brand 163.
        binding.elevateCancelButton.onClick {
            if (boAppContext.brandId == 163) {
                hideKeyboard()
            }
            addressFinderDialogCallback.onCancelBtnClick()
        }

        val inputField = binding.elevateSearch.inputEditText
        // For brand 163 the field is also focused during setup, in addition to the request in
        // onStart.
        if (boAppContext.brandId == 163) {
            inputField.requestInput()
        }

        inputField.compoundDrawablesWithIntrinsicBounds(
            R.drawable.elevate_ic_search_20,
        )

        // Runs after every edit, so each keystroke at or above the minimum length starts a new
        // request.
        inputField.doAfterTextChanged {
            val query = it.toString()
            inputField.log("setupUI: doAfterTextChanged: query: ${query}")

            // With QUERY_MIN_LENGTH of 4, "abc" sends nothing and "abcd" sends a request. Clearing
            // the field sends "" so the list can reset.
            if (query.length >= QUERY_MIN_LENGTH || query.isEmpty()) {
                (requestAddressResults(query))
            }
        }

        // A tapped result closes the sheet and forwards the chosen item.
        searchAddressItemRecyclerViewAdapter = SearchAddressItemRecyclerViewAdapter {
            dismiss()
            addressFinderDialogCallback.onItemClick(it)
        }

        binding.elevateAddressFinderRecyclerView.apply {
            // The ConcatAdapter places the footer after the last result. The footer reports null
            // to onItemClick, which marks the manual-entry choice.
            adapter = ConcatAdapter(
                searchAddressItemRecyclerViewAdapter,
                SearchAddressFooterRecyclerViewAdapter {
                    dismiss()
                    addressFinderDialogCallback.onItemClick(null)
                }
            )
            // The !! throws if the divider resource cannot be loaded.
            ContextCompat.getDrawable(
                context,
                R.drawable.elevate_search_result_divider
            )!!.let { divider ->
                DividerItemDecorator(
                    divider
                ).let { addItemDecoration(it) }
            }
        }


        // Collection follows the view lifecycle. It pauses when the view drops below STARTED,
        // resumes on return, and a fresh collector is launched for each new view.
        lifecycleScope.launch {
            viewModel.addressSearchResults
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect {
                    bindAddressResults(it)
                }
        }
    }

    private fun bindAddressResults(it: Result<List<SearchAddressItem>>) {
        log("bindAddressResults() called with: it = $it")
        // An empty list shows the error layout, which holds the start-typing hint and the manual
        // entry, and hides the data layout. The adapter is still given the empty list, so old rows
        // are cleared.
        it.onSuccess {

            with(binding) {
                val empty = it.isEmpty()
                elevateErrorLayout.visibleOnlyIf { empty }
                elevateDataLayout.visibleOnlyIf { !empty }
            }
            setAddressResults(it)
        }


        it.onFailure {
            // A cancelled request is ignored silently. Any other failure offers a retry that reads
            // the field's current text, not the query that failed.
            if (it !is CancellationException)
                elevateActivity?.showHttpDialog(onTopButtonClick = {
                    requestAddressResults(binding.elevateSearch.inputEditText.text.toString())
                })
        }
    }

    private fun requestAddressResults(query: String) {
        // When offline, the retry runs this method again with the same query, so connectivity is
        // checked again before the request is sent.
        if (isInternetEnabled()) {
            viewModel.getAddressResults(query)

        } else {
            elevateActivity?.showNoInternetDialog({
                requestAddressResults(query)
            })
        }
    }

    private fun setAddressResults(it: List<SearchAddressItem>) {
        // Replaces the adapter's rows; the footer adapter is left unchanged.
        searchAddressItemRecyclerViewAdapter.setData(it)
    }

    /**
     * Hides the keyboard whenever the search field loses focus; gaining focus does nothing.
     */
    internal inner class MyFocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (!hasFocus) {
                hideKeyboard()
            }
        }
    }

    /**
     * Reads the binding, so applyStyles must be called after onCreateView; onViewCreated calls it
     * before setupUI.
     */
    internal inner class Style {
        fun applyStyles() {

            // The result is null if the resource cannot be loaded, and the ImageView is then given
            // no drawable.
            val elevateIcHome =
                (ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.elevate_ic_home
                ) as VectorDrawable?)?.apply {
                    setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            elevateAddressHomeIconColor
                        )
                    )
                }
            val elevateSearchResultDividerBottom = (ContextCompat.getDrawable(
                requireContext(),
                R.drawable.elevate_search_result_divider_bottom
            ) as InsetDrawable?)?.apply {
                setTint(ContextCompat.getColor(requireContext(), elevateDividerColor))
            }
            val elevateIcPlus =
                (ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.elevate_ic_plus
                ) as VectorDrawable?)?.apply {
                    setTint(
                        ContextCompat.getColor(
                            requireContext(),
                            elevateButtonSecondaryColor
                        )
                    )
                }

            with(binding) {
                //top
                elevateCancelButton.apply {
                    setTypeface(
                        FontLoader.loadTypeface(
                            elevateSecondaryBtnTextFont,
                            context
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            elevateButtonSecondaryColor
                        )
                    )
                }

                //list
                with(elevateSelectYourAddress) {
                    setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            elevateAddressBackgroundColor
                        )
                    )
                }

                elevateSelectYourAddressTv.apply {
                    text = getString(elevateSelectYourAddressFromList)
                    setTypeface(
                        FontLoader.loadTypeface(
                            elevatePrimaryRegularFont,
                            elevateSelectYourAddressTv.context
                        )
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            elevateSelectYourAddressTextColor
                        )
                    )
                }

                // The tinted inset divider is placed under the select-your-address header.
                elevateSelectYourAddress1.setImageDrawable(elevateSearchResultDividerBottom)

                //list footer
                with(elevateManualAddress2) {
                    elevateTv.apply {
                        setTypeface(
                            FontLoader.loadTypeface(
                                elevateSecondaryBtnTextFont,
                                context
                            )
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                elevateSecondaryTextColor
                            )
                        )
                        text = getString(elevateEnterAddressManuallyText)
                    }
                    // The same plus drawable object is used here and in the empty-state row below.
                    elevateAddIcon.setImageDrawable(elevateIcPlus)
                }

                //empty state
                with(elevateManualAddress) {
                    elevateTv.apply {
                        setTypeface(
                            FontLoader.loadTypeface(
                                elevateSecondaryBtnTextFont,
                                context
                            )
                        )
                        setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                elevateSecondaryTextColor
                            )
                        )
                        text = getString(elevateEnterAddressManuallyText)
                    }
                    with(elevateAddIcon) {
                        setImageDrawable(elevateIcPlus)
                        // The icon tint is applied only to the empty-state row, not to the footer
                        // row.
                        setIconTintColor(elevateButtonSecondaryColor)
                    }
                }
                elevateHomeIcon.setImageDrawable(elevateIcHome)
                elevateNoAddressTv.apply {
                    setTypeface(FontLoader.loadTypeface(elevateStartTypingTextFont, context))
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            elevateStartTypingTextColor
                        )
                    )
                }

                //brand-specific layout edits: stack the manual address entry below the center view
                if (boAppContext.brandId == 163) {
                    // The constraints are cloned from the error layout. The centre view's vertical
                    // links are dropped, its top is pinned 32 pixels below the parent top, and the
                    // manual-address row is hung from its bottom, so the row stacks under it.
                    ConstraintSet().apply {
                        clone(elevateErrorLayout)
                        clear(centerView.id, TOP)
                        clear(centerView.id, BOTTOM)
                        connect(centerView.id, TOP, PARENT_ID, TOP, 32)
                        clear(elevateManualAddress.root.id, TOP)
                        connect(elevateManualAddress.root.id, TOP, centerView.id, BOTTOM)
                        applyTo(elevateErrorLayout)
                    }
                    // A resource id of 0 removes the row's background.
                    elevateManualAddress.root.setBackgroundResource(0)
                    centerView.setBackgroundResource(R.drawable.elevate_address_finder_results_background_gray_complete)
                    centerView.updatePadding(top = 32)
                    elevateNoAddressTv.apply {
                        // The cast requires the hint's parent to be a LinearLayoutCompat; any
                        // other parent type causes a ClassCastException. Margins and padding are
                        // in pixels, and only the bottom padding is converted from dp.
                        updateLayoutParams<LinearLayoutCompat.LayoutParams> {
                            topMargin = 0
                            bottomMargin = 16
                        }
                        updatePadding(left = 16, right = 16,
                            bottom = dpToPx(12)
                        )
                    }
                    // The home icon's parent must also be a LinearLayoutCompat for this cast to
                    // succeed.
                    elevateHomeIcon.updateLayoutParams<LinearLayoutCompat.LayoutParams> {
                        topMargin = 16
                        bottomMargin = 16
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Queries of 1 to 3 characters are not sent, while an empty query is still sent.
         */
        internal const val QUERY_MIN_LENGTH = 4
    }
}
