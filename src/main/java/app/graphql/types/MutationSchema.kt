/*
 * Defines the Mutation ObjectFieldType and five argument descriptors, each made by
 * GraphqlHelpers.emptyObjectType from a name and then set by apply to nullable and non-list with a
 * variableName.
 */
package app.graphql.types

import app.graphql.schema.ObjectFieldType
import app.matchday.query.GraphqlHelpers

object MutationSchema {
    val typeId = ProviderHandle(5, 0)
    /**
     * apply runs on the returned descriptor and yields it, so the property holds it with
     * variableName, isNonNull and isList already set.
     */
    val cashoutRequest = GraphqlHelpers.emptyObjectType(
        "cashoutRequest",
        "name",
    ).apply {
        variableName = "cashoutRequest"
        isNonNull = false
        isList = false
    }
    val token = GraphqlHelpers.emptyObjectType(
        "token",
        "name",
    ).apply {
        variableName = "token"
        isNonNull = false
        isList = false
    }
    val couponPlacementRequest = GraphqlHelpers.emptyObjectType(
        "couponPlacementRequest",
        "name",
    ).apply {
        variableName = "couponPlacementRequest"
        isNonNull = false
        isList = false
    }
    val pbaId = GraphqlHelpers.emptyObjectType(
        "pbaId",
        "name",
    ).apply {
        variableName = "pbaId"
        isNonNull = false
        isList = false
    }
    /**
     * Built with the same name and variableName, token, as the token property above, but from its
     * own emptyObjectType call.
     */
    val tokenValue = GraphqlHelpers.emptyObjectType(
        "token",
        "name",
    ).apply {
        variableName = "token"
        isNonNull = false
        isList = false
    }
    val mutationType = ObjectFieldType(
        name = "Mutation",
        fields = listOf(),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val couponPlacementRequestArgument get() = couponPlacementRequest
    /**
     * A getter, so each read returns mutationType.
     */
    val type get() = mutationType
}
