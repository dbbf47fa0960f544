package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import java.util.UUID

/** The account gateway (`base_url_whg`): the start's jurisdiction check here, each area's calls in its own file. */
fun whg(call: Call): MockResponse? =
    startWhg(call) ?: shellWhg(call) ?: accountWhg(call) ?: betWhg(call) ?: casinoWhg(call)

private fun startWhg(call: Call): MockResponse? = when (call.path) {
    "jurisdiction-check" -> json(JsonObject().apply {
        addProperty("type", "jurisdiction-check")
        call.json["sessionid"]?.let { add("sessionid", it) }
        addProperty("jurisdiction", call.state.jurisdictionCode)
        addProperty("requestId", UUID.randomUUID().toString())
        add("products", call.state.jurisdiction["products"] ?: JsonArray())
    })
    else -> null
}
