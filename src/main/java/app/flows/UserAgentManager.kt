package app.flows

import app.providers.UserAgentProvider
import kotlinx.coroutines.flow.w_2
import app.useragent.UserAgentHolder
import useragentupdate.UserAgentUpdater

/**
 * A manager class responsible for managing the user agent state.
 *
 * @property userAgentSuffixProvider The provider that supplies the user agent suffix.
 * @property suffixState The state flow that holds the current user agent suffix.
 * @property suffixFlow The state flow that emits the current user agent suffix.
 */
class UserAgentManager(private val userAgentSuffixProvider: UserAgentProvider) :
    UserAgentHolder,
    UserAgentUpdater {

    /**
     * Starts as null, meaning no suffix has been set yet.
     */
    private val suffixState = stateflow.StateFlowFactory.create<String?>(null)
    /**
     * This is the same instance as suffixState, exposed under the w_2 type.
     */
    val suffixFlow: w_2<String?> = suffixState

}
