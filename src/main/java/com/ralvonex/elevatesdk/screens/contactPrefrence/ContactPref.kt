/*
 * Process-wide contact channel choices plus a saved flag, held in a singleton; reset() switches
 * every channel back on and clears the flag.
 */
package com.ralvonex.elevatesdk.screens.contactPrefrence

object ContactPref {
    var email: Boolean = true
    var post: Boolean = true
    var phoneCall: Boolean = true
    var sms: Boolean = true
    var selectAll: Boolean = true
    var contactPreferenceSaved: Boolean = false

    fun reset() {
        email = true
        post = true
        phoneCall = true
        sms = true
        selectAll = true
        contactPreferenceSaved = false
    }

}
