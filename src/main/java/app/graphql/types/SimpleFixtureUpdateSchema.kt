package app.graphql.types

import app.graphql.schema.ObjectFieldType

object SimpleFixtureUpdateSchema {
    val typeId = EnumTypeRef(5, 0)
    /**
     * The only child is UpdatedFixtureType.type; no fields of its own are selected.
     */
    val simpleFixtureUpdateType = ObjectFieldType(
        name = "SimpleFixtureUpdate",
        fields = listOf(),
        children = listOf(UpdatedFixtureType.type),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val type get() = simpleFixtureUpdateType
}
