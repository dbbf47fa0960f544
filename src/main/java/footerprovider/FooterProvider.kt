package footerprovider

import androidx.compose.runtime.Composable
import footermanager.FooterManagerInterface

/** Supplies the footer composable that lobbies, event screen and my bets show under their content. */
interface FooterProvider {
    val footerManager: FooterManagerInterface

    @Composable
    fun getFooterComponent(): @Composable () -> Unit
}
