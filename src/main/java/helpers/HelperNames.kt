// The compiled-selection helpers R8 outlined, as this package's importers name them.
package helpers

typealias FieldSpecs = app.compose.helpers.ComposeHelpers
typealias CompiledFieldHelpers = app.compose.helpers.ComposeHelpers
