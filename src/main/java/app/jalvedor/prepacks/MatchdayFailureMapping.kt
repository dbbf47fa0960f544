package app.jalvedor.prepacks

import com.pritebex.ballysports.cyvatra.mappers.ValidationErrorsMapper

/**
 * A mapper holder from ValidationErrors to MatchdayFailureReason, using failureMapper.
 */
public class MatchdayFailureMapping(
    private val failureMapper: ValidationErrorsMapper,
) {
}
