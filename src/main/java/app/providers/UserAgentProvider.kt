/*
 * Picks a user-agent suffix: products named exactly "casino" or "sports" get the single-product
 * string, and any other name gets the combined one.
 */
package app.providers

import app.data.DataHolder

class UserAgentProvider(val productName: String) : DataHolder {

    override fun getData(): String {
        return if (productName == "casino" || productName == "sports") {
            "/AcmeAppAndroid/14.3.0"
        } else {
            "/AcmeCombinedAppAndroid/14.3.0"
        }
    }
}
