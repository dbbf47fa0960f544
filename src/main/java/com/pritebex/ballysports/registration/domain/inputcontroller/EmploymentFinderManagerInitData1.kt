/*
 * Loads occupation data in English from the account admin repository and, on success, puts its
 * industries into the industries controller's backing list.
 */
package com.pritebex.ballysports.registration.domain.inputcontroller

import com.pritebex.ballysports.auth.data.repositories.accountadmin.AccountAdminRepository
import kotlinx.coroutines.CoroutineScope
import app.result2.SuccessResult

class EmploymentFinderManagerInitData1(private val manager: EmploymentFinderManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
      // Any result other than success is ignored and leaves the list unchanged.
      when (val response = (manager.accountAdminRepository as AccountAdminRepository).getOccupations("en")) {
          is SuccessResult -> {
              manager.industriesController.listsBacking.value =
                  response.industries
          }

      }
    }
}
