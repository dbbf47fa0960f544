package app.casino.navigation

import androidx.fragment.app.FragmentActivity
import app.domain4.DomainDestination

/**
 * The casino fragments' navigator (implemented by CasinoNavigator, which the fragment component
 * provides): a casino destination (game, game info, games filter, login), an account web page, the
 * registration screen or a web page by its url.
 */
interface CasinoNavigatorActions {
    fun navigate(destination: DomainDestination, useNavOptions: Boolean = false)

    fun navigateToDepositWithdrawPage(className: String)

    fun navigateToRegistrationScreen(activity: FragmentActivity)

    fun navigateToWebView(url: String)

    /** A link of the game screen (in-game menu, game info): its web page; none without a link. */
    fun openLink(link: String?) {
        link?.let(::navigateToWebView)
    }
}
