/*
 * Builds, once when the object is first used, the Apollo compiled selection tree for a placeCoupon
 * mutation, where each list describes the fields and type-conditioned branches read from one
 * response object. The init block first builds the leaf lists for bets, fixtures, markets,
 * selection groups, selections, system bet info, errors and PBA options. It then nests them into
 * the coupon, failure and delay lists, and those become the three branches of the placeCoupon
 * result, with placeCouponFields as the root. The properties are read-only and assigned only
 * inside init, so each list must be assigned before a later block reads it.
 */
package app.matchday.query

import app.ixverix.fields.BetFields
import app.ixverix.fields.BettingErrorFields
import app.ixverix.fields.CriterionFields
import app.ixverix.fields.MatchFields
import app.ixverix.fields.StakeFields
import app.ixverix.fields.SelectionFields
import app.ixverix.fields.SelectionGroupFields
import app.ixverix.fields.BetTypeFields
import app.compose.helpers.ComposeHelpers
import app.graphql.types.BetErrorType
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorType
import app.graphql.types.BooleanType
import app.graphql.types.CashoutResponseType
import app.graphql.types.CouponBetSchema
import app.graphql.types.CouponFixtureSchema
import app.graphql.types.CouponMarketSchema
import app.graphql.types.CouponPlacementResponseType
import app.graphql.types.CouponSchema
import app.graphql.types.CouponSelectionGroupType
import app.graphql.types.CouponSelectionType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.MutationSchema
import app.graphql.types.LongType as OddsType
import app.graphql.types.PbaOptionDef
import app.graphql.types.SelectionGroupErrorSchema
import app.graphql.types.StringType
import app.graphql.types.SystemBetInfoType
import com.pritebex.ballysports.datastore.cyvatra.type.CouponPlacementStatus
import com.pritebex.ballysports.datastore.cyvatra.type.SelectionGroupType
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

/**
 * Each property is assigned exactly once in the init block below, and readers share the same list
 * instances.
 */
object CouponPlacementSelections {
    /**
     * Entries read from each CouponSelectionGroup: __typename, a CouponSelectionGroup branch
     * carrying SelectionGroupFields, then requestedOdds, selectionGroupType and selectionIndices;
     * it is nested under the coupon's selectionGroups field.
     */
    val selectionGroupSelections: List<CompiledSelection>

    /**
     * Only __typename plus a CouponFixture branch carrying MatchFields, nested under the coupon's
     * fixtures field; unlike markets and selections it adds no id entry of its own.
     */
    val fixtureSelections: List<CompiledSelection>

    /**
     * __typename, a CouponMarket branch carrying CriterionFields, and the market id; nested under
     * the coupon's markets field.
     */
    val marketSelections: List<CompiledSelection>

    /**
     * __typename, a CouponBet branch carrying BetFields.betDetailFields, and betRef; nested under
     * the coupon's bets field.
     */
    val betSelections: List<CompiledSelection>

    /**
     * Besides the CouponSelection branch, each selection carries fixtureId, marketId and
     * selectionId, which tie it to entries in the fixtures and markets lists fetched alongside it.
     */
    val selectionSelections: List<CompiledSelection>

    /**
     * __typename plus a SystemBetInfo branch carrying BetTypeFields.betGroupingFields; nested
     * under the coupon's systemBetInfo field.
     */
    val systemBetInfoSelections: List<CompiledSelection>

    /**
     * The thirteen entries read from the placed coupon, including the five nested lists above and
     * systemBetInfo.
     */
    val couponSelections: List<r_2>

    /**
     * A single coupon field wrapping couponSelections; it becomes the body of the success branch.
     */
    val couponFields: List<r_2>

    /**
     * Selections for the failure response's generalErrors field, built on the shared
     * BettingErrorFields list.
     */
    val bettingErrorSelections: List<CompiledSelection>

    /**
     * Selections for the inner betErrors list of each bet error, built on the same
     * BettingErrorFields list as generalErrors.
     */
    val betErrorSelections: List<CompiledSelection>

    /**
     * Each bet error reports a betIndex and its own nested betErrors list, so a failure for one
     * bet arrives as one entry holding an index and a list of BettingError values.
     */
    val betErrorFields: List<r_2>

    /**
     * Selections for the inner selectionGroupErrors list of each selection group error.
     */
    val selectionGroupErrorSelections: List<CompiledSelection>

    /**
     * Same pattern as betErrorFields, keyed by selectionGroupIndex instead of betIndex.
     */
    val selectionGroupErrorFields: List<r_2>

    /**
     * __typename plus a PbaOption branch carrying StakeFields.fields; nested under the failure
     * response's pbaOptions field.
     */
    val pbaOptionSelections: List<CompiledSelection>

    /**
     * The four lists a failed placement returns: generalErrors, betErrors, selectionGroupErrors
     * and pbaOptions. Unlike most lists here it has no __typename entry, because the enclosing
     * response list already supplies one.
     */
    val placementFailureFields: List<r_2>

    /**
     * couponRef and delayBeforeAcceptingBet, read when placement is held back pending a live
     * delay.
     */
    val delayFields: List<r_2>

    /**
     * __typename followed by one branch for each of the success, failure and live-delay-pending
     * response types. The __typename value tells the reader which branch's fields are present.
     */
    val placementResponseSelections: List<CompiledSelection>

    /**
     * The root list: a single placeCoupon field whose selections are placementResponseSelections.
     */
    val placeCouponFields: List<r_2>

    init {
        // Fetched once and reused for every __typename and string field below; idScalarType and
        // intType are shared the same way.
        val stringScalarType = StringType.type
        // A __typename entry opens most selection lists so that responses can be matched to the
        // type-conditioned branch that follows.
        val typenameStringField1 = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val singleton1 = ComposeHelpers.singletonListOf("CouponBet", "CouponBet", "typeCondition", "possibleTypes")
        val fields1 = BetFields.betDetailFields
        // The singleton list of possible types restricts the CouponBet branch to objects whose
        // __typename is CouponBet.
        val bettingGroupSelections = s_2("CouponBet", singleton1, emptyList(), fields1)
        val idScalarType = IdType.type
        val betRefIdField = r_2("betRef", ComposeHelpers.providerToDescriptor(idScalarType, "betRef", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val betSelections1 = listOf(typenameStringField1, bettingGroupSelections, betRefIdField)
        // Assigned first because couponSelections later nests this list under bets.
        this.betSelections = betSelections1

        val fixtureFragmentName = "__typename"
        val stringTypeSingleton1 = "name"
        val fixtureFragmentType = "CouponFixture"
        val fixtureTypenameType = ComposeHelpers.providerToSpec(stringScalarType, fixtureFragmentName, stringTypeSingleton1, "type")
        val fixtureTypenameField = r_2(fixtureFragmentName, fixtureTypenameType, null, emptyList(), emptyList(), emptyList())
        val fragmentCondition = ComposeHelpers.singletonListOf(fixtureFragmentType, fixtureFragmentType, "typeCondition", "possibleTypes")
        val fixtureMatchFields = MatchFields.matchFields
        val fixtureInlineFragment = s_2(fixtureFragmentType, fragmentCondition, emptyList(), fixtureMatchFields)
        val fixtureSelectionsList = listOf(fixtureTypenameField, fixtureInlineFragment)
        this.fixtureSelections = fixtureSelectionsList

        val marketTypenameField = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val singleton2 = ComposeHelpers.singletonListOf("CouponMarket", "CouponMarket", "typeCondition", "possibleTypes")
        val fields2 = CriterionFields.fields
        val bettingFactorSelections = s_2("CouponMarket", singleton2, emptyList(), fields2)
        val marketIdField = r_2("id", ComposeHelpers.providerToSpec(idScalarType, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val marketSelections1 = listOf(marketTypenameField, bettingFactorSelections, marketIdField)
        this.marketSelections = marketSelections1

        val selectionGroupFragmentName = "__typename"
        val selectionGroupFragmentType = "CouponSelectionGroup"
        // Built with t_2.b directly rather than through providerToSpec, unlike the other
        // __typename entries.
        val optionalStringTypeDescriptor = t_2.b(stringScalarType.toCompiledType())
        val selectionGroupTypenameField = r_2(selectionGroupFragmentName, optionalStringTypeDescriptor, null, emptyList(), emptyList(), emptyList())
        val selectionGroupCondition = ComposeHelpers.singletonListOf(selectionGroupFragmentType, selectionGroupFragmentType, "typeCondition", "possibleTypes")
        val selectionGroupFields1 = SelectionGroupFields.selectionGroupFields
        val selectionGroupInlineFragment = s_2(selectionGroupFragmentType, selectionGroupCondition, emptyList(), selectionGroupFields1)
        val oddsScalarType = OddsType.type
        val requestedOddsField = r_2("requestedOdds", ComposeHelpers.providerToDescriptor(oddsScalarType, "requestedOdds", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val selectionGroupTypeFields = SelectionGroupType.type
        val selectionGroupTypeField = r_2("selectionGroupType", selectionGroupTypeFields, null, emptyList(), emptyList(), emptyList())
        val intType = IntType.type
        val optionalIntType = t_2.b(intType.toCompiledType())
        // The Int type is wrapped three times (b, then a, then b) for selectionIndices;
        // selectionGroupErrors below uses the same nesting, and pbaOptions uses a then b.
        val listOfOptionalIntType = t_2.a(optionalIntType)
        val optionalListOfOptionalIntType = t_2.b(listOfOptionalIntType)
        val selectionIndicesField = r_2("selectionIndices", optionalListOfOptionalIntType, null, emptyList(), emptyList(), emptyList())
        val selectionGroupSels = listOf(selectionGroupTypenameField, selectionGroupInlineFragment, requestedOddsField, selectionGroupTypeField, selectionIndicesField)
        this.selectionGroupSelections = selectionGroupSels

        val selectionTypenameField = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val singleton3 = ComposeHelpers.singletonListOf("CouponSelection", "CouponSelection", "typeCondition", "possibleTypes")
        val bettingKeyFactorSelections = SelectionFields.fields
        val selectionFactorSelections = s_2("CouponSelection", singleton3, emptyList(), bettingKeyFactorSelections)
        val fixtureIdField = r_2("fixtureId", ComposeHelpers.providerToSpec(idScalarType, "fixtureId", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val marketIdField2 = r_2("marketId", ComposeHelpers.providerToSpec(idScalarType, "marketId", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val selectionIdField = r_2("selectionId", ComposeHelpers.providerToSpec(idScalarType, "selectionId", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // Selections list order: __typename, the CouponSelection branch, then the three id fields.
        val selectionSels = listOf(selectionTypenameField, selectionFactorSelections, fixtureIdField, marketIdField2, selectionIdField)
        this.selectionSelections = selectionSels

        val systemTypenameField = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val singleton4 = ComposeHelpers.singletonListOf("SystemBetInfo", "SystemBetInfo", "typeCondition", "possibleTypes")
        val fields3 = BetTypeFields.betGroupingFields
        val systemBetMarketSelections = s_2("SystemBetInfo", singleton4, emptyList(), fields3)
        val systemBetInfoSelections1 = listOf(systemTypenameField, systemBetMarketSelections)
        this.systemBetInfoSelections = systemBetInfoSelections1

        val couponTypenameField = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val couponRefField = r_2("couponRef", ComposeHelpers.providerToSpec(idScalarType, "couponRef", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val requestIdField = r_2("requestId", ComposeHelpers.providerToSpec(stringScalarType, "requestId", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val placedDateField = r_2("placedDate", ComposeHelpers.providerToSpec(stringScalarType, "placedDate", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val currencyField = r_2("currency", ComposeHelpers.providerToDescriptor(stringScalarType, "currency", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val couponPlacementStatusType = CouponPlacementStatus.type
        val couponPlacementStatusField = r_2("couponPlacementStatus", t_2.b(couponPlacementStatusType), null, emptyList(), emptyList(), emptyList())
        val isPbaField = r_2("isPba", ComposeHelpers.providerToDescriptor(BooleanType.type, "isPba", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val betsType = CouponBetSchema.type
        // Each nested field passes its child list twice, once through emptyListChecked and once as
        // the last argument, so the child list must already be assigned.
        val betsField = r_2("bets", GraphqlHelpers.nonNullTypeOf(betsType, "bets", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(betSelections, "selections"), betSelections)
        val fixturesType = CouponFixtureSchema.type
        val fixturesField = r_2("fixtures", GraphqlHelpers.nonNullTypeOf(fixturesType, "fixtures", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(fixtureSelections, "selections"), fixtureSelections)
        val marketsType = CouponMarketSchema.type
        val marketsField = r_2("markets", GraphqlHelpers.nonNullTypeOf(marketsType, "markets", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(marketSelections, "selections"), marketSelections)
        val selectionGroupsType = CouponSelectionGroupType.type
        val selectionGroupsField = r_2("selectionGroups", GraphqlHelpers.nonNullTypeOf(selectionGroupsType, "selectionGroups", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(selectionGroupSelections, "selections"), selectionGroupSelections)
        val selectionsType = CouponSelectionType.type
        val selectionsField = r_2("selections", GraphqlHelpers.nonNullTypeOf(selectionsType, "selections", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(selectionSelections, "selections"), selectionSelections)
        val systemBetInfoType = SystemBetInfoType.type
        // systemBetInfo uses SystemBetInfoType.type as it stands, without the nonNullTypeOf
        // wrapping used by the five list fields above.
        val systemBetInfoField = r_2("systemBetInfo", systemBetInfoType, null, emptyList(), ComposeHelpers.emptyListChecked(systemBetInfoSelections, "selections"), systemBetInfoSelections)
        // Order follows the coupon's scalar fields first, then the nested collections, ending with
        // systemBetInfo.
        val couponSelectionsList = listOf(couponTypenameField, couponRefField, requestIdField, placedDateField, currencyField, couponPlacementStatusField, isPbaField, betsField, fixturesField, marketsField, selectionGroupsField, selectionsField, systemBetInfoField)
        this.couponSelections = couponSelectionsList

        val couponFieldName = "coupon"
        val couponFieldTypeNameType = t_2.b(CouponSchema.type)
        // Reads couponSelectionsList, the local just assigned, so this line depends on the block
        // above having run.
        val couponField = r_2(couponFieldName, couponFieldTypeNameType, null, emptyList(), ComposeHelpers.emptyListChecked(couponSelectionsList, "selections"), couponSelectionsList)
        val couponFieldsList = listOf(couponField)
        this.couponFields = couponFieldsList

        val bettingErrorSelTypenameField = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val singleton6 = ComposeHelpers.singletonListOf("BettingError", "BettingError", "typeCondition", "possibleTypes")
        // This field list is shared by the generalErrors, betErrors and selectionGroupErrors
        // branches, so changing it changes all three.
        val singleton8 = BettingErrorFields.bettingErrorFields
        val errorsSelections = s_2("BettingError", singleton6, emptyList(), singleton8)
        val bettingErrorSels = listOf(bettingErrorSelTypenameField, errorsSelections)
        this.bettingErrorSelections = bettingErrorSels

        val betErrorSelTypenameField = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val singleton7 = ComposeHelpers.singletonListOf("BettingError", "BettingError", "typeCondition", "possibleTypes")
        // Unlike the generalErrors branch, this one passes the field list through emptyListChecked
        // as its third argument.
        val subErrorSelections = s_2("BettingError", singleton7, ComposeHelpers.emptyListChecked(singleton8, "selections"), singleton8)
        val betErrorSelections1 = listOf(betErrorSelTypenameField, subErrorSelections)
        this.betErrorSelections = betErrorSelections1

        val betErrorFieldTypenameField = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val betIndexField = r_2("betIndex", ComposeHelpers.providerToSpec(intType, "betIndex", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val bettingErrorType = BettingErrorType.type
        // The inner betErrors type comes from BettingErrorType, while the outer betErrors field in
        // the failure list uses BetErrorType.
        val betErrorsRawField = ComposeHelpers.chainToTransition(bettingErrorType, "betErrors", "name", "type")
        // Nests betErrorSelections1 under the inner betErrors field, giving the two-level shape
        // described on betErrorFields.
        val betErrorSels = r_2("betErrors", betErrorsRawField, null, emptyList(), ComposeHelpers.emptyListChecked(betErrorSelections1, "selections"), betErrorSelections1)
        val errorSelTypenameField2 = listOf(betErrorFieldTypenameField, betIndexField, betErrorSels)
        this.betErrorFields = errorSelTypenameField2

        val selectionGroupErrorSelTypenameField = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // Builds the possible-types list with listOf directly instead of
        // ComposeHelpers.singletonListOf.
        val singleton9 = listOf("BettingError")
        val subErrorSelections2 = s_2("BettingError", singleton9, emptyList(), singleton8)
        val selectionGroupErrorSelections1 = listOf(selectionGroupErrorSelTypenameField, subErrorSelections2)
        this.selectionGroupErrorSelections = selectionGroupErrorSelections1

        val selectionGroupErrorFieldTypenameField = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // selectionGroupIndex is built through providerToDescriptor, whereas betIndex used
        // providerToSpec.
        val selectionGroupIndexField = r_2("selectionGroupIndex", ComposeHelpers.providerToDescriptor(intType, "selectionGroupIndex", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val selectionGroupErrorsRawField = ComposeHelpers.chainToTransition(bettingErrorType, "selectionGroupErrors", "name", "type")
        // Nests the selection group error selections under selectionGroupErrors, mirroring the
        // betErrors structure.
        val compoundSels = r_2("selectionGroupErrors", selectionGroupErrorsRawField, null, emptyList(), ComposeHelpers.emptyListChecked(selectionGroupErrorSelections1, "selections"), selectionGroupErrorSelections1)
        val selectionGroupErrorFields1 = listOf(selectionGroupErrorFieldTypenameField, selectionGroupIndexField, compoundSels)
        this.selectionGroupErrorFields = selectionGroupErrorFields1

        val pbaOptionSelTypenameField = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val singleton10 = ComposeHelpers.singletonListOf("PbaOption", "PbaOption", "typeCondition", "possibleTypes")
        val outcomeSelections = StakeFields.fields
        val outcomeSelections2 = s_2("PbaOption", singleton10, emptyList(), outcomeSelections)
        val outcomeSelections3 = listOf(pbaOptionSelTypenameField, outcomeSelections2)
        this.pbaOptionSelections = outcomeSelections3

        val generalErrorsField = ComposeHelpers.chainToTransition(bettingErrorType, "generalErrors", "name", "type")
        // generalErrors takes bettingErrorSelections directly, with no index field, because these
        // errors belong to the coupon as a whole.
        val generalErrorsSelections = r_2("generalErrors", generalErrorsField, null, emptyList(), ComposeHelpers.emptyListChecked(bettingErrorSelections, "selections"), bettingErrorSelections)
        val betErrorsRawField2 = ComposeHelpers.chainToTransition(BetErrorType.type, "betErrors", "name", "type")
        // Reads the betErrorFields property assigned a few blocks earlier.
        val betErrorsSelections = r_2("betErrors", betErrorsRawField2, null, emptyList(), ComposeHelpers.emptyListChecked(betErrorFields, "selections"), betErrorFields)
        val selectionGroupErrorsTypeBase = SelectionGroupErrorSchema.type
        val selectionGroupErrorsTypeNullable = t_2.b(selectionGroupErrorsTypeBase)
        val selectionGroupErrorsType = t_2.a(selectionGroupErrorsTypeNullable)
        val selectionGroupErrorsType2 = t_2.b(selectionGroupErrorsType)
        // Here the fifth argument is emptyList() rather than emptyListChecked(...), while the
        // selections are still selectionGroupErrorFields1.
        val selectionGroupErrorsSels = r_2("selectionGroupErrors", selectionGroupErrorsType2, null, emptyList(), emptyList(), selectionGroupErrorFields1)
        val pbaOptionsTypeBase = PbaOptionDef.type
        val pbaOptionsTypeList = t_2.a(pbaOptionsTypeBase)
        val pbaOptionsType = t_2.b(pbaOptionsTypeList)
        // pbaOptions is wrapped a then b around PbaOptionDef.type, one wrapping fewer than
        // selectionGroupErrors.
        val pbaOptionsSels = r_2("pbaOptions", pbaOptionsType, null, emptyList(), ComposeHelpers.emptyListChecked(pbaOptionSelections, "selections"), pbaOptionSelections)
        // Assigned both to the property and to the local that the failure branch below reads.
        val placementFailureFieldsList = listOf(generalErrorsSelections, betErrorsSelections, selectionGroupErrorsSels, pbaOptionsSels)
        this.placementFailureFields = placementFailureFieldsList

        val couponRefField2 = r_2("couponRef", ComposeHelpers.providerToSpec(idScalarType, "couponRef", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val delayBeforeAcceptingBetField = r_2("delayBeforeAcceptingBet", ComposeHelpers.providerToDescriptor(intType, "delayBeforeAcceptingBet", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // couponRef is rebuilt here rather than reusing the coupon's couponRef entry.
        val delaySelections = listOf(couponRefField2, delayBeforeAcceptingBetField)
        this.delayFields = delaySelections

        val placementResponseTypenameField = r_2("__typename", ComposeHelpers.providerToSpec(stringScalarType, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val singleton11 = ComposeHelpers.singletonListOf("CouponPlacementSuccessResponse", "CouponPlacementSuccessResponse", "typeCondition", "possibleTypes")
        // The success branch's body is the single coupon field, so a successful placement exposes
        // its data through coupon.
        val successSelections = ComposeHelpers.emptyListChecked(couponFields, "selections")
        val placementSuccessSelections = s_2("CouponPlacementSuccessResponse", singleton11, successSelections, couponFields)
        val singleton12 = ComposeHelpers.singletonListOf("CouponPlacementFailureResponse", "CouponPlacementFailureResponse", "typeCondition", "possibleTypes")
        val failureSelections = ComposeHelpers.emptyListChecked(placementFailureFieldsList, "selections")
        // The failure branch carries placementFailureFieldsList directly, with no wrapping field.
        val placementFailureSelections = s_2("CouponPlacementFailureResponse", singleton12, failureSelections, placementFailureFieldsList)
        val singleton13 = ComposeHelpers.singletonListOf("CouponPlacementLiveDelayPendingResponse", "CouponPlacementLiveDelayPendingResponse", "typeCondition", "possibleTypes")
        val delaySelections2 = ComposeHelpers.emptyListChecked(delaySelections, "selections")
        // The pending branch returns only the coupon reference and the delay before the bet is
        // accepted.
        val placementDelaySelections = s_2("CouponPlacementLiveDelayPendingResponse", singleton13, delaySelections2, delaySelections)
        // The three branches sit side by side after __typename; only the branch matching the
        // returned type contributes data.
        val placementResponseSelections1 = listOf(placementResponseTypenameField, placementSuccessSelections, placementFailureSelections, placementDelaySelections)
        this.placementResponseSelections = placementResponseSelections1

        val couponPlacementResponseTypeScalar = CouponPlacementResponseType.instance
        // The placeCoupon result type depends on the holder's class id
        val placementResponseResultType = when (couponPlacementResponseTypeScalar.classId) {
            // Any classId other than 3 selects CouponPlacementResponseType.type.
            3 -> CashoutResponseType.type
            else -> CouponPlacementResponseType.type
        }
        // Only a rename; the selected type is wrapped with t_2.b when the field is built below.
        val nonNullPlacementResponseType = placementResponseResultType
        val placeCouponConditions = ComposeHelpers.defaultConditions()
        val couponPlacementRequestDefinition = MutationSchema.couponPlacementRequestArgument
        // Builds the variable for the name couponPlacementRequest from the mutation's argument
        // definition, so an operation using this tree must supply a variable of that name.
        val couponPlacementRequestVariable = ComposeHelpers.variableFor(couponPlacementRequestDefinition, "definition", "couponPlacementRequest")
        // The only argument of placeCoupon, pairing the argument definition with a value built
        // from that variable.
        val placeCouponArguments = listOf(n_2(couponPlacementRequestDefinition, Y_2(couponPlacementRequestVariable)))
        // Unlike the nested fields, which pass emptyList() as conditions, the root field carries
        // the default conditions and the real argument list, with the whole response tree as its
        // selections.
        val placeCouponField = r_2("placeCoupon", t_2.b(nonNullPlacementResponseType), null, placeCouponConditions, placeCouponArguments, placementResponseSelections1)
        val placeCouponFieldsList = listOf(placeCouponField)
        // Assigned last because it depends on every list built above.
        this.placeCouponFields = placeCouponFieldsList
    }

    /** The name the operations use for [placeCouponFields]. */
    val rootSelections get() = placeCouponFields
}
