package connection

/** Opens the live-dealer feed: starts collecting its messages and opens its socket (ZennoRioManager). */
interface ConnectionJobManager {
    fun startConnectionJob()
}
