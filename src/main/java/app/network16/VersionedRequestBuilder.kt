/*
 * Builds a GET request for a log-settings endpoint and also acts as a text matcher tied to one
 * version string. buildRequest parses the endpoint URL and adds common parameters with the version
 * and the current jurisdiction id. It then appends the optional status and session query
 * parameters before building the request. handleMatch flags a span equal to the version, and
 * toString shows the version in angle brackets only in mode 3.
 */
package app.network16

import android.text.TextUtils
import app.endpoint.EndPointInfo
import app.http.RequestBuilder
import app.http.UrlBuilder
import app.jurisdiction.JurisdictionSwitcherViewModel
import app.navigation.NavigationCommand
import app.settings.LogSettings
import app.status.ResponseStatus
import app.text.GradientBrush
import app.text.InterceptorChain
import okhttp3.HttpUrl
import okhttp3.Request

class VersionedRequestBuilder(
    val version: String,
    val mode: Int
) : GradientBrush {

    /**
     * The single-argument form defaults mode to 2, so toString falls back to the default object
     * string.
     */
    constructor(version: String) : this(version, 2)

    override fun handleMatch(
        text: CharSequence,
        start: Int,
        end: Int,
        outAttrs: InterceptorChain
    ): Boolean {
        // On a match the flags are rewritten and false is returned; otherwise true leaves them
        // untouched. For example, flags 13 (binary 1101) become 1 or 4, which is 5.
        if (TextUtils.equals(text.subSequence(start, end), version)) {
            // Keeps the two low flag bits and sets the exclusion bit
            outAttrs.flags = outAttrs.flags and 3 or 4
            return false
        }
        return true
    }

    override fun getResult(): Any {
        return this
    }

    fun buildRequest(configRequest: LogSettings): Request {
        val url = (configRequest.endpoint as EndPointInfo)
            .url
            .let {
                val builder = UrlBuilder()
                builder.parse(null, it)
                // newBuilder copies the parsed URL into a builder so query parameters can be
                // appended.
                builder.build().newBuilder()
            }

        val endpoint = configRequest.endpoint as EndPointInfo
        val version = version
        val locale = (configRequest.jurisdiction as JurisdictionSwitcherViewModel)
            .current
            .id

        NavigationCommand.appendCommonParameters(url, endpoint, version, locale)

        (configRequest.status as ResponseStatus?)
            ?.let {
                // rc is added only when a status exists, and rr only when that status carries a
                // reason.
                url.addQueryParameter("rc", it.code.toString())
                it.reason?.let { message ->
                    url.addQueryParameter("rr", message)
                }
            }

        (configRequest.sessionIndex as Int?)?.let {
            url.addQueryParameter("si", it.toString())
        }

        val httpUrl: HttpUrl = NavigationCommand.buildUrl(url)
        val requestBuilder = RequestBuilder()
        // GET carries a null body, so all data travels in the query string.
        requestBuilder.method("GET", null)
        requestBuilder.url = httpUrl
        return requestBuilder.build()
    }

    override fun toString(): String {
        return when (mode) {
            3 -> "<$version>"
            else -> super.toString()
        }
    }

}
