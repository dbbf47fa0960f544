package account

/** The account balance holder (auth's BalanceManager) under the name the bet slip imports. */
typealias BalanceManager = com.pritebex.ballysports.auth.data.repositories.BalanceManager
