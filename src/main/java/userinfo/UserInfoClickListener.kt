/*
 * Handles the form's two buttons, with the action number given at construction choosing which one.
 * On submit it checks each required field. An empty field gets the background from e_2.L() and its
 * error label shown, and a filled one gets e_2.K() with the label hidden. It then copies all
 * entered text back into the nested maps under screen.userData. Only when no required field is
 * empty does it serialize userData to JSON into screen.appState.scanResult, set the SCAN-SUCCESS
 * preference and move the state to ONBOARDING_SUCCESS.
 */
package userinfo

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralvonex.onboardingsdk.R
import com.ralvonex.onboardingsdk.modules.state.Status
import com.ralvonex.onboardingsdk.modules.userInformation.UserInformationScreen
import com.bumptech.glide.e_2
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import extensions.findView
import extensions.gone as showDefault
import extensions.visible as showError
import logging.logDebug as showTag
import storage.SdkPreferences as PreferenceStore

// action 0 validates and submits the form, any other action restarts scanning
class UserInfoClickListener (val screen: UserInformationScreen ,val action: Int) : View.OnClickListener {


    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The "data" entry is read as a Gson LinkedTreeMap. If it is missing or of another
                // type, dataObject is null and every later write into it is skipped by the safe
                // calls.
                val dataObject: LinkedTreeMap<String, Any?>? = screen.userData?.get("data") as? LinkedTreeMap<String, Any?>
                // One flag gathers the result of all six required-field checks, which include the
                // two name fields. The checks run one after another without stopping early, so
                // every empty field shows its error in a single click.
                var isAddressValid = true
                var street :String
                var street2 :String
                var city :String
                var state :String
                var zip :String

                // Each !! throws a NullPointerException if the screen holds no view for that
                // field.
                if (screen.firstName!!.text.toString().isEmpty()){
                    screen.firstName!!.setBackgroundResource(e_2.L()!!)
                    isAddressValid = false
                    screen.findView<TextView>(R.id.tvFirstName_Error).showError()
                }else{
                    screen.firstName!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvFirstName_Error).showDefault()
                }

                if (screen.lastName!!.text.toString().isEmpty()){
                    screen.lastName!!.setBackgroundResource(e_2.L()!!)
                    isAddressValid = false
                    screen.findView<TextView>(R.id.tvLastName_Error).showError()
                }else{
                    screen.lastName!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvLastName_Error).showDefault()
                }

                // The nested address map is null when absent or not a LinkedTreeMap. The address
                // writes below then do nothing, and the dataObject write stores null under
                // "address".
                val address: LinkedTreeMap<String, Any?>? = dataObject?.get("address") as? LinkedTreeMap<String, Any?>

                if (screen.streetAddress!!.text.toString().isEmpty()){
                    screen.streetAddress!!.setBackgroundResource(e_2.L()!!)
                    isAddressValid = false
                    screen.findView<TextView>(R.id.tvStreetAddress_Error).showError()
                }else{
                    screen.streetAddress!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvStreetAddress_Error).showDefault()
                }


                street2 = screen.findView<EditText>(R.id.AddressLine2_ET)!!.text.toString()

                if (screen.city!!.text.toString().isEmpty()){
                    screen.city!!.setBackgroundResource(e_2.L()!!)
                    isAddressValid = false
                    screen.findView<TextView>(R.id.tvCity_Error).showError()
                }else{
                    screen.city!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvCity_Error).showDefault()
                }

                if (screen.state!!.text.toString().isEmpty()){
                    screen.state!!.setBackgroundResource(e_2.L()!!)
                    isAddressValid = false
                    screen.findView<TextView>(R.id.tvState_Error).showError()
                }else{
                    screen.state!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvState_Error).showDefault()
                }

                if (screen.zipCode!!.text.toString().isEmpty()){
                    screen.zipCode!!.setBackgroundResource(e_2.L()!!)
                    isAddressValid = false
                    screen.findView<TextView>(R.id.tvZipCode_Error).showError()

                }else{
                    screen.zipCode!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvZipCode_Error).showDefault()
                }

                // Values are read after the checks and written back even when a check failed.
                // userData therefore keeps the partial entries for the next attempt.
                street = screen.streetAddress!!.text.toString()
                state = screen.state!!.text.toString()
                city = screen.city!!.text.toString()
                zip = screen.zipCode!!.text.toString()

                address?.put("code", zip)
                address?.put("state", state)
                address?.put("city", city)
                address?.put("streetAddress", street)
                address?.put("streetAddress2", street2)
                dataObject?.put("address", address)
                dataObject?.put("firstName", screen.firstName!!.text.toString())
                dataObject?.put("lastName", screen.lastName!!.text.toString())
                screen.userData?.put("data", dataObject)

                // The flag gates the whole completion path, so a form with any empty required
                // field only updates the maps and the field styling.
                if (isAddressValid) {
                    screen.showTag("finish() called")
                    val scanIDResult = screen.userData
                    if (scanIDResult != null) {
                        scanIDResult.showTag("scanResult = $scanIDResult")
                        // Serialization errors are caught and printed. scanResult then becomes
                        // null, but the preference and status below are still set.
                        screen.appState.scanResult=try {
                            Gson().toJson(scanIDResult)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                            null
                        }.also { screen.appState.showTag("setScanSuccessResult() called with: scanIDResult = $it") }
                        val appState = screen.appState
                        appState.showTag("whenOnboardingComplete() called")
                        // Creates the preference store instance if none exists yet, before writing
                        // the flag.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                        }
                        PreferenceStore.putBoolean("SCAN-SUCCESS", true)
                        // The status change comes last, after scanResult and the SCAN-SUCCESS flag
                        // are stored.
                        appState.setStatus(Status.ONBOARDING_SUCCESS)
                    }
                }
            }
            else -> {
                // Reached for any action other than 0, negative values included. Scanning restarts
                // while the iteration count is kept.
                screen.showTag("onScanAgainButtonClicked() called")
                screen.appState.restartScanningProcess(
                    scanAgain = true,
                    resetIteration = false,
                )
            }
        }
    }


}
