/*
 * Clears the error look of one form field as soon as it gains focus, with the action number
 * choosing the field: 0 first name, 1 last name, 2 street address, 3 city, 4 state, and any other
 * value the zip code. It resets the background to the resource from e_2.K() and hides that field's
 * error label. This undoes what the submit click listener sets on an empty field.
 */
package userinfo

import android.view.View
import android.widget.TextView
import com.ralvonex.onboardingsdk.R
import com.ralvonex.onboardingsdk.modules.userInformation.UserInformationScreen
import com.bumptech.glide.e_2
import extensions.findView
import extensions.gone as showDefault

class UserInfoFocusListener(val screen: UserInformationScreen, val action: Int) :
    View.OnFocusChangeListener {

    /**
     * Losing focus does nothing, so an error shown on submit stays until the user enters the field
     * again. The view argument is not used; the field is taken from screen instead.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (action) {
            0 -> {
                if (hasFocus) {
                    screen.firstName!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvFirstName_Error).showDefault()
                }
            }
            1 -> {
                if (hasFocus) {
                    screen.lastName!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvLastName_Error).showDefault()
                }
            }
            2 -> {
                if (hasFocus) {
                    screen.streetAddress!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvStreetAddress_Error).showDefault()
                }
            }
            3 -> {
                if (hasFocus) {
                    screen.city!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvCity_Error).showDefault()
                }
            }
            4 -> {
                if (hasFocus) {
                    screen.state!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvState_Error).showDefault()
                }
            }
            else -> {
                if (hasFocus) {
                    screen.zipCode!!.setBackgroundResource(e_2.K()!!)
                    screen.findView<TextView>(R.id.tvZipCode_Error).showDefault()
                }
            }
        }
        return
    }
}
