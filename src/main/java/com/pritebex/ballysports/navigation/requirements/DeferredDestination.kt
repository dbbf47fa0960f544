package com.pritebex.ballysports.navigation.requirements

import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.CASINO_AVAILABLE
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.VELVETEC
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.LOCATION_SERVICE
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.LOGIN
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement.SUFFICIENT_FUNDS

/**
 * A destination whose navigation waits until its requirements are met (in order): account pages
 * need a logged-in user; a casino game also needs location, a passed geolocation check, funds and
 * casino in the jurisdiction.
 */
enum class DeferredDestination(val requirements: List<NavigationRequirement>) {
    GAME(listOf(LOGIN, LOCATION_SERVICE, VELVETEC, CASINO_AVAILABLE, SUFFICIENT_FUNDS)),
    DEPOSIT(listOf(LOGIN)),
    DEPOSIT_LIMITS(listOf(LOGIN)),
    LOSS_LIMITS(listOf(LOGIN)),
    SPENDING_LIMITS(listOf(LOGIN)),
    SESSION_LIMIT(listOf(LOGIN)),
    SESSION_REMINDERS(listOf(LOGIN)),
    SINGLE_WAGER_LIMIT(listOf(LOGIN)),
    COOL_OFF(listOf(LOGIN)),
    CLOSE_ACCOUNT(listOf(LOGIN)),
    CHANGE_DETAILS(listOf(LOGIN)),
    CHANGE_PASSWORD(listOf(LOGIN)),
    TWO_FACTOR(listOf(LOGIN)),
    WITHDRAW(listOf(LOGIN)),
    TRANSACTION_HISTORY(listOf(LOGIN)),
    LIVE_CHAT(listOf(LOGIN)),
    SAFER_GAMING_TOOLS(listOf(LOGIN)),
    COMMUNICATION_PREFERENCES(listOf(LOGIN))
}
