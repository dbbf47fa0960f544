package standin

import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/** The config files and web pages (`base_url_web`): the files under data/web/, as they are. */
fun web(call: Call): MockResponse? {
    if (call.path == "whg/modify-user") return modifyUser(call)
    val path = "web/" + call.path
    val text = call.state.file(path)
    if (text != null) return MockResponse().setHeader("Content-Type", contentType(path)).setBody(text)
    val bytes = StandInServer::class.java.getResourceAsStream("/standin/data/$path")?.use { it.readBytes() } ?: return null
    return MockResponse().setHeader("Content-Type", contentType(path)).setBody(Buffer().write(bytes))
}

private fun contentType(path: String): String = when (path.substringAfterLast('.')) {
    "json" -> "application/json"
    "html" -> "text/html"
    "png" -> "image/png"
    else -> "application/octet-stream"
}
