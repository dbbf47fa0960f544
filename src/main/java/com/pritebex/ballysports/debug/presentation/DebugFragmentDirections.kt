/*
 * Builds the NavDirections that DebugFragment navigates with. Each companion function but the last
 * wraps one R.id action in an ActionOnlyNavDirections, which carries no arguments. The log action
 * instead passes a DebugLogType through ActionDebugFragmentToDebugLogFragment. Callers hand the
 * result to a NavController, and the action must be defined from the current destination, or
 * navigate throws.
 */
package com.pritebex.ballysports.debug.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritebex.ballysports.R
import com.pritebex.ballysports.helpers.models.debug.DebugLogType
import cyravio.ActionDebugFragmentToDebugLogFragment

/** The navigation actions of DebugFragment (the Safe Args class of nav_graph_main's debugFragment). */
public class DebugFragmentDirections private constructor() {
    /**
     * The functions live in the companion, so callers write DebugFragmentDirections.actionX()
     * without an instance, and the private constructor allows none.
     */
    public companion object {
        /**
         * A new direction is built on each call, and its arguments Bundle is always empty.
         */
        public fun actionDebugFragmentToFeatureToggleFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_featureToggleFragment)

        public fun actionDebugFragmentToDebugConfigurationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugConfigurationFragment)

        public fun actionDebugFragmentToDebugComplianceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugComplianceFragment)

        public fun actionDebugFragmentToDebugEnvironmentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugEnvironmentFragment)

        public fun actionDebugFragmentToJurisdictionSwitcherFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_jurisdictionSwitcherFragment)

        public fun actionDebugFragmentToDebugLanguageSwitcherFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugLanguageSwitcherFragment)

        public fun actionDebugFragmentToLoginCredentialFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_loginCredentialFragment)

        public fun actionDebugFragmentToDebugLookUpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugLookUpFragment)

        public fun actionDebugFragmentToDebugMaintenanceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugMaintenanceFragment)

        public fun actionDebugFragmentToUniversalOnboardingConfigFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_universalOnboardingConfigFragment)

        public fun actionDebugFragmentToVpnInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_vpnInfoFragment)

        public fun actionDebugFragmentToAcknowledgementsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_acknowledgementsFragment)

        /**
         * This is the only action that takes an argument; ActionDebugFragmentToDebugLogFragment
         * holds logType for the log screen, and the caller must choose which log to open.
         */
        public fun actionDebugFragmentToDebugLogFragment(logType: DebugLogType): NavDirections =
            ActionDebugFragmentToDebugLogFragment(logType)
    }
}
