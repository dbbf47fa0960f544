/*
 * Turns each balance state it collects into a fresh GameLaunch screen state on the given view
 * model. On every emission it builds the launcher URL from brand configuration and session
 * credentials, formats the balance and included bonus, and translates the in-game bar labels. It
 * then replaces viewModel.uiState with the result. It reads gameKey and launchIndex from the view
 * model, so the URL carries the right game only after init has stored the key. Nothing is cached
 * between emissions; the full URL and bar are rebuilt every time.
 */
package com.pritebex.ballysports.casino.presentation.game

import app.casino2.CasinoSettingsProvider
import com.pritebex.ballysports.casino.presentation.util.extensions.formatAmount
import kotlinx.coroutines.flow.FlowCollector as f_2
import ingame.GameLaunch
import ingame.InGameBarConfiguration
import logging.Logger
import casino.domain.balance.CasinoBalanceState
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * As a FlowCollector it can be handed directly to collect on a flow of balance states.
 */
class GameLaunchCollector(
    val viewModel: CasinoGameViewModel,
) : f_2<CasinoBalanceState> {

    override suspend fun emit(value: CasinoBalanceState) {
        with(viewModel) {
            // A null bonus gives null here, and orEmpty then passes an empty argument into the
            // translated bonus text.
            val rewardCoins = value.bonus?.let { bonus -> formatAmount(bonus, value.currency, true) }

            val incText = localiseManager.translateWithArguments(
                "in_game_nav_inc_bonus",
                rewardCoins.orEmpty()
            )

            // The Gx Console settings of the casino configuration, with the web base url.
            val gxConsole = casinoConfigurationProvider.getBrandConfig()
            // The trailing slash is dropped so that appending the wrapper path, and the host and
            // lobbyUrl parameters, don't get a double slash; "base/" becomes "base".
            val baseUrl = gxConsole.baseUrl.removeSuffix("/")
            // The game wrapper (launcher) page lives on the same web host.
            val launcherUrl =
                "$baseUrl${casinoConfigurationProvider.currentCasinoConfig()?.gxConsoleConfiguration?.gameWrapperPath}"
            val urlBuilder = StringBuilder()
            urlBuilder.append(launcherUrl)
            urlBuilder.append('?')
            val queryParams = ArrayList<String>()
            // The first outer parameter is "url=" followed by the remote launch host, its own '?',
            // and then the encoded game parameters.
            val launchParams = StringBuilder("url=")
            launchParams.append(gxConsole.gxConsoleRemoteLaunchHost)
            launchParams.append('?')
            val memberId = getGameLaunchUrlUseCase.getAccountId()
            val sessionToken = getGameLaunchUrlUseCase.getSessionToken()
            val gameParams = ArrayList<String>()
            gameParams.add("platformId=Unicorn")
            gameParams.add("country=${gxConsole.country}")
            gameParams.add("currency=${gxConsole.currency}")
            gameParams.add("gameKey=$gameKey")
            gameParams.add("language=${gxConsole.language}")
            gameParams.add("memberId=$memberId")
            gameParams.add("operator=${gxConsole.operator}")
            gameParams.add("partnerId=${gxConsole.partnerId}")
            gameParams.add("playMode=CASH")
            gameParams.add("homeButton=false")
            gameParams.add("profileButton=false")
            gameParams.add("cashButton=false")
            gameParams.add("gameName=false")
            gameParams.add("homePos=left")
            gameParams.add("miniGame=false")
            gameParams.add("balancePos=left")
            gameParams.add("navigation=false")
            gameParams.add("useRemoteGameEvents=false")
            gameParams.add("sessionToken=$sessionToken")
            gameParams.add("vendor=${gxConsole.vendor}")
            // A single community value feeds three parameters, so they always agree.
            val community = gxConsole.community
            gameParams.add("community=$community")
            gameParams.add("controlMobileCommunity=$community")
            gameParams.add("showCommunityByDefault=$community")
            gameParams.add("miniGame=${gxConsole.miniGame}")
            gameParams.add("chatHost=${gxConsole.chatHost}")
            gameParams.add("host=$baseUrl")
            gameParams.add("lobbyUrl=$baseUrl")
            gameParams.add("loaderUrl=${gxConsole.gxConsoleHost}")
            gameParams.add("brandId=${gxConsole.brandId}")
            gameParams.add("jurisdictionCode=${gxConsole.jurisdictionCode}")
            // The game parameters travel URL-encoded inside the "url" query parameter
            val encodedGameParams = URLEncoder.encode(
                gameParams.joinToString("&"),
                StandardCharsets.UTF_8.toString()
            )
            // Only the joined game parameters are encoded, not the remote host before them. Their
            // '&' and '=' become %26 and %3D, so they cannot split the outer query.
            queryParams.add(launchParams.append(encodedGameParams).toString())
            queryParams.add("domain=$baseUrl")
            queryParams.add("isLoadedViaGxConsole=true")
            queryParams.add("gameEventsFileName=${gxConsole.gameEvents}")
            // The result has the shape launcherUrl?url=remoteHost?<encoded game
            // params>&domain=base&isLoadedViaGxConsole=true&gameEventsFileName=<events>.
            val gameUrl = urlBuilder.append(queryParams.joinToString("&")).toString()

            Logger.log()

            // With no index set this is 1; after setLaunchIndex(3) it is 3. It is passed to
            // GameLaunch in the same place that setLaunchIndex fills as orientation.
            val command = launchIndex ?: 1

            // No complianceIconPath means no logo; the path is placed under the casino's asset url
            // (its trailing slash dropped, so exactly one '/' precedes logoPath).
            val logo = casinoConfigurationProvider.currentCasinoConfig()?.complianceIconPath?.let { logoPath ->
                (casinoConfigurationProvider as CasinoSettingsProvider).resolveUrl(logoPath, false)
            }

            // The balance is formatted with the same currency and flag as the bonus.
            val balanceAmount = formatAmount(value.balance, value.currency, true)

            // The bar is built as available on every emission, with rewards left null.
            val inGameBarConfiguration = InGameBarConfiguration(
                isAvailable = true,
                complianceLogoUrl = logo,
                balance = balanceAmount,
                includedBonus = incText,
                rewards = null,
                rewardsIconContentDescription = localiseManager.translate("in_game_nav_rewards_icon"),
                depositText = localiseManager.translate("in_game_nav_deposit"),
                navigationIconContentDescription = localiseManager.translate("in_game_nav_show_navigation"),
                complianceLogoContentDescription = localiseManager.translate("in_game_compliance_logo"),
                closeGameText = localiseManager.translate("in_game_nav_close_game"),
            )

            // The whole state is replaced, so any earlier GameLaunch, including its bar, is
            // overwritten on each balance update.
            uiState.value = GameLaunch(gameUrl, command, inGameBarConfiguration)
        }
    }
}
