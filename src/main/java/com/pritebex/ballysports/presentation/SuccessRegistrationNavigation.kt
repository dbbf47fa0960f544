package com.pritebex.ballysports.presentation

import actions.Navigation
import flows.collectWithAction
import app.media.metadata.LinksFooter
import app.media.metadata.SectionLayout
import logging.Log
import app.market.impl.GeneratedMarket
import app.market.impl.ShowSheetEffect
import com.pritebex.ballysports.uicomponents.controllers.bottomsheet.BottomSheetSuppression

/**
 * Suspends while collecting the flow and presents a sheet for each suppression value emitted.
 */
suspend fun MainActivity.handleNavigationAfterSuccessRegistration(navigation: Navigation) {
  ballyBottomSheetController.navigationFlow.collectWithAction { bottomSheetSuppression: BottomSheetSuppression ->
    Log.e(bottomSheetSuppression.toString())
    // INIT or RESTORED shows the links sheet, without the name when KYC is approved. Null
    // links give an empty footer. Any other value presents GeneratedMarket.
    if (bottomSheetSuppression == BottomSheetSuppression.INIT || bottomSheetSuppression == BottomSheetSuppression.RESTORED) {
      ballyBottomSheetController.present(
          ShowSheetEffect(
              layout = SectionLayout(footer = LinksFooter(links = navigation.links.orEmpty())),
              skipNameDisplay = navigation.isKycApproved
          )
      )
    } else {
      ballyBottomSheetController.present(GeneratedMarket())
    }
  }
}
