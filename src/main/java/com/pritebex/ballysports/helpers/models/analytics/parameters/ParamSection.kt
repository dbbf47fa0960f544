package com.pritebex.ballysports.helpers.models.analytics.parameters

import com.pritebex.ballysports.helpers.models.RegistrationType

/**
 * Values of the section analytics parameter.
 */
enum class ParamSection(val value: String) {
    CASH_OUT("Cash Out"),
    HOME_WIDGET("Home Widget"),
    MANUAL("Manual"),
    MENU_WIDGET("Menu Widget"),
    RWID("Rwid");

    companion object {
        /** The registration step events report the flow the user registers through. */
        @JvmStatic
        fun fromRegistrationType(registrationType: RegistrationType): ParamSection =
            when (registrationType) {
                RegistrationType.MANUAL -> MANUAL
                RegistrationType.RWID, RegistrationType.ZENRAREX_PRO -> RWID
            }
    }
}
