/*
 * Passes each cached jurisdiction value to AppOnStartManagerObserveJurisdictionInner1;
 * collectLatest cancels unfinished handling when a newer value arrives.
 */
package com.pritebex.ballysports.domain.managers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AppOnStartManagerObserveJurisdiction1(private val manager: AppOnStartManager) {
    suspend operator fun invoke(scope: CoroutineScope){
        (manager.jurisdictionHolder).cachedJurisdiction.collectLatest {
           AppOnStartManagerObserveJurisdictionInner1(manager).invoke(it)
      }
    }

}
