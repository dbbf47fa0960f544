package app.graphql.util

import app.compose.helpers.ComposeHelpers
import com.apollographql.apollo.api.ObjectType

// The root field types of the operations ("data" of the Query or Mutation type), as the outlined helpers
// that check their arguments give them.

fun queryRootFieldType(type: Any, value: String?, valueName: String, resultName: String): ObjectType =
    ComposeHelpers.checkedFieldType(type, value, valueName, resultName) as ObjectType

fun mutationRootFieldType(type: Any, value: String?, valueName: String, resultName: String): ObjectType =
    ComposeHelpers.checkedFieldType(type, value, valueName, resultName) as ObjectType

object CompiledFields {
    fun checkedType(type: Any, value: String?, valueName: String, resultName: String): ObjectType =
        queryRootFieldType(type, value, valueName, resultName)
}
