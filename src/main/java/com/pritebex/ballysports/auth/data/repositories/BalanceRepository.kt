package com.pritebex.ballysports.auth.data.repositories

/** The balance repository (getBalance / pollBalance are its extensions in this package). */
typealias BalanceRepository = app.balance.BalanceRepositoryImpl
