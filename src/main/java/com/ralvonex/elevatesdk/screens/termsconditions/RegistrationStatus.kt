/*
 * Each status carries a string form.
 */
package com.ralvonex.elevatesdk.screens.termsconditions

enum class RegistrationStatus(val value: String) {
    COMPLETED("completed"),
    FAILED("failed"),
    ACCEPTED("accepted"),
    PENDING("pending"),
    /**
     * This value is mixed-case, unlike the lowercase values above.
     */
    CUSTOMER_SUPPORT("CustomerSupport")

}
