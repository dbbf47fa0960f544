/*
 * Fetches the jurisdiction from the combined maintenance and locale values, but only when both
 * carry data.
 */
package com.pritebex.ballysports.domain.managers

import app.locale3.DomainAppLocaleConfiguration
import maintenance.Success

class AppOnStartManagerCombineFlows1(private val manager: AppOnStartManager){
     suspend operator fun invoke(
         maintenance: Success?,
            locale: DomainAppLocaleConfiguration?
        ) {
        // A null at either level skips the fetch.
        if (!(maintenance?.domainAppMaintenanceDetails == null || locale?.localeData == null)) {
            manager.jurisdictionManager.fetchJurisdiction()
        }
     }

}
