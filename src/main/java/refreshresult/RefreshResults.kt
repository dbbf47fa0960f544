package refreshresult

import com.pritebex.ballysports.auth.domain.models.refresh.DomainRefreshResponse

/** The answer of auth/refresh and its error results (DomainRefreshResponse and its nested classes). */
typealias RefreshResponse = DomainRefreshResponse
typealias RefreshErrorResult = DomainRefreshResponse.Error
typealias RefreshMultipleErrorsResult = DomainRefreshResponse.MultipleErrors
