package errors

import com.pritebex.ballysports.models.enums.InfoPageVariety

/**
 * Picks the info page for a request's error (RegistrationErrorMapper: the registration error
 * dictionary entry, or null for an unknown error).
 */
interface ErrorMapper {
    fun toInfoPageVariety(apiError: Any?): InfoPageVariety

    /** [toInfoPageVariety] under the name the registration view models call it by. */
    fun infoPageFor(apiError: Any?): InfoPageVariety? = toInfoPageVariety(apiError)
}
