package mapping

import com.pritebex.ballysports.models.enums.InfoPageVariety

/** Maps an error code to the info page shown for it (InfoPageVarietyMapper); null when none is. */
interface ErrorMapper<T> {
    fun varietyForErrorCode(errorCode: T): InfoPageVariety?
}
