package loyalty

/** The loaded loyalty-points footer (app.loyalty.model.SuccessResult). */
typealias LoyaltyFooterDataSuccess = app.loyalty.model.SuccessResult
