/*
 * Supplies the footer as a composable. Each run of the lambda builds a Coil image loader on the IO
 * dispatcher that ignores HTTP cache headers but caches in memory and on disk. It provides that
 * loader through a composition local and renders FooterComponent with navigation and locale
 * callbacks.
 */
package com.pritebex.ballysports.footer.contract

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.request.CachePolicy
import com.pritebex.ballysports.footer.manager.FooterManager
import com.pritebex.ballysports.footer.views.FooterComponent
import com.velnedex.ballybet.features.utils.utils.LocalCachedImageLoader as localCachedImageLoader
import footermanager.FooterManagerInterface
import footerprovider.FooterProvider
import kotlinx.coroutines.Dispatchers

class FooterViewProvider(
    override val footerManager: FooterManagerInterface
) : FooterProvider {
    @Composable
    override fun getFooterComponent(): @Composable () -> Unit = {
        val context = LocalContext.current
        val imageLoader =
            ImageLoader(context).newBuilder().dispatcher(Dispatchers.IO)
                .respectCacheHeaders(false)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .diskCachePolicy(CachePolicy.ENABLED).build()
        CompositionLocalProvider(
            localCachedImageLoader provides imageLoader
        ) {
            // Every url except the exact string "debug" is tracked, then navigated to; "debug"
            // opens debug settings with the current context. Each cast requires footerManager to
            // be a FooterManager at runtime, or it throws ClassCastException.
            FooterComponent(footerManager = footerManager, navigateAction = { url ->
                if (url != "debug") {
                    (footerManager as FooterManager).footerTracker.trackFooterLink(url)
                    footerManager.footerNavigator.navigate(url)
                } else {
                    (footerManager as FooterManager).footerNavigator.navigateToDebugSettings(context)
                }
            }, updateLocal = {
                (footerManager as FooterManager).changeLocale(it)
            })
        }
    }
}
