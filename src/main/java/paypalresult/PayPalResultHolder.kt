package paypalresult

import com.pritebex.ballysports.webview.domain.models.paypal.PayPalData

/**
 * The PayPal result the web page reported last: the web view model stores it ("cancel" or
 * "success") before closing the PayPal page, and WebViewFragment sends it back to the page on its
 * next resume and clears it.
 */
object PayPalResultHolder {
    @JvmField
    var result: PayPalData? = null
}
