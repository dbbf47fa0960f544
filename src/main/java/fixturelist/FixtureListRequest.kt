/*
 * Gives app.domain.model.FixtureListRequest a fixturelist name; both denote one type.
 */
package fixturelist

typealias FixtureListRequest = app.domain.model.FixtureListRequest
