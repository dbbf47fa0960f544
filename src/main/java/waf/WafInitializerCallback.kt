package waf

import app.waf.setup.ThirdPartyWafInitializer
import com.amazonaws.waf.mobilesdk.publicmodel.a_2
import tokenprovider.TokenResultCallback

/**
 * The app's callback for the WAF SDK's token: each token the SDK hands over goes to the WAF
 * manager's token holder, where the network requests read it.
 */
internal class WafInitializerCallback(private val wafManager: ThirdPartyWafInitializer) : TokenResultCallback {
    override fun onTokenReady(token: a_2?) {
        wafManager.tokenHolder.update(token?.value)
    }
}
