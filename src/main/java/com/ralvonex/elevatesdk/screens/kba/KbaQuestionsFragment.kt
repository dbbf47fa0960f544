/*
 * Walks the user through knowledge-based questions one at a time and sends every chosen answer in
 * a single request. Question data and the current index both come from appState live data. Each
 * change of index redraws the prompt, rebuilds the options adapter, moves the stepper and relabels
 * the button. A selection is written straight onto its Question, so it survives the rebuild. The
 * button either asks appState for the next index or, on the last question, submits through the
 * view model. The view model's result observer then handles loading, next-action routing and error
 * retry.
 */
package com.ralvonex.elevatesdk.screens.kba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.HttpDialogData
import com.ralvonex.elevatesdk.KycMethod
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.common.managers.preference.value
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.elevateBtnPrimaryColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorIconColor
import com.ralvonex.elevatesdk.config.elevateReviewSectionDividerColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorTextFontSize
import com.ralvonex.elevatesdk.config.elevateEditTextErrorTextFont
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBoldFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBtnTextFont
import com.ralvonex.elevatesdk.customviews.stepperview.StepperView
import com.ralvonex.elevatesdk.databinding.ElevateFragmentKbaQuestionsBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.network.ResponseState
import com.ralvonex.elevatesdk.screens.livechatstart.LiveChatFlow
import com.ralvonex.elevatesdk.screens.setFont
import com.ralvonex.elevatesdk.screens.setFontAndSize
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import kotlin.properties.Delegates

internal class KbaQuestionsFragment : ElevateBaseFragment() {

    private val viewModel: KbaQuestionsScreenViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: ElevateFragmentKbaQuestionsBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Stays -1 until question data arrives. Until then hasLastQuestion is false (1 != -1) and the
     * guard in showQuestion (0 < -1) skips drawing.
     */
    private var totalQuestion = -1
    private var currentQuestion = 0
    /**
     * Reading this before it is assigned throws IllegalStateException. It is only assigned when
     * the data carries an idNumber, so the payload reads it only when hasKbaIdNumber is true.
     */
    private var kbaIdNumber by Delegates.notNull<Long>()
    private var hasKbaIdNumber = false

    /**
     * selectedAnswerPosition on each Question is changed in place by the radio callback, with -1
     * meaning unanswered; these positions feed the submit payload.
     */
    private var kbaQuestionsDataList = ArrayList<Question>()
    /**
     * Replaced with a fresh list for each question shown; setUpAdapter checks it is initialized
     * before use.
     */
    private lateinit var kbaQuestionOptionsDataList: ArrayList<QuestionAdapterData>
    /**
     * Cleared in onDestroyView, so code that may run after the view is gone checks this nullable
     * field, not the throwing getter.
     */
    private var _kbaQuestionsAdapter: KbaQuestionsAdapter? = null
    private val kbaQuestionsAdapter get() = _kbaQuestionsAdapter!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ElevateFragmentKbaQuestionsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is registered with the activity as lifecycle owner, so it outlives this
        // view. Without this removal it would keep firing while binding is null.
        viewModel.kbaQuestionsAnswerSubmit.removeObserver(kbaQuestionAnswerSubmitObserver)
        _binding = null
        _kbaQuestionsAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Style().applyStyle()

        binding.elevateHelpSupport.setOnClickListener {
            appState.setLiveChatFlow(LiveChatFlow.KBA_QUESTION_FRAGMENT_LIVE_CHAT)
            proceedToLiveChatScreen()
        }

        watchLiveData(appState.kbaQuestionsData) { kbaData ->
            hasKbaIdNumber = kbaData.idNumber != null
            kbaData.idNumber?.let {
                kbaIdNumber = it
            }
            kbaQuestionsDataList = kbaData.question
            totalQuestion = kbaQuestionsDataList.size
            binding.elevateKbaTotalQuestionTv.text = totalQuestion.toString()
        }

        // Example with 4 questions: index 2 draws question 3, sends 50 to the stepper and labels
        // the button Next; index 3 gives 75 and Submit.
        watchLiveData(appState.kbaCurrentQuestion) {
            currentQuestion = it
            showQuestion()
            updateStepperView()
            updateNextButtonText()
        }

        // Observed on the activity's lifecycle rather than the view's, hence the manual removal in
        // onDestroyView.
        viewModel.kbaQuestionsAnswerSubmit.observe(
            requireActivity(),
            kbaQuestionAnswerSubmitObserver
        )

        binding.elevateNextButton.btnPrimary.setOnClickListener {
            BOAnalyticsManager.clickSubmit(
                appState.currState,
                appState.isAutoScanJourney(),
                appState.isKycFlow()
            )

            // Without a stored selection for the current question, the error is shown and nothing
            // advances.
            if (!isOptionSelected()) {
                showRequiredFiledError()
                return@setOnClickListener
            }

            // On the last question, submission happens only if every question has a selection;
            // otherwise the click does nothing further.
            if (hasLastQuestion()) {
                if (hasAllQuestionsAnswered()) {
                    callQuestionSubmitApi()
                }
            } else {
                // Moving the index in appState triggers the kbaCurrentQuestion watcher, which
                // redraws the screen.
                appState.updateToNextQuestion()
            }
        }
    }

    /**
     * The payload is built fresh on each call, so the retry path in the error branch resends the
     * current selections.
     */
    private fun callQuestionSubmitApi() =
        viewModel.submitKbaQuestionsAnswerApi(requestKbaSubmitPayload())

    private val kbaQuestionAnswerSubmitObserver = Observer { response: ResponseState<KbaQuestionsAnswerSubmitResponse> ->
        when (response) {
            is ResponseState.Loading -> {
                showSubmitButtonProgressBar()
            }

            is ResponseState.Success -> {
                hideSubmitButtonProgressBar()
                // A success without data or nextAction only hides the progress bar and leaves the
                // screen as is.
                response.data?.data?.let { data ->
                    data.nextAction?.let {
                        appState.handleNextActionFlow(
                            it,
                            KycMethod.KBA,
                            data.basicKycStatus,
                            data.enhancedKycStatus,
                            data.promotion
                        )
                    }
                }
            }

            is ResponseState.Error -> {
                requireElevateActivity().viewInlineError(response.message)
                hideSubmitButtonProgressBar()
                // 6002 is the fallback error code when the response carries none
                val errorCode = response.code ?: 6002
                appState.handleRegistrationErrorFlow(
                    errorCode,
                    HttpDialogData(requireContext()).apply {
                        topButtonText = getString(R.string.elevate_try_again)
                    }) { callQuestionSubmitApi() }
            }

            else -> {
                log(getString(R.string.elevate_not_used))
            }
        }
    }

    /**
     * Checks the whole list, not just the current question, since the last screen can be reached
     * with earlier ones unanswered only if the index moved another way.
     */
    private fun hasAllQuestionsAnswered(): Boolean =
        kbaQuestionsDataList.none { it.selectedAnswerPosition == -1 }

    /**
     * Example: with 3 questions, index 2 gives 2 + 1 == 3, so it is the last.
     */
    private fun hasLastQuestion(): Boolean = (currentQuestion + 1) == totalQuestion

    private fun updateNextButtonText() {
        if (hasLastQuestion()) {
            binding.elevateNextButton.btnPrimary.text =
                getString(R.string.elevate_submit)
        } else {
            binding.elevateNextButton.btnPrimary.text = getString(R.string.elevate_next)
        }
    }

    private fun updateStepperView() {
        elevateActivity?.updateStepperView(
            StepperView.StepperViewStep.MORE_INFORMATION,
            divideToPercent(currentQuestion, totalQuestion)
        )
    }

    /**
     * Truncates rather than rounds: 1 of 3 gives 33.33 then 33. A divisor of 0 returns 0 instead
     * of dividing.
     */
    private fun divideToPercent(x: Int, divideTo: Int): Int {
        return if (divideTo == 0)
            0
        else
            ((x.toFloat() / divideTo.toFloat()) * 100f).toInt()
    }

    private fun hideRequiredFiledError() {
        binding.elevateKbaValidationError.visibility = View.GONE
    }

    private fun showRequiredFiledError() {
        binding.elevateKbaValidationError.visibility = View.VISIBLE
        // Runs on a later pass of the message loop, when the adapter may already have been
        // cleared, so the nullable field is checked.
        binding.elevateKbaQuestionsRecyclerView.post {
            if (_kbaQuestionsAdapter != null) {
                kbaQuestionsAdapter.setError(true)
            }
        }
    }

    private fun showQuestion() {
        // Skips drawing before data loads (total -1) or when the index is past the end.
        if (currentQuestion < totalQuestion) {
            binding.elevateKbaCurrentQuestionTv.text = (currentQuestion + 1).toString()
            binding.elevateQuestionTv.text = kbaQuestionsDataList[currentQuestion].prompt


            val answers = kbaQuestionsDataList[currentQuestion].answer
            val optionsList = ArrayList<QuestionAdapterData>()

            // Each option is marked selected from the stored position, so returning to a question
            // restores its earlier choice.
            answers.forEachIndexed { index, s ->
                optionsList.add(
                    QuestionAdapterData(
                        kbaQuestionsDataList[currentQuestion].selectedAnswerPosition == index,
                        s
                    )
                )
            }

            kbaQuestionOptionsDataList = optionsList
            setUpAdapter()
            hideRequiredFiledError()
        }
    }

    private fun setUpAdapter() {
        // The adapter is only created once options exist and the question list is not empty;
        // otherwise the RecyclerView keeps its previous adapter.
        if (::kbaQuestionOptionsDataList.isInitialized && kbaQuestionsDataList.isNotEmpty()) {
            _kbaQuestionsAdapter =
                KbaQuestionsAdapter(requireContext(), kbaQuestionOptionsDataList,
                    object : KbaQuestionsAdapter.KbaQuestionsAdapterClickEvents {
                        override fun onRadioButtonClicked(position: Int) {
                            hideRequiredFiledError()
                            // Stores the choice on the Question so it survives adapter rebuilds
                            // and reaches mapToAnswerList.
                            kbaQuestionsDataList[currentQuestion].selectedAnswerPosition =
                                position
                            // Every row is updated so exactly one ends up selected; the item
                            // itself is passed as the change payload.
                            kbaQuestionOptionsDataList.forEachIndexed { index, questionAdapterData ->
                                questionAdapterData.isSelected = (position == index)
                                kbaQuestionsAdapter.notifyItemChanged(index, questionAdapterData)
                            }
                        }
                    }
                )

            binding.elevateKbaQuestionsRecyclerView.adapter = kbaQuestionsAdapter
        }
    }

    /**
     * Short-circuits to false before any adapter exists, which also avoids indexing an empty
     * question list.
     */
    private fun isOptionSelected(): Boolean =
        _kbaQuestionsAdapter != null && kbaQuestionsDataList[currentQuestion].selectedAnswerPosition != -1


    private fun showSubmitButtonProgressBar() {
        elevateActivity?.enableLoader(false, false, true)
        binding.elevateNextButton.showProgressBar()
    }

    private fun hideSubmitButtonProgressBar() {
        elevateActivity?.enableLoader(false, false, false)
        binding.elevateNextButton.hideProgressBar()
    }

    /**
     * Indexes each answer list by selectedAnswerPosition, so an unanswered -1 would throw. The
     * submit click checks hasAllQuestionsAnswered first.
     */
    private fun mapToAnswerList(): List<Answer> {
        return kbaQuestionsDataList.map {
            Answer(
                it.type,
                it.answer[it.selectedAnswerPosition]
            )
        }
    }

    /**
     * userId and requestId are read from stored preferences through the value extension. idNumber
     * is null when the question data had none.
     */
    private fun requestKbaSubmitPayload(): KbaQuestionsAnswerSubmitPayload = KbaQuestionsAnswerSubmitPayload(
        userId = "pref_man_user_id".value(),
        idNumber = if (hasKbaIdNumber) kbaIdNumber.toString() else null,
        answers = mapToAnswerList(),
        productType = appState.boAppName,
        requestId = "pref_man_request_id".value(),
    )

    /**
     * Reads binding directly, so applyStyle must run only while the view exists, as it does from
     * onViewCreated.
     */
    inner class Style {
        fun applyStyle() {
            with(binding) {
                elevateKbaCurrentQuestionTv.apply {
                    setTextColor(
                        ContextCompat.getColor(requireContext(), elevateReviewSectionDividerColor)
                    )
                    setFont(elevatePrimaryRegularFont)
                }

                elevateKbaQuestionSlashTv.apply {
                    setTextColor(
                        ContextCompat.getColor(requireContext(), elevateReviewSectionDividerColor)
                    )
                    setFont(elevatePrimaryRegularFont)
                }

                elevateKbaTotalQuestionTv.apply {
                    setTextColor(
                        ContextCompat.getColor(requireContext(), elevateReviewSectionDividerColor)
                    )
                    setFont(elevatePrimaryRegularFont)
                }

                elevateQuestionTv.apply {
                    setTextPrimaryColor()
                    setFont(elevateSecondaryBoldFont)
                }

                elevateKbaValidationError.apply {
                    setTextColor(elevateEditTextErrorColor)
                    setFontAndSize(
                        elevateEditTextErrorTextFont,
                        elevateEditTextErrorTextFontSize
                    )
                    // The error icon is tinted separately from the text color and placed at the
                    // start of the error label.
                    val errorIcon = ContextCompat.getDrawable(
                        context,
                        R.drawable.elevate_validation_error_icon
                    )?.apply {
                        setTint(ContextCompat.getColor(context, elevateEditTextErrorIconColor))
                    }
                    setCompoundDrawablesWithIntrinsicBounds(errorIcon, null, null, null)
                }
                elevateHelpSupport.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), elevateBtnPrimaryColor))
                    setFont(elevateSecondaryBtnTextFont)
                }
            }
        }
    }

}
