package standin

import okhttp3.mockwebserver.MockResponse

/** The config service (`base_url_config_service`): images, sports configuration, participants and the lobby views. */
fun configService(call: Call): MockResponse? = startConfig(call) ?: lobbyViews(call) ?: casinoViews(call)

private fun startConfig(call: Call): MockResponse? = when (call.path) {
    "assets", "configuration/sports", "participants" -> call.state.file("config-service/${call.path}.json")?.let(::json)
    else -> null
}
