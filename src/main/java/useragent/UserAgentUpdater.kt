package useragent

/** Told the web view's full user agent each time a web view is set up (implemented by app.flows.UserAgentManager). */
interface UserAgentUpdater {
    fun update(userAgent: String)
}
