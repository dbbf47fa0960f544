/*
 * Describes the getGroupedViewMarketCategories operation as an object that holds its seven
 * variables. It supplies its name, a fixed id and the document text from the shared OPERATION
 * instance. It also supplies a response adapter built on GroupedViewAdapter and a root data field
 * that selects GroupedViewFragments.groupedViewFields. d writes the variables in declaration
 * order. Equality and hashing cover all seven variables.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.graphql.adapter.GroupedViewAdapter
import app.graphql.types.GroupViewFilter
import app.graphql.types.QueryArguments
import app.matchday.query.GroupedViewFragments
import app.compose.helpers.ComposeHelpers as ComposeUtils
import cyvatra.adapter.FixtureOrderAdapter
import cyvatra.adapter.FixtureFilterAdapter
import com.apollographql.apollo.api.Optional

/**
 * Variables typed Optional are optional and sent only when they are j4.Y_2; filter, fixtureLimit and
 * groupsPerParent are always sent.
 */
data class GroupedViewMarketCategoriesQuery(
    val after: Optional<Any?>,
    val filter: GroupViewFilter,
    val first: Optional<Any?>,
    val marketCategoryGroups: Optional<Any?>,
    val fixtureLimit: Int,
    val groupsPerParent: Int,
    val orderBy: Optional<Any?>,
) : j4.b0_2<GroupedViewData2> {

    companion object {
        @JvmField
        val OPERATION = LiveStreamOperationCompanion(19, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupedViewMarketCategoriesQuery) return false
        val that = other
        if (after != that.after) return false
        if (filter != that.filter) return false
        if (first != that.first) return false
        if (marketCategoryGroups != that.marketCategoryGroups) return false
        if (fixtureLimit != that.fixtureLimit) return false
        if (groupsPerParent != that.groupsPerParent) return false
        if (orderBy != that.orderBy) return false
        return true
    }


    /**
     * Folds the seven fields left to right, multiplying by 31 before each addition. The Int fields
     * fixtureLimit and groupsPerParent are added as raw values, so a fixtureLimit of 5 adds
     * exactly 5 at its step.
     */
    override fun hashCode(): Int {
        return (
                (
                        (((((after.hashCode() * 31) + filter.hashCode()) * 31) + first.hashCode()) * 31 +
                            marketCategoryGroups.hashCode()) * 31 +
                                fixtureLimit
                        ) * 31 + groupsPerParent
                ) * 31 + orderBy.hashCode()
    }

    override fun name() = "getGroupedViewMarketCategories"
    override fun c(): String {
        return OPERATION.document()
    }

    /**
     * Response data is read through an adapter built from GroupedViewAdapter.
     */
    override fun b(): j4.T_2<GroupedViewData2> = j4.b_2.c(GroupedViewAdapter, false)
    /**
     * Builds the root field named data, typed through ComposeUtils.fieldType and selecting
     * GroupedViewFragments.groupedViewFields.
     */
    override fun a() = j4.r_2(
        "data",
        ComposeUtils.fieldType(QueryArguments.type, "data", "name", "type"),
        null,
        emptyList(),
        emptyList(),
        GroupedViewFragments.groupedViewFields
    )

    /**
     * Each variable is written as its name followed by its value. For after, first,
     * marketCategoryGroups and orderBy, the name is written only inside the type check, so a
     * skipped variable leaves no dangling key.
     */
    override fun d(writer: m4.e_2, customScalarAdapters: j4.A_2) {
        val afterValue = after
        if (afterValue is j4.Y_2) {
            writer.p0("after")
            j4.b_2.d(j4.b_2.e).b(writer, customScalarAdapters, afterValue)
        }
        // filter is always written, through an adapter built from FixtureFilterAdapter.
        writer.p0("filter")
        j4.b_2.c(FixtureFilterAdapter, false).i(writer, customScalarAdapters, filter)
        val firstValue = first
        if (firstValue is j4.Y_2) {
            writer.p0("first")
            j4.b_2.d(j4.b_2.g).b(writer, customScalarAdapters, firstValue)
        }
        val groupsValue = marketCategoryGroups
        if (groupsValue is j4.Y_2) {
            writer.p0("marketCategoryGroups")
            j4.b_2.d(j4.b_2.b(j4.b_2.a(j4.b_2.e))).b(writer, customScalarAdapters, groupsValue)
        }
        writer.p0("fixtureLimit")
        // One adapter is reused for both Int variables. Both are always written, even when zero.
        val intAdapter = j4.b_2.b
        intAdapter.i(writer, customScalarAdapters, fixtureLimit)
        writer.p0("groupsPerParent")
        intAdapter.i(writer, customScalarAdapters, groupsPerParent)
        val orderByValue = orderBy
        if (orderByValue is j4.Y_2) {
            writer.p0("orderBy")
            // orderBy's adapter is composed around FixtureOrderAdapter.
            j4.b_2.d(j4.b_2.b(j4.b_2.a(j4.b_2.b(FixtureOrderAdapter)))).b(writer, customScalarAdapters, orderByValue)
        }
    }

    /**
     * A fixed string that is the same for every instance, whatever its variables.
     */
    override fun id() = "950d42fda7bd96340f6844a837a6132ae982fd74325189a0bea49b5bd5bfda12"

    /**
     * The label GetGroupedViewMarketCategoriesQuery differs from the class name.
     */
    override fun toString(): String {
        return "GetGroupedViewMarketCategoriesQuery(after=" + after + ", filter=" + filter + ", first=" + first +
            ", marketCategoryGroups=" + marketCategoryGroups + ", fixtureLimit=" + fixtureLimit +
            ", groupsPerParent=" + groupsPerParent + ", orderBy=" + orderBy + ')'
    }
}
