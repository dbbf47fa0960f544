package app.compose.helpers

// The outlined compiled-selection helpers as the files that import them one by one call them; each is
// the ComposeHelpers member of that name.

fun singletonListOf(element: String, value: String?, valueName: String, resultName: String): List<String> =
    ComposeHelpers.singletonListOf(element, value, valueName, resultName)

fun emptyListChecked(list: List<*>?, listName: String): List<Nothing> = ComposeHelpers.emptyListChecked(list, listName)

fun emptyListOf(value: String?, valueName: String, type: Any?, typeName: String): List<Nothing> =
    ComposeHelpers.emptyListOf(value, valueName, type, typeName)

fun emptyLists(): List<Any?> = ComposeHelpers.emptyLists()

fun notNullTypeOf(type: Any, value: String?, valueName: String, resultName: String) =
    ComposeHelpers.notNullType(type, value, valueName, resultName)

fun variableOf(variable: Any?, variableName: String, name: String) = ComposeHelpers.variableOf(variable, variableName, name)

fun lazyToAdapter(type: Any, value: String?, valueName: String, resultName: String) =
    ComposeHelpers.lazyToAdapter(type, value, valueName, resultName)
