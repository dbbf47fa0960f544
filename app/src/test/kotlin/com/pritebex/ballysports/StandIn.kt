package com.pritebex.ballysports

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import standin.PORT_SETTING
import standin.StandInServer
import java.io.File
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The stand-in server (stubs/server) for the tests: one per test JVM, on the port that the setting
 * `ballysports.port` names (the app's base URLs point there then). Each Robolectric sandbox loads this class anew,
 * so the server is reached through its admin calls, and started only where nothing answers yet.
 */
object StandIn {
    val port: Int = System.getProperty(PORT_SETTING, "18080").toInt()

    /** Starts the server if it is not running, and brings it back to its data files' state. */
    fun reset() {
        try {
            admin("reset")
        } catch (e: ConnectException) {
            StandInServer().start(port)
            admin("reset")
        }
    }

    /** The data file at `path` under stubs/server/data, as the server reads it. */
    fun dataFile(path: String) = File(System.getProperty("basedir", "."), "../stubs/server/data/$path")

    /** Serves `text` in place of the data file at `path` (under stubs/server/data) until the next reset. */
    fun putFile(path: String, text: String) =
        admin("file", JsonObject().apply { addProperty("path", path); addProperty("text", text) })

    /** The requests the server received since the last reset: method, path, body and headers of each. */
    fun received(): List<JsonObject> = JsonParser.parseString(admin("received", null)).asJsonArray.map { it.asJsonObject }

    /** The paths of the received requests (with their queries), in order. */
    fun paths(): List<String> = received().map { it["path"].asString }

    /** Runs one of the server's admin actions (`POST /__admin/<name>`) and returns its answer. */
    fun admin(name: String, body: JsonObject? = JsonObject()): String {
        val connection = URL("http://127.0.0.1:$port/__admin/$name").openConnection() as HttpURLConnection
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        check(connection.responseCode == 200) { "stand-in admin $name: ${connection.responseCode}" }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }
}
