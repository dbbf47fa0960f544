package repository

import app.registration.RegistrationResult
import com.pritebex.ballysports.registration.data.models.api.request.RegistrationRequest

/** The account registration endpoint (RegistrationRepositoryImpl), as the registration view models call it. */
interface RegistrationRepository {
    /** DomainRegistration.Success, app.registration.Error or MultipleErrors. */
    suspend fun registerUser(request: RegistrationRequest): RegistrationResult
}
