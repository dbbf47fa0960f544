/*
 * Wraps a NavController so lobby screens can ask for navigation without touching the controller
 * themselves. Each navigation request is launched on the lifecycle coroutine scope and handed to a
 * same-named body function. currentTab instead reads the controller's back stack at once. The
 * controller is also exposed as navHostController for those body functions, and
 * featureNavigationApi is kept under its interface type.
 */
package com.pritebex.ballysports.lobbies.domain.navigation

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import com.pritebex.ballysports.models.BottomNavigationFragments
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions as NavigationContext
import app.ui.core.Choice
import app.ui.core.FeatureNavigation
import app.ui.core.DebugNavigation as WebViewNavigator
import com.pritebex.ballysports.lobbies.domain.navigation.navigate as navigateBody
import com.pritebex.ballysports.lobbies.domain.navigation.navigateToGroupLobby as navigateToGroupLobbyBody
import com.pritebex.ballysports.lobbies.domain.navigation.popBackToLive as popBackToLiveBody

class LobbiesNavigator(
  val context: Context,
  private val navController: NavController,
  private val lifecycleScope: LifecycleCoroutineScope,
  featureNavigationApi: FeatureNavigationImpl
) : WebViewNavigator {

  /**
   * Stored as the FeatureNavigation interface, so callers reach only that interface and not the
   * implementation passed to the constructor.
   */
  val featureNavigationApi: FeatureNavigation = featureNavigationApi

  /** The nav controller under the name the navigation bodies (LobbiesNavigate*.kt) read. */
  internal val navHostController: NavController get() = navController

  override fun navigateToWebView(
    context: NavigationContext?,
    webPageVariety: WebPageVariety,
    webRoute: WebRoute
  ) {
    // Each navigation runs its body in LobbiesNavigate*.kt (they were launched with empty bodies).
    lifecycleScope.launch {
      // Because this runs inside launch, the method returns before navigation happens, and the
      // coroutine is cancelled if the lifecycle is destroyed first. The call goes to the
      // two-argument overload that takes the route and options.
      navigateToWebView(webRoute, context)
    }
  }

  // The tab of the topmost back stack entry that belongs to a bottom navigation fragment.
  fun currentTab(): BottomNavigationTab? {
    // Searches from the top of the back stack, so a detail screen pushed over a tab is skipped and
    // the tab fragment beneath it is found. The result is null if no entry is a bottom navigation
    // fragment.
    val entry = navController.currentBackStack.value.lastOrNull { backStackEntry ->
      BottomNavigationFragments.entries.any { it.fragmentId == backStackEntry.destination.id }
    }
    val destinationId = entry?.destination?.id
    // Maps the fragment constant to the tab constant by name, so BottomNavigationTab.valueOf
    // throws IllegalArgumentException if a fragment has no tab with the same name.
    return BottomNavigationFragments.entries.firstOrNull { fragment ->
      destinationId != null && fragment.fragmentId == destinationId
    }?.let { BottomNavigationTab.valueOf(it.name) }
  }

  fun navigateToGroupLobby(route: String, argument: String?) {
    lifecycleScope.launch {
      // A null argument is passed on as an empty string.
      navigateToGroupLobbyBody(route, argument.orEmpty())
    }
  }

  fun popBackToLive() {
    lifecycleScope.launch {
      popBackToLiveBody()
    }
  }


  /**
   * Like the other requests, this only schedules the navigation on lifecycleScope and returns at
   * once.
   */
  fun navigate(destination: Choice, context: NavigationContext?) {
    lifecycleScope.launch {
      navigateBody(destination, context)
    }
  }
}
