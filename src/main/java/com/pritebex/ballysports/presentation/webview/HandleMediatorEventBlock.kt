/*
 * Routes one string from the web page. Input naming the external-browser integration opens the
 * first http(s) URL found in it. Any other input is parsed as a mediator and handed to
 * handleWebMediator. It then checks for a PayPal result when there is no type, or for a path to
 * load on rgi completion.
 */
package com.pritebex.ballysports.presentation.webview

import paypalresult.PayPalResultHolder
import com.pritebex.ballysports.webview.domain.enums.WebMediators
import com.pritebex.ballysports.webview.domain.models.Mediator
import com.pritebex.ballysports.webview.domain.models.paypal.PayPalData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.launch2.CloseFragment
import app.launch2.LoadMediatorPath as LoadMediatorPathAction
import app.launch2.OpenExternalBrowser as OpenExternalBrowserAction
import app.logging.Log2
import app.viewmodel2.SessionLocaleViewModel.Companion.parseMediator
import app.status.StringPayloadResult
import java.util.regex.Pattern

/**
 * HandleMediatorEventBlock.
 *
 * Responsible for handling mediator string logic.
 *
 */
internal suspend fun WebViewViewModel.handleMediatorEventBlock(input: String?) {
    // Returns at once, so this input is never parsed as a mediator; if no URL is found, nothing is
    // emitted.
    if (input != null && input.contains("PayWithMyBank.ExternalBrowserIntegration")) {
        val matcher =
            Pattern.compile("https?://[\\w\\-._~:/?#\\[\\]@!\$&'()*+,;%=]+").matcher(input)
        var element: String? = null

        if (matcher.find()) {
            element = matcher.group()
        }

        if (element != null) {
            emitEffect(OpenExternalBrowserAction(element))
        }
        return
    }

    var mediator: Mediator? = null
    mediator = parseMediator(input)

    // Runs for every parsed input, including a null mediator.
    handleWebMediator(WebMediators.fromType(mediator?.type), mediator)

    when (mediator?.type) {
        null -> {
            val gson = Gson()
            var paypalRequest: PayPalData? = null
            // Null, empty or malformed JSON leaves paypalRequest null, so only the debug log runs.
            if (!input.isNullOrEmpty()) {
                try {
                    paypalRequest = gson.fromJson(input, PayPalData::class.java)
                } catch (e: JsonSyntaxException) {
                    paypalRequest = null
                }
            }

            val status = paypalRequest?.value?.status
            // Only cancel or success stores the request in PayPalResultHolder and closes the
            // fragment.
            if (status == "cancel"
                || status == "success"
            ) {
                PayPalResultHolder.result = paypalRequest
                emitEffect(CloseFragment.INSTANCE)
            } else {
                Log2.setTag(
                    "WebViewViewModel"
                )
                    .debug("$paypalRequest")
            }
        }
    }

    // A non-string payload, a null value or any exception falls back to clearing the held URLs and
    // closing.
    if (mediator?.type == "whg.rgi.complete") {
        try {
            val mediatorResult = mediator?.payload as? StringPayloadResult

            mediatorResult?.value?.let { path ->
                emitEffect(LoadMediatorPathAction(path))
            } ?: run {
                mainHandlerBlockFallback()
            }
        } catch (e: Exception) {
            Log2.debug("")
            mainHandlerBlockFallback()
        }
    }

}

private suspend fun WebViewViewModel.mainHandlerBlockFallback() {
    interactionsUrlHolder.clear()
    emitEffect(CloseFragment.INSTANCE)
}
