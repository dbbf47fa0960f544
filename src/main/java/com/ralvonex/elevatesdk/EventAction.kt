/*
 * Event action values whose toString returns the code string, so CLICK prints Click.
 */
package com.ralvonex.elevatesdk

enum class EventAction(val code: String) {

    VIEW("View"),

    CLICK("Click");

    override fun toString(): String {
        return code
    }
}
