/*
 * Groups a network client, URL carrier and base URLs as one AccountLanguageSelectionViewModel.
 */
package app.launch

import environment.BaseUrls
import network.NetworkClient
import urls.BaseUrlsCarrier

class GameLaunchConfig(
    val network: NetworkClient,
    val launchGameUrlConstructor: BaseUrlsCarrier,
    val baseUrls: BaseUrls
) : AccountLanguageSelectionViewModel {}
