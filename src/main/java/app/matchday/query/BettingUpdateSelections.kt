/*
 * Defines the fixed Apollo selection lists for the "bettingUpdates" subscription field, built from
 * the leaves up. betFields is nested under the "bets" entry of pbaUpdateFields. pbaUpdateFields
 * and cashoutFields each sit under a type-condition entry ("PbaUpdate" or "CashoutStatusUpdate")
 * in bettingUpdateFragments. That list is in turn the last argument of the single "bettingUpdates"
 * entry, which also carries one argument item built from SubscriptionType.routingKeyField and the
 * name "routingKey". Every list is a val, so each is assigned once when the object initializes and
 * is never reassigned.
 */
package app.matchday.query

import app.graphql.types.BettingUpdateType
import app.graphql.types.IdType
import app.graphql.types.LongType
import app.graphql.types.PbaBetType
import app.graphql.types.StringType
import app.graphql.types.SubscriptionType
import com.pritebex.ballysports.datastore.cyvatra.type.BettingSubscriptionBetStatus
import com.pritebex.ballysports.datastore.cyvatra.type.CashoutStatus1
import com.pritebex.ballysports.datastore.cyvatra.type.PbaStatus
import helpers.FieldSpecs
import com.apollographql.apollo.api.CompiledSelection

object BettingUpdateSelections {
    // region: Query Fragments

    @JvmField
    val betFields: List<CompiledSelection> =
        listOf(
            j4.r_2(
                "__typename",
                FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.r_2(
                "betRef",
                FieldSpecs.getProvider(IdType.type, "betRef", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.r_2(
                "requestedStake",
                FieldSpecs.getProvider(LongType.type, "requestedStake", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.r_2(
                "stake",
                FieldSpecs.getProvider(LongType.type, "stake", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.r_2(
                "status",
                j4.t_2.b(BettingSubscriptionBetStatus.type),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * "bets" is the only entry here with a sub-selection, betFields, so each bet returns
     * __typename, betRef, requestedStake, stake and status. "pbaStatus" is the only entry whose
     * fourth argument is filled: emptyListOf receives the same wrapped PbaStatus type that serves
     * as the entry's type. The let block computes that value once, so both arguments share one
     * instance.
     */
    @JvmField
    val pbaUpdateFields: List<CompiledSelection> =
        listOf(
            j4.r_2(
                "bets",
                j4.t_2.b(j4.t_2.a(j4.t_2.b(PbaBetType.type))),
                null,
                emptyList(),
                FieldSpecs.emptyListChecked(betFields, "selections"),
                betFields
            ),

            j4.r_2(
                "couponRef",
                FieldSpecs.getProvider(IdType.type, "couponRef", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.r_2(
                "currency",
                FieldSpecs.getProvider(StringType.type, "currency", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.t_2.b(PbaStatus.type).let { pbaStatusType ->
                j4.r_2(
                    "pbaStatus",
                    pbaStatusType,
                    null,
                    FieldSpecs.emptyListOf("pbaStatus", "name", pbaStatusType, "type"),
                    emptyList(),
                    emptyList()
                )
            },

            j4.r_2(
                "totalApprovedStake",
                FieldSpecs.getProvider(LongType.type, "totalApprovedStake", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),

            j4.r_2(
                "totalRequestedStake",
                FieldSpecs.getProvider(LongType.type, "totalRequestedStake", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * Holds only leaf entries (betRef, cashoutValue, cashoutStatus), with no "__typename" of its
     * own. It reaches the response only through the "CashoutStatusUpdate" type-condition entry in
     * bettingUpdateFragments, which sits beside "__typename" and the "PbaUpdate" entry.
     */
    @JvmField
    val cashoutFields: List<CompiledSelection> = listOf(
        j4.r_2(
            "betRef",
            FieldSpecs.getProvider(IdType.type, "betRef", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),

        j4.r_2(
            "cashoutValue",
            FieldSpecs.getProvider(LongType.type, "cashoutValue", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),

        j4.r_2(
            "cashoutStatus",
            j4.t_2.b(CashoutStatus1.type),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    // endregion

    // region: Betting Update Selections
    @JvmField
    val bettingUpdateFragments: List<CompiledSelection> = listOf(
        j4.r_2(
            "__typename",
            FieldSpecs.getProvider(StringType.type, "__typename", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),

        j4.s_2(
            "PbaUpdate",
            FieldSpecs.singletonListOf("PbaUpdate", "PbaUpdate", "typeCondition", "possibleTypes"),
            FieldSpecs.emptyListChecked(pbaUpdateFields, "selections"),
            pbaUpdateFields
        ),

        j4.s_2(
            "CashoutStatusUpdate",
            FieldSpecs.singletonListOf("CashoutStatusUpdate", "CashoutStatusUpdate", "typeCondition", "possibleTypes"),
            FieldSpecs.emptyListChecked(cashoutFields, "selections"),
            cashoutFields
        )
    )

    /**
     * The root list has exactly one entry, "bettingUpdates", whose fourth argument comes from
     * FieldSpecs.emptyLists() instead of emptyList(). Its argument list has one item, which pairs
     * SubscriptionType.routingKeyField with mapToMissing(routingKeyField, "definition",
     * "routingKey") wrapped in j4.Y_2. Its sub-selection is bettingUpdateFragments, so this entry
     * sits directly above both the PbaUpdate and CashoutStatusUpdate branches. Adding a new update
     * type means adding a type-condition entry there, not here.
     */
    @JvmField
    val bettingUpdatesSelections: List<CompiledSelection> = listOf(
        j4.r_2(
            "bettingUpdates",
            j4.t_2.b(BettingUpdateType.type),
            null,
            FieldSpecs.emptyLists(),
            listOf(
                j4.n_2(
                    SubscriptionType.routingKeyField,
                    j4.Y_2(
                        FieldSpecs.mapToMissing(SubscriptionType.routingKeyField, "definition", "routingKey")
                    )
                )
            ),
            bettingUpdateFragments
        )
    )

    // endregion
}
