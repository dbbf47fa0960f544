package footermanager

import app.locale3.AppLocale

/** The footer's manager as the footer UI drives it: switch language, follow the session. */
interface FooterManagerInterface {
    fun changeLocale(locale: AppLocale)
    fun observeSession(visible: Boolean)
}
