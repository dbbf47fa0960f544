// A stand-in for the Dynatrace mobile agent's configuration builder, not the vendor's code.
package agentconfig

/**
 * Collects the agent settings for one application id and beacon URL.
 */
class MainActivityViewModel(private val applicationId: String, private val beaconUrl: String) {
    var crashReportingEnabled = false
    var userActionsEnabled = false
    var networkMonitoringEnabled = false

    /** Whether the agent monitors at all (on by default; this stand-in sends nothing either way). */
    var monitoringEnabled = true

    fun build(): AgentConfiguration =
        AgentConfiguration(applicationId, beaconUrl, crashReportingEnabled, userActionsEnabled, networkMonitoringEnabled)
}

data class AgentConfiguration(
    val applicationId: String,
    val beaconUrl: String,
    val crashReportingEnabled: Boolean,
    val userActionsEnabled: Boolean,
    val networkMonitoringEnabled: Boolean,
)
