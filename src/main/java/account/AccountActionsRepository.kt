package account

/** The account actions endpoints (app.accountactions) under the package their implementation names. */
typealias AccountActionsRepository = app.accountactions.AccountActionsRepository
