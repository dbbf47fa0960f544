package com.pritebex.ballysports.debug.domain.viewmodels

import app.range.JsonFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DebugLogCatOutputLoader(private val tag: String, private val viewModel: DebugLogViewModel) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            // -s shows only this tag; -v raw omits line metadata.
            val command = "logcat -s $tag -v raw"
            // logcat follows the log and never ends by itself: clearing the view model ends it, and so the read
            val process = Runtime.getRuntime().exec(command)
            viewModel.addCloseable { process.destroy() }
            process.inputStream.bufferedReader().useLines { lines ->
                lines.forEach { logcatLine ->
                    viewModel.mutableLogLines.value = viewModel.mutableLogLines.value.toMutableList().apply {
                        add(JsonFormatter.format(logcatLine))
                    }
                }
            }
        }
    }
}
