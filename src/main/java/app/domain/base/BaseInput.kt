package app.domain.base

/** The fixture list request base the inputs extend (see [app.domain.model.FixtureListRequest]). */
typealias BaseInput = app.domain.model.FixtureListRequest
