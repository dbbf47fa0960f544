/*
 * Shows a bottom sheet where the user filters either industries or job titles, chosen by
 * searchType, and reports the picked entry through the callback. The view model is shared with the
 * parent fragment. The sheet takes its full starting list from it, sends each non-empty query to
 * it, and collects its search-result flow to redraw the list. Setup is split across three steps:
 * onCreateView inflates the layout, onViewCreated applies the style, text watcher, adapter and
 * collector, and onStart logs analytics and focuses the search field. Every binding access must
 * fall between onCreateView and onDestroyView. An empty query restores the full local list, and a
 * tap on a row dismisses the sheet before the item is reported.
 */
package com.ralvonex.elevatesdk.screens.employmentdetails

import fonts.FontLoader
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.RegistrationType
import com.ralvonex.elevatesdk.StepName
import com.ralvonex.elevatesdk.appState.AppState
import com.ralvonex.elevatesdk.appState.getAppState
import com.ralvonex.elevatesdk.common.hideKeyboard
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.noKeyboardAdjustment
import com.ralvonex.elevatesdk.common.requestInput
import com.ralvonex.elevatesdk.common.compoundDrawablesWithIntrinsicBounds
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.onClick
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.visibleOnlyIf
import com.ralvonex.elevatesdk.common.bottomsheet.ExtendedBottomSheetDialogFragment
import com.ralvonex.elevatesdk.config.elevateReviewSectionDividerColor
import com.ralvonex.elevatesdk.config.elevateSsnInfoBgColor
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.config.elevatePrimaryBoldFont
import com.ralvonex.elevatesdk.config.elevateButtonSecondaryColor
import com.ralvonex.elevatesdk.config.elevateEditTextHintColor
import com.ralvonex.elevatesdk.customviews.inputEditText
import com.ralvonex.elevatesdk.databinding.ElevateFragmentIndustryJobFinderBinding
import com.ralvonex.elevatesdk.screens.address.finder.DividerItemDecorator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class IndustryAndJobFinderDialog(
    private val searchType: EmploymentDetailSearchType,
    val industryAndJobFinderDialogCallback: IndustryAndJobFinderDialogCallback
) : ExtendedBottomSheetDialogFragment(95, 30) {
    //***************************************************************************************************
    // Constants
    //***************************************************************************************************

    companion object {
        /**
         * The empty query is handled first, so with a value of 1 every non-empty query reaches the
         * view model. For example, typing "a" gives length 1, and since 1 >= 1 a search starts.
         */
        const val QUERY_MIN_LENGTH = 1
    }

    //***************************************************************************************************
    // Data Members
    //***************************************************************************************************

    private val viewModel by viewModels<EmploymentDetailViewModel>({ requireParentFragment() })

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window makes
     * requireNotNull throw.
     */
    private var _binding: ElevateFragmentIndustryJobFinderBinding? = null
    private val binding get() = requireNotNull(_binding)

    private lateinit var searchEmploymentDetailsAdapter: SearchEmploymentDetailAdapter
    /**
     * Assigned in setUpAdapter. The text watcher reads it to restore the full list when the query
     * is cleared, and reading it before assignment throws UninitializedPropertyAccessException.
     */
    internal lateinit var currentList: List<EmploymentDetailData>
    /**
     * Resolved on first use: in onStart for the journey type, or in setUpAdapter for the chosen
     * industry, whichever runs first.
     */
    val appState: AppState by lazy { getAppState() }

    //***************************************************************************************************
    // Lifecycle
    //***************************************************************************************************

    /**
     * The fragment manager re-creates a showing sheet with this after a rotation or a restored process. The
     * opener's callback is gone then, so onCreate closes the sheet and the user opens it again.
     */
    constructor() : this(EmploymentDetailSearchType.INDUSTRY, object : IndustryAndJobFinderDialogCallback {
        override fun onCancelBtnClick() = Unit
        override fun onItemClick(searchType: EmploymentDetailSearchType, item: EmploymentDetailData) = Unit
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        noKeyboardAdjustment()

        _binding = ElevateFragmentIndustryJobFinderBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null

        // This runs on every teardown before the state is saved, even the one after an item pick, so the callback
        // also gets onCancelBtnClick after onItemClick.
        if (!isStateSaved) industryAndJobFinderDialogCallback.onCancelBtnClick()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The step name follows searchType. The registration type is AUTOMATIC only when
        // isAutoScanJourney() is true, and any other value logs MANUAL. Because this runs on every
        // start, coming back to a visible sheet logs the view again.
        BOAnalyticsManager.viewRegistrationEvent(
            if(searchType == EmploymentDetailSearchType.INDUSTRY) {
                StepName.INDUSTRY_SEARCH_SCREEN
            } else {
                StepName.JOB_TITLE_SEARCH_SCREEN
            },
            when (appState.isAutoScanJourney()) {
                true -> RegistrationType.AUTOMATIC
                else -> RegistrationType.MANUAL
            }
        )
        // Asks for input each time the sheet is started, not only once in setupUI, so the field is
        // focused again after the sheet returns to the foreground.
        binding.elevateSearch.inputEditText.requestInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Style().applyStyle()

        setupUI()

        binding.elevateEmploymentDetailsFinderRecyclerView.apply {
            // Any scroll state change, whether a drag begins, a fling settles or scrolling stops,
            // hides the keyboard so it does not cover the results.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    hideKeyboard()
                }
            })
        }
        // Hides the keyboard as soon as the search field loses focus.
        val listener = MyFocusChangeListener()
        binding.elevateSearch.editText.onFocusChangeListener = listener
    }

    //***************************************************************************************************
    // Style
    //***************************************************************************************************

    inner class Style {
        fun applyStyle() {
            // The resource must load as an InsetDrawable or null, or the cast throws
            // ClassCastException. The tinted result is shown on elevateTopLine below.
            val divider = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.elevate_search_result_divider_bottom
            ) as InsetDrawable?
            divider?.setTint(
                ContextCompat.getColor(
                    requireContext(),
                    elevateReviewSectionDividerColor
                )
            )

            val ssnDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.elevate_ssn_description_bg)

            ssnDrawable?.setTint(
                ContextCompat.getColor(requireContext(), elevateSsnInfoBgColor)
            )

            val fragment = this@IndustryAndJobFinderDialog

            with(binding) {
                with(elevateCancelButton) {
                    typeface = FontLoader.loadFont(elevateSecondaryBtnTextFont, context)
                    setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            elevateButtonSecondaryColor
                        )
                    )
                }
                with(elevateNoDataFoundTv) {
                    typeface = FontLoader.loadFont(elevatePrimaryBoldFont, context)
                    setTextColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            elevateEditTextHintColor
                        )
                    )
                }
                elevateTopLine.setImageDrawable(divider)
            }
        }
    }

    //***************************************************************************************************
    // Logic
    //***************************************************************************************************

    internal fun requestSearchResults(query: String) {
        // Results do not come back from this call. They arrive later through
        // employmentDetailSearchResults and are drawn by bindSearchResults.
        viewModel.getEmploymentDetailSearchResults(query, searchType)
    }

    internal fun setSearchResults(it: List<EmploymentDetailData>) {
        searchEmploymentDetailsAdapter.setData(it)
    }

    private fun setUpAdapter() {
        // Industries come straight from the view model. Job titles are narrowed by the industry
        // stored in appState, and -1 is passed when no industry has been chosen yet.
        currentList = if (searchType == EmploymentDetailSearchType.INDUSTRY){
            viewModel.employmentIndustryList
        } else {
            viewModel.getEmploymentJobTitleList(appState.getEmploymentDetailIndustryData().value?.id ?: - 1)
        }

        // The adapter gets its own mutable copy, so setData works on the adapter's list while
        // currentList stays the full starting list. A row tap hides the keyboard and dismisses the
        // sheet before onItemClick runs.
        searchEmploymentDetailsAdapter = SearchEmploymentDetailAdapter(currentList.toMutableList()) {
            hideKeyboard()
            dismiss()
            industryAndJobFinderDialogCallback.onItemClick(searchType, it)
        }
        with(binding.elevateEmploymentDetailsFinderRecyclerView) {
            adapter = searchEmploymentDetailsAdapter
            val dividerItemDecoration = DividerItemDecorator(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.elevate_search_result_divider
                )!!
            )
            // The divider drawable must exist or the !! throws NullPointerException. Each run of
            // setUpAdapter adds one more decoration, and it runs once per created view.
            addItemDecoration(dividerItemDecoration)
        }
    }

    private fun setupUI() {
        log("setupUI() called")
        with(binding) {
            // This handler only notifies the callback; it does not dismiss the sheet itself.
            elevateCancelButton.onClick {
                industryAndJobFinderDialogCallback.onCancelBtnClick()
            }
            with(elevateSearch.inputEditText) {
                requestInput()
                compoundDrawablesWithIntrinsicBounds(
                    R.drawable.elevate_ic_search_20
                )
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        val query = s.toString()
                        this@with.log("setupUI: doAfterTextChanged: query: $query")
                        when {
                            // An empty query skips the view model and shows currentList again,
                            // hiding the no-data layout if an earlier search left it showing. For
                            // example, typing "ab" and then deleting both letters restores the
                            // full list without sending a request.
                            query.isEmpty() -> {
                                setSearchResults(currentList)

                                if (elevateErrorLayout.isVisible) {
                                    elevateErrorLayout.gone()
                                    elevateEmploymentDetailsFinderRecyclerView.visible()
                                }
                            }
                            query.length >= QUERY_MIN_LENGTH -> {
                                requestSearchResults(query)
                            }
                        }
                    }
                })
            }
            // setup adapter
            setUpAdapter()
            // observe search results
            lifecycleScope.launch {
                // Collection runs only while the view lifecycle is at least STARTED and ends when
                // the view is destroyed, so results reach bindSearchResults only while the binding
                // is set.
                viewModel.employmentDetailSearchResults
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect {
                        bindSearchResults(it)
                    }
            }
        }
    }

    private fun bindSearchResults(it: Result<List<EmploymentDetailData>?>) {
        log("bindSearchResults() called with: it = $it")
        // An empty query shows the full local list, so a search result arriving late is ignored.
        if (binding.elevateSearch.inputEditText.text.isNullOrEmpty()) return
        it.onSuccess {
            with(binding) {
                // A null or empty list counts as no data, and the error layout takes the list's
                // place. For example, a query that matches nothing returns an empty list, so
                // elevateErrorLayout shows and the recycler view hides.
                val isNoDatFound = it.isNullOrEmpty()
                elevateErrorLayout.visibleOnlyIf { isNoDatFound }
                elevateEmploymentDetailsFinderRecyclerView.visibleOnlyIf { !isNoDatFound }
            }
            // A null list leaves the adapter's previous rows in place, hidden behind the error
            // layout. An empty list replaces them with nothing.
            if (it != null) {
                setSearchResults(it)
            }
        }
        it.onFailure {
            if (it is CancellationException) {
                // failures are not shown
            }
        }
    }

    //***************************************************************************************************
    // Helpers
    //***************************************************************************************************

    inner class MyFocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            if (!hasFocus) {
                hideKeyboard()
            }
        }
    }
}
