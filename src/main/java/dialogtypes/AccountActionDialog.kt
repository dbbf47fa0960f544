package dialogtypes

/** The restricted-location dialog (same actions, icon and tag as VelveTecMaxRetryReached). */
typealias AccountActionDialog = app.dialog2.VelveTecRestrictedLocation
