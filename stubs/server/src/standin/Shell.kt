package standin

import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

/** The shell's calls to the account gateway: the debug menu's jurisdiction switcher lists the jurisdictions. */
fun shellWhg(call: Call): MockResponse? = when (call.path) {
    "jurisdictions/list-all" -> json(JsonObject().apply {
        addProperty("type", "jurisdictions/list-all")
        add("jurisdictions", call.state.data("jurisdictions.json"))
    })
    else -> null
}

val shellAdmin: Map<String, AdminAction> = mapOf()
