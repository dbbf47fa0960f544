/*
 * Describes, as fixed data, which fields a supported-bets query asks for and which fields it picks
 * inside each nested object. Each val in the companion object is a list of field entries built
 * with r_2. A leaf entry passes a field name, a type, null and three empty lists. An entry for an
 * object passes its child list twice: once through ComposeHelpers.argumentsFor with "selections"
 * and once as the last argument. The lists form one tree rooted at supportedBetsFields, whose
 * getSupportedBets entry leads to betGroupContainerFields, then betGroupFields and every list
 * below it.
 */
package app.matchday.query

import app.compose.helpers.ComposeHelpers
import app.graphql.types.Bet
import app.graphql.types.BetGroupSelectionType
import app.graphql.types.BetGroupType2
import app.graphql.types.BettingErrorArgumentType2
import app.graphql.types.BettingErrorType2
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LongType
import app.graphql.types.PresentationOdds
import app.graphql.types.QueryArguments
import app.graphql.types.SelectionGroupSchema
import app.graphql.types.SpecialType2
import app.graphql.types.StringType
import app.graphql.types.SupportedBetsResponseType
import com.pritebex.ballysports.datastore.cyvatra.type.BetGroupType
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorArgumentType
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorType
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import com.pritebex.ballysports.datastore.cyvatra.type.SpecialType
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.t_2
import com.apollographql.apollo.api.CompiledVariable

/** Compiled response field selections for the getSupportedBets query. */
abstract class SupportedBetsQueryFields {
    /**
     * Companion properties initialize from top to bottom, so each list must be declared below
     * every list it refers to. The order here runs from the deepest leaves up to
     * supportedBetsFields at the end.
     */
    companion object {
        /**
         * Fields for one argument of a bet error, reached as bets → betErrors → arguments.
         * selectionArgumentFields and specialArgumentFields hold the same three entries, but they
         * are separate lists, so an edit to one leaves the other two unchanged.
         */
        val betErrorArgumentFields =
            listOf(run {
                // __typename comes first in every list except supportedBetsFields, and most lists
                // build it with providerToSpec and StringType as here.
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "type", t_2.b(BettingErrorArgumentType.graphqlType()), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "value", ComposeHelpers.providerToSpec(StringType, "value", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            })

        /**
         * Fields of each entry in betErrors. Its arguments entry pulls in betErrorArgumentFields,
         * so that list has to be initialized first.
         */
        val betErrorFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "type", BettingErrorType.graphqlType(), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                // An object field names its child list in two places, the argumentsFor call and
                // the last argument. Both name betErrorArgumentFields and must change together if
                // the child list is swapped.
                r_2(
                    "arguments",
                    ComposeHelpers.chainToTransition(BettingErrorArgumentType2, "arguments", "name", "type"), null,
                    emptyList(), ComposeHelpers.argumentsFor(betErrorArgumentFields, "selections"), betErrorArgumentFields
                )
            })

        /**
         * Odds strings for a bet as a whole, read as betPresentationOdds in betFields. The same
         * four names appear in presentationOddsFields and presentationOddsValueFields, which are
         * kept as separate lists.
         */
        val oddsFormatFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(),
                    emptyList()
                )
            }, run {
                r_2(
                    "decimal",
                    ComposeHelpers.providerToDescriptor(StringType, "decimal", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "fractional",
                    StringType.graphqlType(), null, emptyList(), emptyList(),
                    emptyList()
                )
            }, run {
                r_2(
                    "american",
                    ComposeHelpers.providerToDescriptor(StringType, "american", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            })

        /**
         * Fields of each item in a bet group's bets list. It nests betErrorFields under betErrors
         * and oddsFormatFields under betPresentationOdds.
         */
        val betFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                // The layers around IntType here are t_2.b, t_2.a and t_2.b, three in all, while
                // betIndices in specialFields has only t_2.b and t_2.a.
                r_2(
                    "selectionGroupIndices",
                    t_2.b(
                        t_2.a(
                            t_2.b(
                                IntType.graphqlType()
                            )
                        )
                    ), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "betErrors",
                    ComposeHelpers.chainToTransition(BettingErrorType2, "betErrors", "name", "type"), null, emptyList(),
                    ComposeHelpers.argumentsFor(betErrorFields, "selections"), betErrorFields
                )
            }, run {
                // betOdds uses LongType through providerToDescriptor, built the same way as odds
                // in selectionGroupFields and selectionFields.
                r_2(
                    "betOdds", ComposeHelpers.providerToDescriptor(LongType, "betOdds", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                // betPresentationOdds is typed from PresentationOdds.typeId through lazyToAdapter
                // and takes oddsFormatFields as its child list.
                r_2(
                    "betPresentationOdds",
                    ComposeHelpers.lazyToAdapter(PresentationOdds.typeId, "betPresentationOdds", "name", "type"), null,
                    emptyList(), ComposeHelpers.argumentsFor(oddsFormatFields, "selections"), oddsFormatFields
                )
            })

        /**
         * Argument fields used under selectionGroupErrors → arguments. It has the same entries as
         * betErrorArgumentFields.
         */
        val selectionArgumentFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "type", t_2.b(BettingErrorArgumentType.graphqlType()), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "value", ComposeHelpers.providerToSpec(StringType, "value", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            })

        /**
         * Errors for one selection group. It has the same three names as betErrorFields, but its
         * arguments entry points to selectionArgumentFields.
         */
        val selectionGroupErrorFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "type", BettingErrorType.graphqlType(), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                // Names selectionArgumentFields in both places, so this list must stay below it.
                r_2(
                    "arguments",
                    ComposeHelpers.chainToTransition(BettingErrorArgumentType2, "arguments", "name", "type"), null,
                    emptyList(), ComposeHelpers.argumentsFor(selectionArgumentFields, "selections"), selectionArgumentFields
                )
            })

        /**
         * Odds strings read under selectionGroups → presentationOdds.
         */
        val presentationOddsFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(),
                    emptyList()
                )
            }, run {
                r_2(
                    "decimal",
                    ComposeHelpers.providerToDescriptor(StringType, "decimal", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "fractional",
                    ComposeHelpers.providerToDescriptor(StringType, "fractional", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "american",
                    ComposeHelpers.providerToDescriptor(StringType, "american", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            })

        /**
         * Fields of each selection group in a bet group. It refers to selectionGroupErrorFields
         * and presentationOddsFields, both declared above it.
         */
        val selectionGroupFields =
            listOf(run {
                r_2(
                    "__typename", t_2.b(StringType.graphqlType()), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "selectionGroupType",
                    t_2.b(
                        SelectionGroupType.graphqlType()
                    ), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                // selectionGroupErrors is built from BettingErrorType2 with chainToTransition,
                // like betErrors and errors, but each of the three takes its own child list.
                r_2(
                    "selectionGroupErrors",
                    ComposeHelpers.chainToTransition(BettingErrorType2, "selectionGroupErrors", "name", "type"), null, emptyList(),
                    ComposeHelpers.argumentsFor(selectionGroupErrorFields, "selections"), selectionGroupErrorFields
                )
            }, run {
                // Uses the same three layers around IntType as selectionGroupIndices in betFields.
                r_2(
                    "selectionIndices",
                    t_2.b(
                        t_2.a(
                            t_2.b(
                                IntType.graphqlType()
                            )
                        )
                    ), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                // presentationOdds here nests presentationOddsFields, while the field of the same
                // name in selectionFields nests presentationOddsValueFields.
                r_2(
                    "presentationOdds",
                    ComposeHelpers.lazyToAdapter(PresentationOdds.typeId, "presentationOdds", "name", "type"), null,
                    emptyList(), ComposeHelpers.argumentsFor(presentationOddsFields, "selections"), presentationOddsFields
                )
            }, run {
                r_2(
                    "odds",
                    ComposeHelpers.providerToDescriptor(LongType, "odds", "name", "type"), null, emptyList(), emptyList(),
                    emptyList()
                )
            })

        /**
         * Odds strings read under selections → presentationOdds in selectionFields. It has the
         * same entries as presentationOddsFields.
         */
        val presentationOddsValueFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(),
                    emptyList()
                )
            }, run {
                r_2(
                    "decimal",
                    ComposeHelpers.providerToDescriptor(StringType, "decimal", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "fractional",
                    ComposeHelpers.providerToDescriptor(StringType, "fractional", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "american",
                    ComposeHelpers.providerToDescriptor(StringType, "american", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            })

        /**
         * Fields of each item in a bet group's selections list: two ids, odds and
         * presentationOdds.
         */
        val selectionFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                // selectionId and fixtureId both use IdType through providerToSpec.
                r_2(
                    "selectionId",
                    ComposeHelpers.providerToSpec(IdType, "selectionId", "name", "type"), null, emptyList(), emptyList(),
                    emptyList()
                )
            }, run {
                r_2(
                    "fixtureId",
                    ComposeHelpers.providerToSpec(IdType, "fixtureId", "name", "type"), null, emptyList(), emptyList(),
                    emptyList()
                )
            }, run {
                // odds is a leaf, so it passes three empty lists. presentationOdds, below it, is
                // the only object entry in this list.
                r_2(
                    "odds",
                    ComposeHelpers.providerToDescriptor(LongType, "odds", "name", "type"), null, emptyList(), emptyList(),
                    emptyList()
                )
            }, run {
                r_2(
                    "presentationOdds",
                    ComposeHelpers.lazyToAdapter(PresentationOdds.typeId, "presentationOdds", "name", "type"), null,
                    emptyList(), ComposeHelpers.argumentsFor(presentationOddsValueFields, "selections"), presentationOddsValueFields
                )
            })

        /**
         * Argument fields used under errors → arguments in betGroupFields, not under specials. The
         * name is used as it stands.
         */
        val specialArgumentFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "type", t_2.b(BettingErrorArgumentType.graphqlType()), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "value", ComposeHelpers.providerToSpec(StringType, "value", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            })

        /**
         * Errors attached to the bet group itself, read as "errors" in betGroupFields. Its
         * arguments entry nests specialArgumentFields.
         */
        val errorFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "type", BettingErrorType.graphqlType(), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                r_2(
                    "arguments",
                    ComposeHelpers.chainToTransition(BettingErrorArgumentType2, "arguments", "name", "type"), null,
                    emptyList(), ComposeHelpers.argumentsFor(specialArgumentFields, "selections"), specialArgumentFields
                )
            })

        /**
         * Fields of each special in a bet group. All three are leaves, so none of them passes a
         * child list.
         */
        val specialFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(),
                    emptyList()
                )
            }, run {
                // betIndices wraps IntType in t_2.b and t_2.a only, one layer fewer than
                // selectionIndices and selectionGroupIndices.
                r_2(
                    "betIndices",
                    t_2.b(
                        t_2.a(
                            IntType.graphqlType()
                        )
                    ), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                // The type comes from SpecialType's graphqlType wrapped in t_2.b, the same way
                // betGroupType wraps BetGroupType.
                r_2(
                    "type", t_2.b(SpecialType.graphqlType()), null,
                    emptyList(), emptyList(), emptyList()
                )
            })

        /**
         * Fields of one bet group and the hub of the tree. bets, selectionGroups, selections,
         * errors and specials each nest a list declared above, so this list can only come after
         * all five.
         */
        val betGroupFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(),
                    emptyList()
                )
            }, run {
                r_2(
                    "betGroupType", t_2.b(BetGroupType.graphqlType()), null,
                    emptyList(), emptyList(), emptyList()
                )
            }, run {
                // bets is typed through chainToTransition from Bet.typeId and nests betFields,
                // which carries the bet-level errors and odds.
                r_2(
                    "bets",
                    ComposeHelpers.chainToTransition(Bet.typeId, "bets", "name", "type"), null,
                    emptyList(), ComposeHelpers.argumentsFor(betFields, "selections"), betFields
                )
            }, run {
                // Unlike its sibling object fields, selectionGroups builds its type by wrapping
                // SelectionGroupSchema.typeId.graphqlType() directly rather than going through
                // chainToTransition. It still passes selectionGroupFields in both places.
                r_2(
                    "selectionGroups",
                    t_2.b(
                        t_2.a(
                            t_2.b(
                                SelectionGroupSchema.typeId.graphqlType()
                            )
                        )
                    ), null,
                    emptyList(), ComposeHelpers.argumentsFor(selectionGroupFields, "selections"), selectionGroupFields
                )
            }, run {
                // The "selections" string given to argumentsFor is the same literal that every
                // nested entry in this file passes. It does not depend on this field's own name
                // being selections; the child list here is selectionFields.
                r_2(
                    "selections",
                    ComposeHelpers.chainToTransition(BetGroupSelectionType.betGroupSelectionAdapter, "selections", "name", "type"), null,
                    emptyList(), ComposeHelpers.argumentsFor(selectionFields, "selections"), selectionFields
                )
            }, run {
                // errors uses BettingErrorType2 like the other error fields, and its child list is
                // errorFields.
                r_2(
                    "errors",
                    ComposeHelpers.chainToTransition(BettingErrorType2, "errors", "name", "type"), null,
                    emptyList(), ComposeHelpers.argumentsFor(errorFields, "selections"), errorFields
                )
            }, run {
                // specials is typed from SpecialType2.adapter wrapped only in t_2.a, and it nests
                // specialFields.
                r_2(
                    "specials",
                    t_2.a(
                        SpecialType2.adapter.graphqlType()
                    ), null,
                    emptyList(), ComposeHelpers.argumentsFor(specialFields, "selections"), specialFields
                )
            })

        /**
         * The level above betGroupFields, holding just a __typename and the betGroups list.
         */
        val betGroupContainerFields =
            listOf(run {
                r_2(
                    "__typename", ComposeHelpers.providerToSpec(StringType, "__typename", "name", "type"), null, emptyList(), emptyList(),
                    emptyList()
                )
            }, run {
                // betGroups is typed through BetGroupType2.betGroupAdapter and nests
                // betGroupFields, so every bet-group field is reached through this entry.
                r_2(
                    "betGroups",
                    ComposeHelpers.chainToTransition(BetGroupType2.betGroupAdapter, "betGroups", "name", "type"), null,
                    emptyList(), ComposeHelpers.argumentsFor(betGroupFields, "selections"), betGroupFields
                )
            })

        /**
         * Root of the tree, also exposed as __supportedBetsFields. It holds the single
         * getSupportedBets entry and, unlike every other list, no __typename.
         */
        val supportedBetsFields =
            listOf(run {
                // getSupportedBets is the only entry given ComposeHelpers.defaultConditions() and
                // a non-empty argument list. Its one argument pairs QueryArguments.selectionsArg
                // with Apollo's CompiledVariable("selections"). The value therefore comes from the
                // operation variable named "selections" when the query runs, not from a literal,
                // and renaming that variable means changing this string too.
                r_2(
                    "getSupportedBets",
                    t_2.b(
                        SupportedBetsResponseType.graphqlType()
                    ), null,
                    ComposeHelpers.defaultConditions(),
                    listOf(n_2(QueryArguments.selectionsArg, Y_2(CompiledVariable("selections")))),
                    betGroupContainerFields
                )
            })
    
    /** The name the operations use for [supportedBetsFields]. */
    val __supportedBetsFields get() = supportedBetsFields
}
}
