/*
 * Defines the SimpleFixture ObjectFieldType, whose only child is FixtureDef.descriptor, and a
 * channel argument from GraphqlHelpers.emptyObjectType set to nullable and non-list.
 */
package app.graphql.types

import app.graphql.schema.ObjectFieldType
import app.matchday.query.GraphqlHelpers

object SimpleFixtureSchema {
    val typeId = EnumTypeRef(4, 0)
    val channel = GraphqlHelpers.emptyObjectType(
        "channel",
        "name",
    ).apply {
        variableName = "channel"
        isNonNull = false
        isList = false
    }
    val simpleFixtureType = ObjectFieldType(
        name = "SimpleFixture",
        fields = listOf(),
        children = listOf(FixtureDef.descriptor),
        coreConfig = listOf(),
    )
}
