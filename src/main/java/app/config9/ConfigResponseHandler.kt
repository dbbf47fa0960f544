/*
 * Turns an HTTP response from the configuration endpoint into a ConfigResult. A 429 becomes
 * TooManyRequests with a delay taken from Retry-After. The codes 200, 400, 403, 411, 413, 500 and
 * 503 have their body parsed, and every other code is logged with its body and mapped to
 * UnexpectedError. Body parsing runs in order: parseConfigJson checks status, agent state,
 * revision and app id and builds a ServerConfiguration, then ConfigurationsParser reads extras
 * from the same body using the server signature. If either step fails, the result is
 * UnexpectedError. Only a 200 yields ConfigSuccess, and the other parsed codes yield ConfigRetry
 * carrying the config.
 */
package app.config9

import endpoint.EndPointInfo
import serverconfig.ServerConfiguration
import logging.AgentLogger
import configparsing.ConfigurationsParser
import datarequest.DataRequestBuilder
import app.network.connectivity.ConnectivityChecker
import app.network16.VersionedRequestBuilder
import app.ui.base.AppUtils
import com.bumptech.glide.d_2
import net.quavotia.ConfigParsing
import net.quavotia.ConfigResult
import net.quavotia.ConfigRetry
import net.quavotia.ConfigSuccess
import net.quavotia.ParsedConfig
import net.quavotia.TooManyRequests
import net.quavotia.UnexpectedError
import serverdata.ServerData
import httpclient.HttpClient
import agentstate.AgentStateDisabled
import agentstate.AgentStateEnabled
import agentstate.ConfigUpdate
import okhttp3.Response
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.time.Duration.Companion.seconds

class ConfigResponseHandler(
    private val client: HttpClient,
    private val configRequestFactory: VersionedRequestBuilder,
    private val dataRequestFactory: DataRequestBuilder,
    private val configurationsParser: ConfigurationsParser,
    private val connectivityChecker: ConnectivityChecker
) : ResponseHandler {
    fun parseResponse(response: Response, serverData: ServerData, endPointInfo: EndPointInfo): ConfigResult {
        val code = response.code
        if (code == 429) {
            val retryAfter: String? = response.header("Retry-After")
            // A missing or non-numeric header, such as an HTTP-date value, gives null and falls
            // back to DEFAULT_RETRY_DELAY; "30" gives 30 seconds.
            val numOrNull: Long? = retryAfter?.toLongOrNull()
            val retryDelay = if (numOrNull != null) {
                numOrNull.seconds
            } else {
                DEFAULT_RETRY_DELAY
            }
            AgentLogger.info(
                "dtxCommunication",
                "erroneous response: too many requests; retry-after: " + numOrNull
            )
            return TooManyRequests(retryDelay)
        }

        // 405 is always treated as an unexpected response code
        if (response.code != 405 && (response.code == 429 || response.code == 200
            || response.code == 503 || response.code == 500 || response.code == 411 || response.code == 413
            || response.code == 403 || response.code == 400)) {
                return parseBody(response, serverData, endPointInfo)
        }
        val body = response.body
        // The body is read to a string only for the log line.
        val bodyString = body?.string()
        AgentLogger.info(
            "dtxCommunication",
            "erroneous response: unexpected response code: " + response!!.code + "; body: " + bodyString
        )
        return UnexpectedError
    }

    private fun parseBody(response: Response, serverData: ServerData, endPointInfo: EndPointInfo): ConfigResult {
        // The body is read once into a string here, and that string feeds both the JSON parse and
        // the extras parse.
        val body = response.body?.string()
        if (body == null) {
            AgentLogger.info(
                "dtxCommunication",
                "erroneous response: no body; response code: " + response.code
            )
            return UnexpectedError
        }
        val parsedConfig = parseConfigJson(
            body,
            endPointInfo.appId,
            serverData.session.lastRevision
        )
        val config = if (parsedConfig != null) {
            try {
                // If extras parsing throws, the whole update is dropped, even when parseConfigJson
                // succeeded.
                val extras = configurationsParser.parseExtras(
                    serverData.signature,
                    body
                )
                ConfigUpdate(
                    agentState = parsedConfig.agentState,
                    serverConfig = parsedConfig.serverConfig,
                    configurationExtras = extras
                )
            } catch (e: Exception) {
                AgentLogger.error("dtxCommunication", "config v3 parsing: invalid JSON", e)
                null
            }
        } else {
            null
        }
        if (config == null) {
            AgentLogger.info(
                "dtxCommunication", "erroneous config received: parsing error; " +
                        "response code: " + response.code + "; body: " + body
            )
            return UnexpectedError
        }
        // Other codes that reach here, e.g. 503, return ConfigRetry("503", config), so the parsed
        // config still reaches the caller.
        if (response.code == 200) {
            AgentLogger.info("dtxCommunication", "successful response: $body")
            return ConfigSuccess(config)
        }
        AgentLogger.info(
            "dtxCommunication",
            "retrying due to erroneous response code: " + response.code + "; body: " + body
        )
        return ConfigRetry(response.code.toString(), config)
    }

    private fun parseConfigJson(
        json: String, appId: String,
        lastRevision: Long
    ): ParsedConfig? {
        return try {
            // A top-level value that is not an object, such as an array, fails the cast; the catch
            // below then returns null.
            val obj = JSONTokener(json).nextValue() as JSONObject
            val statusStr = AppUtils.optStringValue("status", obj)
            // The status value must be one of ConfigParsing.statuses, or the response is rejected
            // before anything else is read.
            if (statusStr == null || !ConfigParsing.statuses.contains(statusStr)) {
                AgentLogger.info("dtxCommunication", "config parsing error: unknown status value")
                return null
            }
            val dynamicConfigObj =
                obj.optJSONObject("dynamicConfig")
            var agentState: d_2? = null
            // "enabled" and "priority=high" both map to an enabled state and differ only in
            // priorityHigh. A missing dynamicConfig or any other state string yields null, which
            // rejects the response.
            val dynamicConfigState =
                 dynamicConfigObj?.let { dynamicConfigObj2 ->
                    when (AppUtils.optStringValue(
                        "state",
                        dynamicConfigObj2
                    )) {
                        "enabled" -> AgentStateEnabled(priorityHigh = false)
                        "disabled" -> AgentStateDisabled
                        "priority=high" -> AgentStateEnabled(priorityHigh = true)
                        else -> null
                    }
                }
            if (dynamicConfigState == null) {
                AgentLogger.info(
                    "dtxCommunication",
                    "config parsing error: unknown agent state"
                )
                return null
            }
            agentState = dynamicConfigState
            val receivedRevision = AppUtils.optRevision(obj)
            // The update is applied only for a strictly newer revision. With lastRevision 5, a
            // received 5 returns the agent state with a null server config, while 6 goes on to
            // full parsing.
            if (receivedRevision == null || receivedRevision <= lastRevision) {
                // malformed or old revision
                return ParsedConfig(agentState, null)
            }
            val environmentConfig = obj.optJSONObject("environmentConfig")
            val appConfig = obj.optJSONObject("appConfig")
            // Both objects are required only when the revision is newer.
            if (environmentConfig == null || appConfig == null) {
                AgentLogger.info(
                    "dtxCommunication",
                    "config parsing error: invalid config update"
                )
                return null
            }
            val receivedAppId = AppUtils.optStringValue("applicationId", appConfig)
            // A missing applicationId gives null, which never equals the non-null appId, so it
            // counts as a mismatch.
            if (appId != receivedAppId) {
                AgentLogger.info("dtxCommunication", "config parsing error: appId mismatch")
                return null
            }
            // The value in appConfig takes precedence over environmentConfig; with neither key
            // present, the size is 1024 KiB.
            val maxBeaconSizeKiB = if (appConfig.has("maxBeaconSizeKib")) {
                ConfigParsing.parseRange(appConfig, "maxBeaconSizeKib", 256, 10240, 1024)
            } else if (environmentConfig.has("maxBeaconSizeKib")) {
                ConfigParsing.parseRange(
                    environmentConfig,
                    "maxBeaconSizeKib",
                    256,
                    10240,
                    1024
                )
            } else {
                1024
            }
            // The same precedence applies here; with neither key present, the size is 256 KiB.
            val maxEventSizeKiB =
                if (appConfig.has("maxEventSizeKib")) {
                    ConfigParsing.parseRange(appConfig, "maxEventSizeKib", 128, 1024, 256)
                } else if (environmentConfig.has("maxEventSizeKib")) {
                    ConfigParsing.parseRange(environmentConfig, "maxEventSizeKib", 128, 1024, 256)
                } else {
                    256
                }
            // Capture stays on unless appConfig explicitly sets it to false.
            val captureEnabled = appConfig.optBoolean("capture", true)
            val config = ServerConfiguration(
                maxBeaconSizeKiB = maxBeaconSizeKiB,
                maxEventSizeKiB = maxEventSizeKiB,
                revision = receivedRevision,
                captureEnabled = captureEnabled
            )
            ParsedConfig(agentState, config)
        } catch (e: Exception) {
            AgentLogger.error("dtxCommunication", "config parsing error: invalid JSON", e)
            null
        }
    }
}
