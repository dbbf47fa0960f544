package app.jalvedor.prepacks

import com.pritebex.ballysports.cyvatra.mappers.ValidationErrorsMapper

/**
 * A mapper holder from ValidationErrors to MatchdayFailureReason, using validationErrorsMapper.
 */
public class MatchdayFailureMapping(
    val validationErrorsMapper: ValidationErrorsMapper,
) {
}
