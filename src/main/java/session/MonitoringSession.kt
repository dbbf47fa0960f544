package session

/** The scan flow's monitoring session: one per process, made before the monitoring agent starts. */
class MonitoringSession {
    companion object {
        var instance: MonitoringSession? = null
    }
}
