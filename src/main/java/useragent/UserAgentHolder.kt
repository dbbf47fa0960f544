package useragent

import app.providers.UserAgentProvider
import kotlinx.coroutines.flow.StateFlow

/** Holds the web view's user agent (implemented by app.flows.UserAgentManager); registration sends it with the request. */
interface UserAgentHolder {
    val suffixFlow: StateFlow<String?>
    val userAgentSuffixProvider: UserAgentProvider
}
