/*
 * Collects an email and a password, checks them through AccountDetailViewModel and, once both
 * pass, saves them into appState and moves the journey on. A button press resets two shared flags,
 * isValidEmail and isValidPassword, and asks the view model to validate both values. Each result
 * arrives through its own LiveData observer, which shows that field's errors and then tries to
 * advance with the flags as they stand. A text watcher on the password sends every keystroke to
 * the view model, and the live result updates the three rule lines under the field. onViewCreated
 * wires observers, UI, listeners and watcher in that order, and onDestroyView drops the binding.
 */
package com.ralvonex.elevatesdk.screens.accountdetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ralvonex.elevatesdk.AppResources
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.common.hideKeyboard
import com.ralvonex.elevatesdk.common.noFirstWhiteSpace
import com.ralvonex.elevatesdk.common.showKeyboard
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.config.elevateRequireField
import com.ralvonex.elevatesdk.customviews.getErrorEditText
import com.ralvonex.elevatesdk.customviews.getErrorEditText2
import com.ralvonex.elevatesdk.customviews.getErrorEditText3
import com.ralvonex.elevatesdk.databinding.ElevateFragmentAccountDetailBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.screens.name.AccountDetailData
import com.ralvonex.elevatesdk.utils.setOnKeyboardVisibilityListener

/*
* Fragment class for email and password
* */
class AccountDetailFragment : ElevateBaseFragment(), View.OnClickListener {

    /**
     * Set by the live watcher to whether the typed password passes every rule; while true, the
     * submit observer below leaves the password error lines as they are.
     */
    var isInvalidPasswordWatcher = false
    private val viewModel by viewModels<AccountDetailViewModel>()
    private var _binding: ElevateFragmentAccountDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = requireNotNull(_binding)
    var isValidEmail = false
    var isValidPassword = false
    /**
     * Empty text gets the required-field message, a valid address clears the error, and anything
     * else gets the invalid-address message.
     */
    private val emailValidationObserver = Observer<Boolean> {
        isValidEmail = it
        val emailText = binding.elevateEmail.text()
        if (emailText.isEmpty()) binding.elevateEmail.setEdiTextError(
            getString(elevateRequireField),
            isDefaultError = !it
        )
        else if (it) binding.elevateEmail.setEdiTextError(null)
        else binding.elevateEmail.setEdiTextError(
            getString(AppResources.string.elevate_invalid_email_address),
            isDefaultError = !it
        )
        // isValidPassword holds this submit's password result, or false until it arrives.
        // Whichever of the two results completes the pair triggers the move on.
        saveDataMoveToNextScreen(isValidEmail, isValidPassword)
    }

    private val passwordValidationObserver = Observer<PasswordValidConstraint> {
        // Uses the local isAllTrue, so a password that meets every rule but equals the email still
        // counts as invalid.
        isValidPassword = it.isAllTrue()
        if (binding.elevatePassword.text().isEmpty()) {
            // An empty password shows only the required-field message and hides the second and
            // third rule lines.
            if (!isInvalidPasswordWatcher) setRequiredFieldError(!it.isBetweenCharLength)
        } else if (isEmailPasswordMatch()) {
            if (!isInvalidPasswordWatcher) setEmailPasswordMatchError()
        } else {
            if (!isInvalidPasswordWatcher) {
                // Each failed rule writes to its own line: length to the default error line, and
                // case and digit to the second and third lines. A password failing two rules shows
                // two messages.
                if (!it.isBetweenCharLength) binding.elevatePassword.setEdiTextError(
                    getString(
                        AppResources.string.elevate_use_between_8_and_64_characters
                    )
                )
                if (!it.isContainUpperAndLowerCase) binding.elevatePassword.setEdiTextError(
                    getString(
                        AppResources.string.elevate_contain_one_uppercase_and_one_lowercase
                    ), true, binding.elevatePassword.getErrorEditText2()
                )
                if (!it.isContainsNumber) binding.elevatePassword.setEdiTextError(
                    getString(AppResources.string.elevate_contain_one_number),
                    true,
                    binding.elevatePassword.getErrorEditText3()
                )
            }
        }
        saveDataMoveToNextScreen(isValidEmail, isValidPassword)
    }

    /**
     * Runs on every keystroke and never calls saveDataMoveToNextScreen, so typing alone cannot
     * move to the next screen.
     */
    private val passwordWatcherObserver = Observer<PasswordValidConstraint> {
        isInvalidPasswordWatcher = it.isAllTrue()
        // Each rule line is switched by its own failed flag, so all three update together on every
        // change.
        binding.elevatePassword.setEdiTextErrorWatcher(
            binding.elevatePassword.getErrorEditText(),
            getString(AppResources.string.elevate_use_between_8_and_64_characters),
            !it.isBetweenCharLength
        )
        binding.elevatePassword.setEdiTextErrorWatcher(
            binding.elevatePassword.getErrorEditText2(),
            getString(AppResources.string.elevate_contain_one_uppercase_and_one_lowercase),
            !it.isContainUpperAndLowerCase
        )
        binding.elevatePassword.setEdiTextErrorWatcher(
            binding.elevatePassword.getErrorEditText3(),
            getString(AppResources.string.elevate_contain_one_number),
            !it.isContainsNumber
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI() {
        binding.elevateNextButtonAccountDetail.popOut()
        // Refills both fields from the account details kept in appState, which is how earlier
        // input comes back when the screen is rebuilt.
        watchLiveData(appState.accountDetailData, ::bindAccountDetail)
        // Tapping the background takes focus from both fields and closes the keyboard.
        binding.llClickable.setOnClickListener {
            listOf(binding.elevateEmail, binding.elevatePassword).forEach { it.clearFocus() }
            hideKeyboard()
        }

        // The email field gets focus and the keyboard as soon as the screen opens.
        binding.elevateEmail.editText.apply {
            this.noFirstWhiteSpace()
            requestFocus()
            this.showKeyboard()
        }
        binding.elevatePassword.apply {
            editText.noFirstWhiteSpace()
            // Starts masked, which fits onClick, where a label reading "show" means the text is
            // hidden.
            editText.transformationMethod = PasswordTransformationMethod()
            // Lists the three rule texts before any input with false as the second argument, while
            // the failing-rule path passes true for the second and third lines.
            setEdiTextError(
                getString(AppResources.string.elevate_use_between_8_and_64_characters), false
            )
            binding.elevateTvEditextTitleShow.visibility = View.VISIBLE
            setEdiTextError(
                getString(AppResources.string.elevate_contain_one_uppercase_and_one_lowercase),
                false,
                getErrorEditText2()
            )
            setEdiTextError(
                getString(AppResources.string.elevate_contain_one_number),
                false,
                getErrorEditText3()
            )
            binding.elevateTvEditextTitleShow.visibility = View.VISIBLE
        }

        // When the password gains focus with the keyboard up, scrolls so the bottom of the first
        // rule line is in view.
        binding.elevatePassword.setElevateEditTextFocusChangeCallback { _, hasFocus ->
            if (isKeyboardVisible(binding.root) && hasFocus) {
                binding.scrollview.smoothScrollTo(0, binding.elevatePassword.getErrorEditText().bottom)
            }
        }

        // Hides the footer while the keyboard is shown and brings it back when it closes.
        view?.setOnKeyboardVisibilityListener { isKeyboardVisible ->
            showFooterView(
                elevateTextPrimaryColor,
                footerTextView = binding.layoutFooter.txtFooterTextView,
                hideView = isKeyboardVisible
            )
        }
    }

    private fun isKeyboardVisible(rootView: View): Boolean {
        val rootWindowInsets = ViewCompat.getRootWindowInsets(rootView)
        // Reads the visibility of the IME inset, and the non-null assertion needs the view to be
        // attached when this runs.
        return rootWindowInsets!!.isVisible(WindowInsetsCompat.Type.ime())
    }

    private fun setClickListener() {
        // Both the show/hide label and the primary button are handled by onClick.
        binding.elevatePassword.binding.elevateTvEditextTitleShow.setOnClickListener(this)
        binding.elevateNextButtonAccountDetail.btnPrimary.setOnClickListener(this)
    }

    private fun viewModelObserver() {
        addObservers()
    }

    private fun bindAccountDetail(name: AccountDetailData?) {
        // A null value for the details or a field leaves that field empty.
        binding.elevateEmail.editText.setText(name?.email)
        binding.elevatePassword.editText.setText(name?.password)
    }

    private fun addObservers() {
        // Tied to viewLifecycleOwner so the observers stop with the view and never reach a cleared
        // binding.
        viewModel.isValidEmail.observe(viewLifecycleOwner, emailValidationObserver)
        viewModel.isValidPassword.observe(viewLifecycleOwner, passwordValidationObserver)
        viewModel.isValidPasswordWatcher.observe(viewLifecycleOwner, passwordWatcherObserver)
    }

    /*
* onClick listener for view click handling
* */
    override fun onClick(view: View?) {
        when (view?.id) {
            AppResources.ViewIds.elevate_tv_editext_title_show -> {
                binding.elevatePassword.binding.elevateTvEditextTitleShow.let {
                    // The mode comes from the label text. "show" unmasks the password and relabels
                    // to "hide", and any other label masks it again and relabels to "show".
                    if (it.text == it.context.getString(AppResources.string.elevate_show)) {
                        binding.elevatePassword.editText.transformationMethod = null
                        // Puts the cursor back at the end after the transformation changes.
                        binding.elevatePassword.editText.setSelection(
                            binding.elevatePassword.editText.length()
                        )
                        it.text = it.context.getString(AppResources.string.elevate_hide)
                    } else {
                        binding.elevatePassword.editText.transformationMethod = PasswordTransformationMethod()
                        binding.elevatePassword.editText.setSelection(
                            binding.elevatePassword.editText.length()
                        )
                        it.text = it.context.getString(AppResources.string.elevate_show)
                    }
                }
            }

            AppResources.ViewIds.btn_primary -> {
                val emailValue = binding.elevateEmail.text().trim()
                val passwordValue = binding.elevatePassword.text().trim()
                // Resetting both flags stops results from an earlier press from pairing with this
                // one. If the email true arrives first, the call is (true, false) and nothing
                // happens, and the later password true makes it (true, true) and moves on.
                isValidEmail = false
                isValidPassword = false
                viewModel.validateEmailPassword(emailValue, passwordValue)
            }
        }
    }

    /**
     * Works on the values passed in. The and() call has the same result as && here, and both
     * operands are plain booleans.
     */
    private fun saveDataMoveToNextScreen(
        isValidEmail: Boolean,
        isValidPassword: Boolean
    ) {
        if (isValidEmail.and(isValidPassword)) {
            BOAnalyticsManager.clickSubmit(
                appState.currState,
                appState.isAutoScanJourney()
            )
            // The save comes before proceedToNextScreen, so the stored details are already in
            // appState when the journey moves on.
            saveEmailAndPass()
            BOAnalyticsManager.emailEntered()
            BOAnalyticsManager.passwordEntered()
            appState.proceedToNextScreen()
        }
    }

    /**
     * Saves whatever the fields hold when a save is requested, whether or not it has passed
     * validation.
     */
    override fun onSaveDataRequested() {
        super.onSaveDataRequested()
        saveEmailAndPass()
    }

    /**
     * Stores trimmed values, the same form that is validated on submit and restored by
     * bindAccountDetail.
     */
    private fun saveEmailAndPass() {
        // Save all changes to remember for later
        appState.setAccountDetailData(
            AccountDetailData(
                binding.elevateEmail.text().trim(),
                binding.elevatePassword.text().trim()
            )
        )
    }

    private fun setEmailPasswordMatchError() {
        // The same-as-email message takes the default error line, and the other two rule lines are
        // hidden so only it shows.
        binding.elevatePassword.setEdiTextError(getString(AppResources.string.elevate_password_cannot_be_same_to_email))
        binding.elevatePassword.getErrorEditText2().gone()
        binding.elevatePassword.getErrorEditText3().gone()
    }

    private fun setRequiredFieldError(isValid: Boolean) {
        // The flag comes from the caller, which passes whether the length rule failed.
        binding.elevatePassword.setEdiTextError(getString(elevateRequireField), isValid)
        binding.elevatePassword.getErrorEditText2().gone()
        binding.elevatePassword.getErrorEditText3().gone()

    }

    /**
     * Adds the email check to the view model's three rules. For example, a valid password typed as
     * the email too gives false.
     */
    private fun PasswordValidConstraint.isAllTrue(): Boolean =
        this.isBetweenCharLength && this.isContainUpperAndLowerCase
                && this.isContainsNumber && !isEmailPasswordMatch()

    /**
     * Compares the field text after trimming it, as it is validated and stored.
     */
    private fun isEmailPasswordMatch() =
        binding.elevateEmail.text().trim() == binding.elevatePassword.text().trim()

    private fun passwordTextWatcher() {
        binding.elevatePassword.editText.addTextChangedListener(object :
            android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {} // do nothing
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the raw, untrimmed text with the watcher pattern, and the result comes
                // back through passwordWatcherObserver.
                viewModel.isValidPassword(s.toString(), PasswordPattern.PATTERN_ON_WATCHER)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ElevateFragmentAccountDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before setupUI and the text watcher, which are what start
        // validation.
        viewModelObserver()
        setupUI()
        setClickListener()
        passwordTextWatcher()
    }

    override fun onDestroyView() {
        // Cleared before super so any later use of binding throws instead of keeping the old view
        // alive.
        _binding = null
        super.onDestroyView()
    }
}
