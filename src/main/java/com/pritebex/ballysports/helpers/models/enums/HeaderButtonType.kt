/*
 * Header button actions: open the drawer, go back, open a destination, or show the balance.
 */
package com.pritebex.ballysports.helpers.models.enums

/** Action of the header's left/right button. */
enum class HeaderButtonType {
    OPEN_DRAWER,
    NAVIGATE_BACK,
    NAVIGATE_BACK_LOGGED_IN,
    NAVIGATE_TO_ACCOUNT,
    NAVIGATE_TO_DEPOSIT,
    NAVIGATE_TO_LOGIN,
    NAVIGATE_TO_REGISTRATION,
    NAVIGATE_TO_RESPONSIBLE_GAMING,
    BALANCE
}
