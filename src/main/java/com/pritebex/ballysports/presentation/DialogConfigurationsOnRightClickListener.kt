/*
 * Routes a dialog's right-button tap by the type of its content. A failed KYC or a KYC document
 * review opens account help and support. User verification starts KYC with the URL. Pending
 * interactions open the URL in a web view. Any other content, null included, only writes a log
 * entry tagged MainActivity.
 */
package com.pritebex.ballysports.presentation

import com.pritebex.ballysports.domain.viewModels.activity.InteractionsViewModel
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import app.dialog2.DialogContent
import app.dialog2.KYCVerificationFailed
import app.dialog2.PendingInteractions
import app.dialog2.ReviewingKycDocuments
import app.dialog2.UserVerification
import app.logging.Log2
import logging.LogWriter

class DialogConfigurationsOnRightClickListener(private val activity: MainActivity) :
    (String?, DialogContent?) -> Unit {

    override fun invoke(url: String?, dialogContent: DialogContent?) {
        if (dialogContent is KYCVerificationFailed || dialogContent is ReviewingKycDocuments) {
            activity.navigateToWebRoute(WebRoute.ACCOUNT_HELP_AND_SUPPORT)
        } else if (dialogContent is UserVerification) {
            activity.activeHeaderViewModel.startKYC(url)
        } else if (dialogContent is PendingInteractions) {
            // With a null URL, the pending-interactions tap does nothing.
            if (url != null) {
                activity.navigator.navigateToWebView(
                    activity.navController,
                    url,
                    webPageVariety = WebPageVariety.PENDING_INTERACTIONS
                )
            }
        } else {
            Log2.Logger2.setTag("MainActivity")
            LogWriter.write()
        }
    }
}
