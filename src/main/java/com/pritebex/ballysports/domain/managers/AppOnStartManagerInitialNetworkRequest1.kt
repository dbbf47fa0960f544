/*
 * Runs the start-up network steps in a fixed order, then links the maintenance and locale flows to
 * the jurisdiction fetch. Each step runs in its own async child of scope and is awaited before the
 * next starts, so locale, maintenance and shared config never overlap. An exception in one step
 * stops the later ones.
 */
package com.pritebex.ballysports.domain.managers

import com.pritebex.ballysports.networking.managers.appmaintenance.AppMaintenanceConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class AppOnStartManagerInitialNetworkRequest1(private val manager: AppOnStartManager) {
   suspend operator fun invoke(scope: CoroutineScope){
       scope.async {
           AppOnStartManagerInitialNetworkFetchLocale1(manager).invoke()
       }.await()
       scope.async {
           AppOnStartManagerInitialNetworkAppMaintenance1(manager).invoke()
       }.await()
       scope.async {
           AppOnStartManagerInitialNetworkSharedConfig1(manager).invoke()
       }.await()


       // Skipped while the remote config fetching flag reads true.
       if (!(manager.remoteConfigManager as FirebaseRemoteConfigManager).remoteFetchingFlow.value) {
           // launchIn returns at once; the combine keeps running on each emission for the life of
           // scope.
           combine(
               (manager.appMaintenanceConfiguration as AppMaintenanceConfigurationManager).configuration,
               (manager.localeConfigurationManager as LocaleConfigManager).localesState,
               AppOnStartManagerCombineFlows1(manager)::invoke
           ).launchIn(scope)
       }
   }
}
