package com.pritebex.ballysports.debug.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.pritebex.ballysports.R
import com.pritebex.ballysports.helpers.models.debug.DebugLogType
import cyravio.ActionDebugFragmentToDebugLogFragment

/** The navigation actions of DebugFragment (the Safe Args class of nav_graph_main's debugFragment). */
public class DebugFragmentDirections private constructor() {
    public companion object {
        public fun actionDebugFragmentToDebugMockFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugMockFragment)

        public fun actionDebugFragmentToFeatureToggleFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_featureToggleFragment)

        public fun actionDebugFragmentToDeveloperFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_developerFragment)

        public fun actionDebugFragmentToDebugCarouselsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugCarouselsFragment)

        public fun actionDebugFragmentToDebugSportEvents(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugSportEvents)

        public fun actionDebugFragmentToDebugLocalizationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugLocalizationFragment)

        public fun actionDebugFragmentToAppResourceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_appResourceFragment)

        public fun actionDebugFragmentToFlagsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_flagsFragment)

        public fun actionDebugFragmentToLineTypesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_lineTypesFragment)

        public fun actionDebugFragmentToDebugSportsList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugSportsList)

        public fun actionDebugFragmentToDebugWebsiteFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugWebsiteFragment)

        public fun actionDebugFragmentToDebugSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_debugFragment_to_debugSettingsFragment)

        public fun actionDebugFragmentToDebugLogFragment(logType: DebugLogType): NavDirections =
            ActionDebugFragmentToDebugLogFragment(logType)
    }
}
