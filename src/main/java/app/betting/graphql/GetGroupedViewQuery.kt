/*
 * Holds the arguments of the getGroupedView query and implements b0_2 for GroupedViewData. id()
 * and name() return fixed strings, c() returns the document text from DEFAULT_PAGING, b() supplies
 * the adapter built from GroupedViewAdapter2, and d() writes the arguments out. d() writes filter,
 * fixtureLimit and groupsPerParent on every call, and writes the four Optional arguments only when
 * they are Y_2 instances. equals, hashCode and toString cover all seven arguments, so two queries
 * built from the same arguments compare equal.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.graphql.adapter.GroupedViewAdapter2
import app.graphql.types.GroupViewFilter
import app.graphql.types.QueryArguments
import app.matchday.query.GroupedViewSelections
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b0_2
import j4.b_2
import j4.r_2
import m4.e_2
import cyvatra.adapter.FixtureFilterAdapter
import cyvatra.adapter.FixtureOrderAdapter

data class GetGroupedViewQuery (
        val after: Optional<Any?>,
        val filter: GroupViewFilter,
        val first: Optional<Any?>,
        val marketCategoryGroups: Optional<Any?>,
        val fixtureLimit: Int,
        val groupsPerParent: Int,
        val orderBy: Optional<Any?>
) : b0_2<GroupedViewData> {
        /**
         * Builds a new r_2 on each call from the name "data", QueryArguments.filterTypeAdapter, a
         * null, two empty lists and GroupedViewSelections.GroupedView.
         */
        override fun a(): r_2 {
                return r_2(
                        "data",
                        QueryArguments.filterTypeAdapter,
                        null,
                        emptyList<Any>(),
                        emptyList<Any>(),
                        GroupedViewSelections.GroupedView
                )
        }

        override fun b(): T_2<GroupedViewData> {
                return b_2.c(GroupedViewAdapter2, false)
        }

        override fun c(): String {
                // Calls document() on the one shared DEFAULT_PAGING object, not on anything built
                // from this instance's arguments.
                return DEFAULT_PAGING.document()
        }

        // Optional arguments are only written when a value is present
        override fun d(writer: e_2, customScalarAdapters: A_2) {

                // Each p0 call is followed directly by the adapter call for that argument. The
                // arguments go out in the order after, filter, first, marketCategoryGroups,
                // fixtureLimit, groupsPerParent, orderBy.
                if(after is Y_2) {
                        writer.p0("after")
                        b_2.d(b_2.e).b(writer, customScalarAdapters, after)
                }
                // filter is not Optional, so it is written on every call and callers must always
                // supply one.
                writer.p0("filter")

                b_2.c(FixtureFilterAdapter, false).i(writer, customScalarAdapters, filter)
                if(first is Y_2) {
                        writer.p0("first")
                        b_2.d(b_2.g).b(writer, customScalarAdapters,
                                first)
                }
                if(marketCategoryGroups is Y_2) {
                        writer.p0("marketCategoryGroups")
                        b_2.d(b_2.b(b_2.a(b_2.e)))
                                .b(writer, customScalarAdapters, marketCategoryGroups)
                }
                writer.p0("fixtureLimit")
                // fixtureLimit and groupsPerParent are plain Ints, written through b_2.b on every
                // call with no presence check.
                b_2.b.i(writer, customScalarAdapters, fixtureLimit)
                writer.p0("groupsPerParent")
                b_2.b.i(writer, customScalarAdapters, groupsPerParent)
                if(orderBy is Y_2) {
                        writer.p0("orderBy")
                        b_2.d(b_2.b(b_2.a(b_2.b(FixtureOrderAdapter))))
                                .b(writer, customScalarAdapters, orderBy)
                }
        }

        override fun equals(other: Any?): Boolean {
                if(this === other) return true
                else if(other !is GetGroupedViewQuery) return false
                // Optional arguments compare with Optional's own equals, so an absent argument and
                // one present with a null value are different values and make two queries unequal.
                if(after != other.after) return false
                else if(filter != other.filter) return false
                else if(first != other.first) return false
                else if(marketCategoryGroups != other.marketCategoryGroups) return false
                else if(fixtureLimit != other.fixtureLimit) return false
                else if(groupsPerParent != other.groupsPerParent) return false
                else if(orderBy != other.orderBy) return false
                return true
        }

        override fun hashCode(): Int {
                var result = 0
                result = result * 31 + after.hashCode()
                result = result * 31 + filter.hashCode()
                result = result * 31 + first.hashCode()
                result = result * 31 + marketCategoryGroups.hashCode()
                // fixtureLimit and groupsPerParent join the hash as raw Ints. For example, a limit
                // of 5 and 3 groups per parent add 5 and then 3 at their steps, before orderBy is
                // folded in.
                result = result * 31 + fixtureLimit
                result = result * 31 + groupsPerParent
                result = result * 31 + orderBy.hashCode()
                return result
        }

        override fun id(): String {
                // Returns the fixed OPERATION_ID string shared by all instances, whatever the
                // arguments.
                return OPERATION_ID
        }

        override fun name(): String {
                return "getGroupedView"
        }

        override fun toString(): String {
                var result = StringBuilder("GetGroupedViewQuery(")
                result.append("after=")
                result.append(after)
                result.append(", ")
                result.append("filter=")
                result.append(filter)
                result.append(", ")
                result.append("first=")
                result.append(first)
                result.append(", ")
                result.append("marketCategoryGroups=")
                result.append(marketCategoryGroups)
                result.append(", ")
                result.append("fixtureLimit=")
                result.append(fixtureLimit)
                result.append(", ")
                result.append("groupsPerParent=")
                result.append(groupsPerParent)
                result.append(", ")
                result.append("orderBy=")
                result.append(orderBy)
                result.append(')')
                return result.toString()
        }

        companion object {
                val OPERATION_ID = "709ce669e69a281a571cff700bff25b71a297835c028edcfc50ce0cbb1c8d93a"
                /**
                 * A single LiveStreamOperationCompanion built with 20 and 0 is shared by every
                 * instance, and c() reads its document text.
                 */
                val DEFAULT_PAGING = LiveStreamOperationCompanion(20, 0)
        }
}
