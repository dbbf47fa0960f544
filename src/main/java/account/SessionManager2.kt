package account

/** The session manager (auth's SessionManager, as agreed by auth and sportsbook) under the name the bet slip imports. */
typealias SessionManager2 = com.pritebex.ballysports.auth.data.repositories.SessionManager
