package authsources

/** The auth data sources under the names OTPManager imports them (package repository). */
typealias LoginDataSource = repository.LoginDataSource
typealias OtpDataSource = repository.OtpDataSource
typealias RefreshDataSource = repository.RefreshDataSource

/** The session manager (auth's SessionManager). */
typealias SessionManager2 = com.pritebex.ballysports.auth.data.repositories.SessionManager
