// The compiled-selection helpers R8 outlined, as this package's importers name them.
package compiled

typealias SelectionHelpers = app.compose.helpers.ComposeHelpers
