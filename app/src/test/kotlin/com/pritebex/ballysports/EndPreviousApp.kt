package com.pritebex.ballysports

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric calls this before it creates each test's application (registered in META-INF/services): the previous
 * test's process lifecycle ends there, before the new application's start makes its singletons
 * (StartedApp.endPreviousProcess).
 */
class EndPreviousApp : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = StartedApp.endPreviousProcess()
}
