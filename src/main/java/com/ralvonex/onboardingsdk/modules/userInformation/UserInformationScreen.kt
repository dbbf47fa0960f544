/*
 * A Fragment that shows a form of name, document and address fields, styles each label, input and
 * button it finds with values read through e_2, and fills the inputs from a JSON scan result held
 * by the state object. Nothing runs unless OnboardingFlow.restartFlag is true. When it is,
 * onCreateView builds _appState and inflates the layout. onViewCreated then works in a fixed
 * order: rescan button visibility, focus listeners, styling, prefill from the scan result, click
 * listeners and input filters. The six name and address inputs are not cached; their getters look
 * them up again by ID on every call.
 */
package com.ralvonex.onboardingsdk.modules.userInformation

import network.NetworkClientFactory
import viewutils.NavigationCommand
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import statefactory.StateManagerFactory as AbstractMapperHolder
import app.featureflags.LaunchDarklyFeatureFlags as AppUtils
import com.ralvonex.onboardingsdk.OnboardingFlow
import com.ralvonex.onboardingsdk.R
import com.ralvonex.onboardingsdk.modules.state.AppState2
import storage.ScanConfigStore
import com.bumptech.glide.e_2
import com.bumptech.glide.e_2 as f_2
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import filters.InputLimitFilter
import userinfo.UserInfoClickListener
import userinfo.UserInfoFocusListener

/**
 * Fragment with a no-argument constructor, so the framework can recreate it; all setup happens in
 * onCreateView and onViewCreated.
 */
class UserInformationScreen : Fragment() {
    /**
     * lateinit and assigned only in onCreateView when restartFlag is true, so reading it or
     * appState earlier, or after onCreateView returned null, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _appState: AppState2
    /**
     * Each getter searches for the view again on every call; a missing view gives null, while a
     * view of another type throws ClassCastException from the as EditText? cast.
     */
    fun getFirstName(): EditText? {
        return NavigationCommand.findView(this, R.id.pritebex_ob_user_first_name) as EditText?
    }

    fun getLastName(): EditText? {
        return NavigationCommand.findView(this, R.id.pritebex_ob_user_last_name) as EditText?
    }

    fun getStreetAddress(): EditText? {
        return NavigationCommand.findView(this, R.id.pritebex_ob_user_street_address) as EditText?
    }

    fun getCity(): EditText? {
        return NavigationCommand.findView(this, R.id.pritebex_ob_user_city) as EditText?
    }

    fun getState(): EditText? {
        return NavigationCommand.findView(this, R.id.pritebex_ob_user_state) as EditText?
    }

    fun getZipCode(): EditText? {
        return NavigationCommand.findView(this, R.id.pritebex_ob_user_zip_code) as EditText?
    }

    // The fields and the state manager as the form's listeners read them.
    @get:JvmName("firstNameField") val firstName get() = getFirstName()
    /**
     * The JvmName renames are required: a plain property named firstName would compile to a getter
     * getFirstName() with the same JVM signature as the function above, which is a declaration
     * clash; the same holds for each of these six properties.
     */
    @get:JvmName("lastNameField") val lastName get() = getLastName()
    @get:JvmName("streetAddressField") val streetAddress get() = getStreetAddress()
    @get:JvmName("cityField") val city get() = getCity()
    @get:JvmName("stateField") val state get() = getState()
    @get:JvmName("zipCodeField") val zipCode get() = getZipCode()
    val appState: AppState2 get() = _appState

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Stays null until a scan result parses. It then holds a shallow mutable copy of the top-level
     * JSON map, so its nested "data" and "address" maps are the same LinkedTreeMap objects that
     * Gson built.
     */
    var userData: MutableMap<String, Any?>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null means no view is created, so the framework never calls onViewCreated and
        // _appState stays unassigned.
        if (!OnboardingFlow.restartFlag) return null
        // The base URL and API key come from two separate ScanConfigStore.load() calls; if load
        // returns null, the safe calls pass null for that value instead of failing here.
        _appState =
            AbstractMapperHolder.create(
                requireActivity(), AppUtils.getInstance(), NetworkClientFactory.create(
                    ScanConfigStore.load()?.baseUrl,
                    ScanConfigStore.load()?.apiKey
                )
            )
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.user_info_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is checked again, and the method returns before super.onViewCreated when it is
        // false, so none of the setup below runs.
        if (!OnboardingFlow.restartFlag) return
        super.onViewCreated(view, savedInstanceState)

        // This ID is looked up again as secondaryCTAView and rescan. All three refer to the same
        // button, which stays hidden unless the "pritebex-onboard-rescan" flag is true.
        val rescanButton =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_rescan_button) as TextView?
        AppUtils.getInstance().getBoolean2("pritebex-onboard-rescan", false).let { rescanEnable ->
            if (rescanEnable) {
                // Visibility is decided once here; nothing later in this method changes it.
                NavigationCommand.show(rescanButton)
            } else {
                NavigationCommand.hide(rescanButton)
            }
        }

        // Attach focus listeners to all input fields
        getFirstName()!!.onFocusChangeListener = UserInfoFocusListener(this, 0)
        // The second argument runs from 0 to 5 in the order first name, last name, street address,
        // city, state, zip code. The three document inputs and the second street line get no focus
        // listener, and each !! throws NullPointerException if the layout lacks that field.
        getLastName()!!.onFocusChangeListener = UserInfoFocusListener(this, 1)
        getStreetAddress()!!.onFocusChangeListener =
            UserInfoFocusListener(this, 2)
        getCity()!!.onFocusChangeListener = UserInfoFocusListener(this, 3)
        getState()!!.onFocusChangeListener = UserInfoFocusListener(this, 4)
        getZipCode()!!.onFocusChangeListener = UserInfoFocusListener(this, 5)

        // get all views for styling
        val backgroundView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_module_background) as ConstraintLayout?
        val headingTextView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_heading_text) as TextView?
        val bodyTextView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_body_text) as TextView?

        // name fields
        val firstNameLabelView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_first_name_label) as TextView?
        val firstNameEditText: EditText? = getFirstName()
        val lastNameLabelView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_last_name_label) as TextView?
        val lastNameEditText: EditText? = getLastName()

        // document fields
        val docNumberLabelView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_document_number_label) as TextView?
        val docNumberEditText =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_document_number) as EditText?
        val expiryLabelView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_expiry_date_label) as TextView?
        val expiryEditText =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_expiry_date) as EditText?
        val dobLabelView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_date_of_birth_label) as TextView?
        val dobEditText =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_date_of_birth) as EditText?

        // address fields
        val streetAddressLabelView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_street_address_label) as TextView?
        val streetAddressEditText: EditText? =
            getStreetAddress()
        // The second street line has no getter, so it is reached only through this local, both for
        // styling and for prefill.
        val streetAddressLabelView2 =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_street_address_label_2) as TextView?
        val streetAddressEditText2 =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_street_address_2) as EditText?
        val cityLabelView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_city_label) as TextView?
        val cityEditText: EditText? =
            getCity()
        val stateLabelView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_state_label) as TextView?
        val stateEditText: EditText? =
            getState()
        val zipCodeLabelView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_zip_code_label) as TextView?
        val zipCodeEditText: EditText? =
            getZipCode()


        // These two views are looked up here only for styling; the same IDs are looked up again
        // near the end to attach click listeners.
        val ctaView = NavigationCommand.findView(this, R.id.pritebex_ob_user_cta_text) as TextView?

        val secondaryCTAView =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_rescan_button) as TextView?


        if (backgroundView != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // this method catches nothing outside the JSON parse. One bad color value therefore
            // stops the rest of onViewCreated, including prefill, click listeners and filters.
            backgroundView.setBackgroundColor(
                Color.parseColor(
                    e_2.H().colors.backgroundColor
                )
            )
        }

        if (headingTextView != null) {
            // The heading, body and CTA views get their typeface from e_2.C0 with a font named in
            // e_2.H().fonts. Labels use e_2.E0 and inputs use e_2.D0, each with only a context.
            headingTextView.typeface = e_2.C0(
                headingTextView.context,
                e_2.H().fonts.headingFont
            )
            headingTextView.setTextColor(Color.parseColor(e_2.H().colors.headingTextColor))
            val headingFontSize = e_2.H().fonts.headingFontSize
            // A null size keeps the size from the layout. A value such as 24f is applied as 24sp,
            // so the user's font scale still multiplies it.
            if (headingFontSize != null) {
                headingTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, headingFontSize)
            }

        }

        if (bodyTextView != null) {
            bodyTextView.typeface = e_2.C0(
                bodyTextView.context,
                e_2.H().fonts.bodyFont
            )
            bodyTextView.setTextColor(Color.parseColor(e_2.H().colors.bodyTextColor))
            val bodyFontSize = e_2.H().fonts.bodyFontSize
            if (bodyFontSize != null) {
                bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, bodyFontSize)
            }
        }

        // Every label found below gets the same three settings from e_2.E0, e_2.O() and e_2.P();
        // only the target view differs.
        if (firstNameLabelView != null) {
            firstNameLabelView.typeface = e_2.E0(firstNameLabelView.context)
            firstNameLabelView.setTextColor(Color.parseColor(e_2.O()))
            val labelFontSize = e_2.P()
            if (labelFontSize != null) {
                firstNameLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelFontSize)
            }
        }

        // Every input found below gets its typeface from e_2.D0, its hint color from e_2.N(), its
        // background from e_2.K() and an optional size from e_2.M(); only the source of its text
        // color varies.
        if (firstNameEditText != null) {
            firstNameEditText.typeface = e_2.D0(firstNameEditText.context)
            firstNameEditText.setTextColor(Color.parseColor(e_2.J()))
            firstNameEditText.setHintTextColor(Color.parseColor(e_2.N()))
            // The !! throws NullPointerException when e_2.K() returns null, which aborts the
            // remaining setup; a resource ID of 0 would remove the background instead of replacing
            // it.
            val inputFieldResource = e_2.K()!!
            firstNameEditText.setBackgroundResource(inputFieldResource)
            val inFontSize = e_2.M()
            if (inFontSize != null) {
                firstNameEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, inFontSize)
            }
        }

        if (lastNameLabelView != null) {
            lastNameLabelView.typeface =
                e_2.E0(lastNameLabelView.context)
            lastNameLabelView.setTextColor(Color.parseColor(e_2.O()))
            val labelFontSize = e_2.P()
            if (labelFontSize != null) {
                lastNameLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelFontSize)
            }
        }

        if (lastNameEditText != null) {
            lastNameEditText.typeface = e_2.D0(lastNameEditText.context)
            lastNameEditText.setTextColor(Color.parseColor(e_2.J()))
            val inputFieldResource2 = e_2.K()!!
            lastNameEditText.setBackgroundResource(inputFieldResource2)
            lastNameEditText.setHintTextColor(Color.parseColor(e_2.N()))
            val inFontSize = e_2.M()
            if (inFontSize != null) {
                lastNameEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, inFontSize)
            }
        }

        if (docNumberLabelView != null) {
            docNumberLabelView.typeface = e_2.E0(docNumberLabelView.context)
            docNumberLabelView.setTextColor(Color.parseColor(e_2.O()))
            val labelFontSize = e_2.P()
            if (labelFontSize != null) {
                docNumberLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelFontSize)
            }
        }

        if (docNumberEditText != null) {
            docNumberEditText.typeface = e_2.D0(docNumberEditText.context)
            // The name and address inputs take their text color from e_2.J(), but the three
            // document inputs read theirs from e_2.H().colors.documentInputTextColor.
            docNumberEditText.setTextColor(Color.parseColor(e_2.H().colors.documentInputTextColor))
            docNumberEditText.setHintTextColor(Color.parseColor(e_2.N()))
            val inputFieldResource2 = e_2.K()!!
            docNumberEditText.setBackgroundResource(inputFieldResource2)
            val inFontSize = e_2.M()
            if (inFontSize != null) {
                docNumberEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, inFontSize)
            }
        }

        if (expiryLabelView != null) {
            expiryLabelView.typeface =
                e_2.E0(expiryLabelView.context)
            expiryLabelView.setTextColor(Color.parseColor(e_2.O()))
            val labelFontSize = e_2.P()
            if (labelFontSize != null) {
                expiryLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelFontSize)
            }
        }

        if (expiryEditText != null) {
            expiryEditText.typeface = e_2.D0(expiryEditText.context)
            expiryEditText.setTextColor(Color.parseColor(e_2.H().colors.documentInputTextColor))
            expiryEditText.setHintTextColor(Color.parseColor(e_2.N()))
            val dobResource2 = e_2.K()!!
            expiryEditText.setBackgroundResource(dobResource2)
            val inFontSize = e_2.M()
            if (inFontSize != null) {
                expiryEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, inFontSize)
            }
        }

        if (dobLabelView != null) {
            dobLabelView.typeface = e_2.E0(dobLabelView.context)
            dobLabelView.setTextColor(Color.parseColor(e_2.O()))
            val labelFontSize = e_2.P()
            if (labelFontSize != null) {
                dobLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelFontSize)
            }
        }

        if (dobEditText != null) {
            dobEditText.typeface = e_2.D0(dobEditText.context)
            dobEditText.setTextColor(Color.parseColor(e_2.H().colors.documentInputTextColor))
            dobEditText.setHintTextColor(Color.parseColor(e_2.N()))
            val dobResource3 = e_2.K()!!
            dobEditText.setBackgroundResource(dobResource3)
            val inFontSize = e_2.M()
            if (inFontSize != null) {
                dobEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, inFontSize)
            }
        }

        if (streetAddressLabelView != null) {
            streetAddressLabelView.typeface = e_2.E0(streetAddressLabelView.context)
            streetAddressLabelView.setTextColor(Color.parseColor(e_2.O()))
            val labelFontSize = e_2.P()
            if (labelFontSize != null) {
                streetAddressLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelFontSize)
            }
        }

        if (streetAddressEditText != null) {
            streetAddressEditText.typeface =
                e_2.D0(streetAddressEditText.context)
            streetAddressEditText.setTextColor(Color.parseColor(e_2.J()))
            streetAddressEditText.setHintTextColor(Color.parseColor(e_2.N()))
            val dobResource4 = e_2.K()!!
            streetAddressEditText.setBackgroundResource(dobResource4)
            val inFontSize = e_2.M()
            if (inFontSize != null) {
                streetAddressEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, inFontSize)
            }
        }

        if (streetAddressLabelView2 != null) {
            streetAddressLabelView2.typeface =
                e_2.E0(streetAddressLabelView2.context)
            streetAddressLabelView2.setTextColor(Color.parseColor(e_2.O()))
            val labelFontSize = e_2.P()
            if (labelFontSize != null) {
                streetAddressLabelView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelFontSize)
            }
        }

        // The second street line is styled like the other inputs, even though it gets no focus
        // listener and no filter later.
        if (streetAddressEditText2 != null) {
            streetAddressEditText2.typeface =
                e_2.D0(streetAddressEditText2.context)
            streetAddressEditText2.setTextColor(Color.parseColor(e_2.J()))
            streetAddressEditText2.setHintTextColor(Color.parseColor(e_2.N()))
            val dobResource5 = e_2.K()!!
            streetAddressEditText2.setBackgroundResource(dobResource5)
            val inFontSize = e_2.M()
            if (inFontSize != null) {
                streetAddressEditText2.setTextSize(TypedValue.COMPLEX_UNIT_SP, inFontSize)
            }
        }

        if (cityLabelView != null) {
            cityLabelView.typeface =
                e_2.E0(cityLabelView.context)
            cityLabelView.setTextColor(Color.parseColor(e_2.O()))
            val labelFontSize = e_2.P()
            if (labelFontSize != null) {
                cityLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelFontSize)
            }
        }

        if (cityEditText != null) {
            cityEditText.typeface =
                e_2.D0(cityEditText.context)
            cityEditText.setTextColor(Color.parseColor(e_2.J()))
            cityEditText.setHintTextColor(Color.parseColor(e_2.N()))
            val cityResource = e_2.K()!!
            cityEditText.setBackgroundResource(cityResource)
            val cityFontSize = e_2.M()
            if (cityFontSize != null) {
                cityEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, cityFontSize)
            }
        }

        if (stateLabelView != null) {
            stateLabelView.typeface =
                e_2.E0(stateLabelView.context)
            stateLabelView.setTextColor(Color.parseColor(e_2.O()))
            val cityFontSize = e_2.P()
            if (cityFontSize != null) {
                stateLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, cityFontSize)
            }
        }

        if (stateEditText != null) {
            stateEditText.typeface =
                e_2.D0(stateEditText.context)
            stateEditText.setTextColor(Color.parseColor(e_2.J()))
            stateEditText.setHintTextColor(Color.parseColor(e_2.N()))
            val cityResource2 = e_2.K()!!
            stateEditText.setBackgroundResource(cityResource2)
            val cityFontSize = e_2.M()
            if (cityFontSize != null) {
                stateEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, cityFontSize)
            }
        }

        if (zipCodeLabelView != null) {
            zipCodeLabelView.typeface =
                e_2.E0(zipCodeLabelView.context)
            zipCodeLabelView.setTextColor(Color.parseColor(e_2.O()))
            val cityFontSize = e_2.P()
            if (cityFontSize != null) {
                zipCodeLabelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, cityFontSize)
            }
        }

        if (zipCodeEditText != null) {
            zipCodeEditText.typeface =
                e_2.D0(zipCodeEditText.context)
            zipCodeEditText.setTextColor(Color.parseColor(e_2.J()))
            zipCodeEditText.setHintTextColor(Color.parseColor(e_2.N()))
            val cityResource3 = e_2.K()!!
            zipCodeEditText.setBackgroundResource(cityResource3)
            val cityFontSize =
                e_2.M()
            if (cityFontSize != null) {
                zipCodeEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, cityFontSize)
            }
        }

        // The CTA uses the same font source as the heading and body, through e_2.C0 with ctaFont.
        if (ctaView != null) {
            ctaView.typeface = e_2.C0(
                ctaView.context,
                e_2.H().fonts.ctaFont
            )
            ctaView.setTextColor(Color.parseColor(e_2.H().colors.ctaTextColor))
            // A null ctaBackground throws at the !! after the typeface and text color are already
            // set, so the font size below is never applied.
            val ctaResource2 = e_2.H().backgrounds.ctaBackground!!
            ctaView.setBackgroundResource(ctaResource2)
            val ctaFontSize = e_2.H().fonts.ctaFontSize
            if (ctaFontSize != null) {
                ctaView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ctaFontSize)
            }
        }

        if (secondaryCTAView != null) {
            secondaryCTAView.typeface = e_2.C0(
                secondaryCTAView.context,
                e_2.H().fonts.ctaFont
            )
            // Styling does not depend on the rescan flag, so the button is styled even while
            // hidden. Here the background is set last, so a null secondaryCtaBackground throws
            // only after the font, color and size are applied.
            secondaryCTAView.setTextColor(Color.parseColor(e_2.H().colors.secondaryCtaTextColor))
            val ctaFontSize = e_2.H().fonts.ctaFontSize
            if (ctaFontSize != null) {
                secondaryCTAView.setTextSize(TypedValue.COMPLEX_UNIT_SP, ctaFontSize)
            }
            val secCtaResource = e_2.H().backgrounds.secondaryCtaBackground!!
            secondaryCTAView.setBackgroundResource(secCtaResource)
        }


        // A null scanResult skips the whole prefill, which leaves userData null and the inputs as
        // the layout left them.
        val result = _appState.scanResult
        result?.let { scanResultString ->
            // Only the JSON parsing is guarded; a parse failure leaves the fields empty
            val jsonMap = try {
                val gson = Gson()
                // With Map as the target, Gson turns JSON objects into LinkedTreeMap and numbers
                // into Double. Input that is not a JSON object makes fromJson throw, and input
                // such as the literal null makes it return null, which the cast to a non-null Map
                // turns into an exception. Both cases land in the catch below.
                gson.fromJson(scanResultString, Map::class.java) as Map<String, Any?>
            } catch (e: Throwable) {
                // The stack trace is only printed; jsonMap becomes null, so userData is not set.
                e.printStackTrace()
                null
            }

            jsonMap?.let { map ->
                userData = map.toMutableMap()
                // The safe cast gives null when "data" is missing or is not a JSON object, and
                // then no key is passed to f_2.g. The type arguments are not checked, because
                // generics are erased at runtime.
                val data = userData?.get("data") as? LinkedTreeMap<String, Any?>

                data?.let { dataMap ->
                    f_2.g(dataMap, "firstName", getFirstName())
                    f_2.g(dataMap, "lastName", getLastName())
                    f_2.g(dataMap, "documentNumber", docNumberEditText)
                    f_2.g(dataMap, "expirationDate", expiryEditText)
                    f_2.g(dataMap, "dateOfBirth", dobEditText)

                    // The address keys are read from the nested "address" object, not from data
                    // itself. For example, {"data":{"firstName":"Ann","address":{"city":"Lee"}}}
                    // reaches the city call with addrMap holding only "city". A missing or
                    // non-object address skips all five address calls.
                    val addressMap = dataMap["address"] as? LinkedTreeMap<String, Any?>

                    addressMap?.let { addrMap ->
                        f_2.g(
                            addrMap,
                            "streetAddress",
                            getStreetAddress()
                        )
                        f_2.g(
                            addrMap,
                            "streetAddress2",
                            streetAddressEditText2
                        )
                        f_2.g(addrMap, "city", getCity())
                        f_2.g(addrMap, "state", getState())
                        f_2.g(addrMap, "zipCode", getZipCode())

                    }
                }
            }
        }

        // This finds the same ID already used for ctaView; because of the safe call, a missing
        // view simply gets no listener.
        val nextScreen =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_cta_text) as TextView?
        nextScreen?.setOnClickListener(UserInfoClickListener(this, 0))

        // The listener's second argument is 0 for the CTA and 1 for this button. The listener is
        // attached even when the flag has hidden the button.
        val rescan =
            NavigationCommand.findView(this, R.id.pritebex_ob_user_rescan_button) as TextView?
        rescan?.setOnClickListener(UserInfoClickListener(this, 1))

        // First and last name share one InputLimitFilter(1) instance, while the four address
        // inputs each get their own InputLimitFilter(2); the document inputs and the second street
        // line get no filter.
        val inputFilter = InputLimitFilter(1)
        // Assigning filters replaces the whole array, so any filter set by the layout, such as a
        // LengthFilter from android:maxLength, is dropped for these six inputs. These filters are
        // installed only after the prefill above has run.
        getFirstName()!!.filters = arrayOf<InputFilter>(inputFilter)
        getLastName()!!.filters = arrayOf<InputFilter>(inputFilter)
        getStreetAddress()!!.filters = arrayOf<InputFilter>(InputLimitFilter(2))
        getCity()!!.filters = arrayOf<InputFilter>(InputLimitFilter(2))
        getZipCode()!!.filters = arrayOf<InputFilter>(InputLimitFilter(2))
        getState()!!.filters = arrayOf<InputFilter>(InputLimitFilter(2))

    }
}
