/*
 * Acts as a () -> String that returns the email item's controller odds value; a non-String value
 * makes the cast throw.
 */
package com.pritebex.ballysports.registration.domain.factories

import app.registration.items.AccountRegistrationEmailItem

class ManualRegistrationPasswordProvider(private val formState: AccountRegistrationEmailItem) :
    () -> String {
    override fun invoke(): String = formState.controller.odds.value as String
}
