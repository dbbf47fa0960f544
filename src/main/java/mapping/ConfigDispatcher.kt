package mapping

import app.casino.results.ActionMarker
import app.casino.results.CasinoResult
import app.casino.results.RequestInput

/**
 * Base of the casino response mappers: map sends a success to handle and a failure to fallback.
 */
abstract class ConfigDispatcher {
    abstract fun fallback(input: RequestInput): Any?

    abstract fun handle(input: ActionMarker): Any?

    fun map(result: CasinoResult): Any? = when (result) {
        is ActionMarker -> handle(result)
        is RequestInput -> fallback(result)
    }
}
