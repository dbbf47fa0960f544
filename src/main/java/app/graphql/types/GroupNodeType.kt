package app.graphql.types

import graphql.ObjectFieldType

/**
 * GroupNode object type descriptor.
 *
 * GraphQL type: `GroupNode`
 */
object GroupNodeType {

    /**
     * This descriptor uses TypeFactory, unlike its neighbours, which use the Identity or Bet
     * factories.
     */
    val factory: TypeFactory = TypeFactory(14, 0)

    /** `GroupNode` object type descriptor with empty field entries. */
    val type: ObjectFieldType = ObjectFieldType(
        "GroupNode",
        emptyList(),
        emptyList(),
        emptyList(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val companion get() = this
    val typeIndex get() = factory
    val groupNodeAdapter get() = factory
}
