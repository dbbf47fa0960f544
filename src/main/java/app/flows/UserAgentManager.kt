package app.flows

import app.providers.UserAgentProvider
import kotlinx.coroutines.flow.StateFlow
import useragent.UserAgentHolder
import useragentupdate.UserAgentUpdater

/**
 * A manager class responsible for managing the user agent state.
 *
 * @property userAgentSuffixProvider The provider that supplies the user agent suffix.
 * @property suffixState The state flow that holds the current user agent suffix.
 * @property suffixFlow The state flow that emits the current user agent suffix.
 */
class UserAgentManager(override val userAgentSuffixProvider: UserAgentProvider) :
    UserAgentHolder,
    UserAgentUpdater {

    /**
     * Starts as null, meaning no suffix has been set yet.
     */
    private val suffixState = flows.StateFlowFactory.create<String?>(null)
    /**
     * This is the same instance as suffixState, exposed read-only.
     */
    override val suffixFlow: StateFlow<String?> = suffixState

    override fun update(userAgent: String) { suffixState.value = userAgent }

}
