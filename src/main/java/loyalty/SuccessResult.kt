package loyalty

/** The loaded loyalty-points footer (app.loyalty.model.SuccessResult). */
typealias SuccessResult = app.loyalty.model.SuccessResult
