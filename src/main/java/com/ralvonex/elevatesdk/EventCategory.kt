/*
 * Event categories whose toString returns the code string, so APP_LOGIN prints App_Login.
 */
package com.ralvonex.elevatesdk

enum class EventCategory(val code: String) {

    APP_REGISTRATION("App_Registration"),

    APP_LOGIN("App_Login");

    override fun toString(): String {
        return code
    }
}
