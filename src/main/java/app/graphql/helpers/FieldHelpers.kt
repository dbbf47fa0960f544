// The compiled-selection helpers R8 outlined, as this package's importers name them.
package app.graphql.helpers

typealias FieldHelpers = app.compose.helpers.ComposeHelpers
