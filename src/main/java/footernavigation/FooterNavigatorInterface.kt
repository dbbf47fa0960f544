package footernavigation

import android.content.Context

/** Opens a footer link (phone, SMS, external or in-app URL) or the debug settings. */
interface FooterNavigatorInterface {
    fun navigate(url: String)
    fun navigateToDebugSettings(context: Context)
}
