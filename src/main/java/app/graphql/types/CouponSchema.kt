/*
 * Holds the typeId, a Coupon ObjectFieldType whose only field is couponRef, and a betStatuses
 * argument from GraphqlHelpers.emptyObjectType marked nullable and single-valued.
 */
package app.graphql.types

import executor.CategoryTypeDefinition
import app.graphql.schema.ObjectFieldType
import app.matchday.query.GraphqlHelpers

object CouponSchema {
    val typeId = CategoryTypeDefinition(8, 0)
    val betStatuses = GraphqlHelpers.emptyObjectType(
        "betStatuses",
        "name",
    ).apply {
        variableName = "betStatuses"
        isNonNull = false
        isList = false
    }
    val couponType = ObjectFieldType(
        name = "Coupon",
        fields = listOf("couponRef"),
        children = listOf(),
        coreConfig = listOf(),
    )

    // The names other selections give this type, its lambda or its arguments.
    val Companion get() = this
    /**
     * type and Companion are getters, so each read returns couponType or the object itself.
     */
    val type get() = couponType
}
