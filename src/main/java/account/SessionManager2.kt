package account

/** The session manager (auth's SessionManager) under the name the bet slip imports. */
typealias SessionManager2 = com.pritebex.ballysports.auth.data.repositories.SessionManager
