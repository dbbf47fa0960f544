package app.status

import com.google.gson.Gson
import com.pritebex.ballysports.models.domain.locale.AppLocale

/** A message the app sends to the page's mediator: [payload] is its JSON. */
data class WebCommand(val payload: String) {
    companion object {
        /** Tells the page the app's language ("app:language-changed"), as the web view fragment does. */
        fun buildLocaleCommand(locale: AppLocale): WebCommand =
            WebCommand(Gson().toJson(mapOf("type" to "app:language-changed", "language" to locale.language)))
    }
}
