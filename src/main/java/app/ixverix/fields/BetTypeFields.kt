/*
 * Builds two fixed field-selection lists with r_2, each entry holding a field name, its type and
 * nested lists, and each list opening with a non-null String __typename. betGroupingFields nests
 * betTypeOptionFields under betGroupings by passing it twice: once through
 * ComposeHelpers.noArguments with "selections", and once as the last argument.
 */
package app.ixverix.fields

import app.compose.helpers.ComposeHelpers
import app.graphql.types.BetGroupingType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.CouponBetType
import com.pritebex.ballysports.datastore.cyvatra.type.SpecialSystemBetType
import j4.r_2
import j4.t_2

object BetTypeFields {
    @JvmField
    val betTypeOptionFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("betIndices", t_2.b(t_2.a(IntType.type)), null, emptyList(), emptyList(), emptyList()),
        r_2("betType", t_2.b(CouponBetType.type), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Must stay below betTypeOptionFields, because object properties initialize top to bottom and
     * betGroupings cannot use that list before it is set.
     */
    @JvmField
    val betGroupingFields = listOf(
        r_2("__typename", ComposeHelpers.notNullType(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        r_2("specialSystemBetType", SpecialSystemBetType.type, null, emptyList(), emptyList(), emptyList()),
        r_2("betGroupings", t_2.b(t_2.a(BetGroupingType.type)), null, emptyList(), ComposeHelpers.noArguments(betTypeOptionFields, "selections"), betTypeOptionFields)
    )
}
