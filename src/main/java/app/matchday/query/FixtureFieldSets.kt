/*
 * Builds the nested GraphQL selection sets for a fixtures query as lists of CompiledSelection, one
 * list per object type, each created once when the object is first used. Leaf lists come first,
 * and each later run block passes earlier lists as the nested selections of the fields that open
 * them. The chain runs from fixturesQueryFields into fixturesConnectionFields, fixtureNodeFields,
 * simpleFixtureFragment and then fixtureFields. fixtureFields branches into score, participants,
 * matchClock, streams and externalIds, while refData branches into groupFields and then
 * pathFields. Kotlin initializes object properties top to bottom, so a list must be declared above
 * every list that reads it, or its reader would see it before it is set.
 */
package app.matchday.query

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import com.pritebex.ballysports.datastore.cyvatra.type.Provider
import com.pritebex.ballysports.datastore.cyvatra.type.StreamProvider
import com.pritebex.ballysports.datastore.cyvatra.type.StreamProxyProvider
import app.compose.helpers.ComposeHelpers
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import app.graphql.types.ExternalIdDef
import app.graphql.types.FixtureConnectionDef
import app.graphql.types.FixtureConnectionEdgeDef
import app.graphql.types.FixtureDef
import app.graphql.types.GroupNodeType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LongType
import app.graphql.types.MatchClockSchema
import app.graphql.types.ParticipantType
import app.graphql.types.PeriodInfoDef
import app.graphql.types.PeriodScoreDef
import app.graphql.types.QueryArguments
import app.graphql.types.ReferenceDataType
import app.graphql.types.ScoreType
import app.graphql.types.SimpleFixtureSchema
import app.graphql.types.StreamKeyValuePairType
import app.graphql.types.StreamType
import app.graphql.types.StringType

/**
 * GraphQL field selections for fixture queries.
 *
 * Each list holds the compiled fields of one selection set; nested sets are
 * passed to the fields that select them.
 */
object FixtureFieldSets {

    /** Period score fields: __typename, homeScore, awayScore. */
    val scoreFields: List<CompiledSelection> = run {
        // Each field below passes this String scalar, with its own field name, through
        // ComposeHelpers.providerToSpec instead of sharing one wrapped type.
        val typeString = StringType.scalarType

        // __typename is the GraphQL meta field naming the concrete object type. It is requested in
        // every list here except fixtureFields and fixturesQueryFields.
        val __typename = j4.r_2("__typename", ComposeHelpers.providerToSpec(typeString, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val homeScore = j4.r_2("homeScore", ComposeHelpers.providerToSpec(typeString, "homeScore", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val awayScore = j4.r_2("awayScore", ComposeHelpers.providerToSpec(typeString, "awayScore", "name", "type"), null, emptyList(), emptyList(), emptyList())

        // This list is nested under scores in scoreboardSummaryFields, so a field added here is
        // requested for each period score.
        listOf(__typename, homeScore, awayScore)
    }

    /** Period info fields: __typename, period scores, homeServe, numberOfPeriods. */
    val scoreboardSummaryFields: List<CompiledSelection> = run {
        val typeString = StringType.scalarType

        val __typename = j4.r_2("__typename", ComposeHelpers.providerToSpec(typeString, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // scores passes scoreFields twice: once through ComposeHelpers.emptyListChecked labelled
        // "selections", and once as the last argument. Every nested object field below uses the
        // same pairing except streams, refData and fixtures, so keep both arguments pointing at
        // the same list when changing it.
        val scores = j4.r_2("scores", j4.t_2.a(PeriodScoreDef.typeIndex.objectType()), null, emptyList(), ComposeHelpers.emptyListChecked(scoreFields, "selections"), scoreFields)

        val homeServe = j4.r_2("homeServe", ComposeHelpers.providerToDescriptor(BooleanType.scalarType, "homeServe", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val numberOfPeriods = j4.r_2("numberOfPeriods", ComposeHelpers.providerToDescriptor(IntType.scalarType, "numberOfPeriods", "name", "type"), null, emptyList(), emptyList(), emptyList())

        // Despite its name, this list is the selection under periodInfo in periodInfoFields.
        listOf(__typename, scores, homeServe, numberOfPeriods)
    }

    /** Score fields: __typename, homeScore, awayScore, info, who, periodInfo. */
    val periodInfoFields: List<CompiledSelection> = run {
        // The KDoc calls these score fields because fixtureFields nests this list under score, and
        // its periodInfo field in turn nests scoreboardSummaryFields.
        val typeString = StringType.scalarType
        // string wraps the String type once through j4.t_2.b. homeScore uses it both as its type
        // and inside ComposeHelpers.emptyListOf, while awayScore goes through providerToSpec, so
        // the two score fields are built differently.
        val string = j4.t_2.b(typeString.type())

        val __typename = j4.r_2("__typename", ComposeHelpers.providerToSpec(typeString, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val homeScore = j4.r_2("homeScore", string, null, ComposeHelpers.emptyListOf("homeScore", "name", string, "type"), emptyList(), emptyList())
        val awayScore = j4.r_2("awayScore", ComposeHelpers.providerToSpec(typeString, "awayScore", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val info = j4.r_2("info", ComposeHelpers.providerToDescriptor(typeString, "info", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val who = j4.r_2("who", ComposeHelpers.providerToDescriptor(typeString, "who", "name", "type"), null, emptyList(), emptyList(), emptyList())

        val periodInfoType = ComposeHelpers.handleToAdapter(PeriodInfoDef.typeIndex, "periodInfo", "name", "type")
        // periodInfo gets its type from PeriodInfoDef through handleToAdapter and selects
        // scoreboardSummaryFields. That gives period scores two levels below score.
        val periodInfo = j4.r_2("periodInfo", periodInfoType, null, emptyList(), ComposeHelpers.emptyListChecked(scoreboardSummaryFields, "selections"), scoreboardSummaryFields)

        listOf(__typename, homeScore, awayScore, info, who, periodInfo)
    }

    /** Participant data: __typename, id, fixtureId, name, participantType, homeParticipant. */
    val participantFields: List<CompiledSelection> = run {
        val typeString = StringType.scalarType
        val typeId = IdType.scalarType

        val __typename = j4.r_2("__typename", ComposeHelpers.providerToSpec(typeString, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val id = j4.r_2("id", ComposeHelpers.providerToDescriptor(typeId, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val fixtureId = j4.r_2("fixtureId", ComposeHelpers.providerToDescriptor(typeId, "fixtureId", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val name = j4.r_2("name", ComposeHelpers.providerToDescriptor(typeString, "name", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val participantType = j4.r_2("participantType", ComposeHelpers.providerToDescriptor(typeString, "participantType", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val homeParticipant = j4.r_2("homeParticipant", ComposeHelpers.providerToDescriptor(BooleanType.scalarType, "homeParticipant", "name", "type"), null, emptyList(), emptyList(), emptyList())

        // Nested under participants in fixtureFields, so these six fields are requested for each
        // entry there.
        listOf(__typename, id, fixtureId, name, participantType, homeParticipant)
    }

    /** Match clock fields: __typename, fixtureId, period, minute, second, minutesLeft, secondsLeft, status, createdTimestamp. */
    val matchClockFields: List<CompiledSelection> = run {
        val typeString = StringType.scalarType
        val typeId = IdType.scalarType
        // typeSeconds holds the Long scalar and types minute and both left-in-period counts as
        // well as second.
        val typeSeconds = LongType.scalarType
        // requiredDateTime wraps DateTimeType.type once through j4.t_2.b and is reused twice by
        // createdTimestamp, the same pattern as homeScore in periodInfoFields.
        val requiredDateTime = j4.t_2.b(DateTimeType.type)

        val __typename = j4.r_2("__typename", ComposeHelpers.providerToSpec(typeString, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val fixtureId = j4.r_2("fixtureId", ComposeHelpers.providerToSpec(typeId, "fixtureId", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val period = j4.r_2("period", ComposeHelpers.providerToDescriptor(typeString, "period", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val minute = j4.r_2("minute", ComposeHelpers.providerToSpec(typeSeconds, "minute", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val second = j4.r_2("second", ComposeHelpers.providerToSpec(typeSeconds, "second", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val minutesLeftInPeriod = j4.r_2("minutesLeftInPeriod", ComposeHelpers.providerToDescriptor(typeSeconds, "minutesLeftInPeriod", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val secondsLeftInPeriod = j4.r_2("secondsLeftInPeriod", ComposeHelpers.providerToDescriptor(typeSeconds, "secondsLeftInPeriod", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // status takes its type straight from the MatchClockStatus enum, with no ComposeHelpers
        // wrapper.
        val status = j4.r_2("status", MatchClockStatus.companion.enumType(), null, emptyList(), emptyList(), emptyList())
        val createdTimestamp = j4.r_2("createdTimestamp", requiredDateTime, null, ComposeHelpers.emptyListOf("createdTimestamp", "name", requiredDateTime, "type"), emptyList(), emptyList())

        // Nested under matchClock in fixtureFields.
        listOf(__typename, fixtureId, period, minute, second, minutesLeftInPeriod, secondsLeftInPeriod, status, createdTimestamp)
    }

    /** Key/value pair: __typename, name, value. */
    val keyValueFields: List<CompiledSelection> = run {
        val typeString = StringType.scalarType

        val __typename = j4.r_2("__typename", ComposeHelpers.providerToSpec(typeString, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val name = j4.r_2("name", ComposeHelpers.providerToSpec(typeString, "name", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val value = j4.r_2("value", ComposeHelpers.providerToSpec(typeString, "value", "name", "type"), null, emptyList(), emptyList(), emptyList())

        // Within this object, this list is used only as the nested selection of
        // providerStreamDetails in streamProviderFields.
        listOf(__typename, name, value)
    }

    /** Stream provider fields: __typename, provider, proxyProvider, providerStreamDetails. */
    val streamProviderFields: List<CompiledSelection> = run {
        val typeString = StringType.scalarType

        val __typename = j4.r_2("__typename", ComposeHelpers.providerToSpec(typeString, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // provider and proxyProvider are typed by the StreamProvider and StreamProxyProvider
        // enums, each passed through j4.t_2.b.
        val provider = j4.r_2("provider", j4.t_2.b(StreamProvider.companion.enumType()), null, emptyList(), emptyList(), emptyList())
        val proxyProvider = j4.r_2("proxyProvider", j4.t_2.b(StreamProxyProvider.companion.enumType()), null, emptyList(), emptyList(), emptyList())
        // The StreamKeyValuePair object type is wrapped three times here, by j4.t_2.b, then
        // j4.t_2.a, then j4.t_2.b, and keyValueFields is selected inside it.
        val providerStreamDetails = j4.r_2("providerStreamDetails", j4.t_2.b(j4.t_2.a(j4.t_2.b(StreamKeyValuePairType.adapter.objectType()))), null, emptyList(), ComposeHelpers.emptyListChecked(keyValueFields, "selections"), keyValueFields)

        listOf(__typename, provider, proxyProvider, providerStreamDetails)
    }

    /** External IDs providers: __typename, id, provider. */
    val providerFields: List<CompiledSelection> = run {
        val typeString = StringType.scalarType
        val typeId = IdType.scalarType

        // Here __typename wraps the String type through j4.t_2.b directly rather than through
        // ComposeHelpers.providerToSpec, as fixtureNodeFields also does.
        val __typename = j4.r_2("__typename", j4.t_2.b(typeString.type()), null, emptyList(), emptyList(), emptyList())
        val id = j4.r_2("id", ComposeHelpers.providerToSpec(typeId, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val provider = j4.r_2("provider", j4.t_2.b(Provider.companion.enumType()), null, emptyList(), emptyList(), emptyList())

        // Nested under externalIds in fixtureFields.
        listOf(__typename, id, provider)
    }

    /** Full fixture selection: id, name, sportId, tags, score, participants, startDateTime, matchClock, status, tags, streams, externalIds. */
    val fixtureFields: List<CompiledSelection> = run {
        val typeString = StringType.scalarType
        val typeId = IdType.scalarType

        // fixtureFields has no __typename of its own. It is selected only inside the SimpleFixture
        // inline fragment, whose sibling __typename names the node's type.
        val id = j4.r_2("id", ComposeHelpers.providerToSpec(typeId, "id", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val name = j4.r_2("name", ComposeHelpers.providerToSpec(typeString, "name", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val sportId = j4.r_2("sportId", ComposeHelpers.providerToSpec(typeId, "sportId", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val tags = j4.r_2("tags", j4.t_2.a(FixtureTag.companion.enumType()), null, emptyList(), emptyList(), emptyList())
        // score takes its type from ScoreType.companion through lazyToAdapter and selects
        // periodInfoFields. One score thus brings homeScore, awayScore, info, who and periodInfo,
        // down to period scores.
        val score = j4.r_2("score", ComposeHelpers.lazyToAdapter(ScoreType.companion, "score", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(periodInfoFields, "selections"), periodInfoFields)
        val participants = j4.r_2("participants", j4.t_2.a(ParticipantType.adapter.objectType()), null, emptyList(), ComposeHelpers.emptyListChecked(participantFields, "selections"), participantFields)
        // startDateTime passes DateTimeType.type without a wrapper, while createdTimestamp in
        // matchClockFields wraps the same type through j4.t_2.b.
        val startDateTime = j4.r_2("startDateTime", DateTimeType.type, null, emptyList(), emptyList(), emptyList())
        val matchClock = j4.r_2("matchClock", ComposeHelpers.handleToAdapter(MatchClockSchema.typeId, "matchClock", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(matchClockFields, "selections"), matchClockFields)
        val status = j4.r_2("status", j4.t_2.b(FixtureStatus.companion.enumType()), null, emptyList(), emptyList(), emptyList())
        // tags2 repeats the tags field with the same name and enum type, and the list below
        // carries both entries.
        val tags2 = j4.r_2("tags", j4.t_2.a(FixtureTag.companion.enumType()), null, emptyList(), emptyList(), emptyList())
        // streams is the only field in this set that carries an argument: one entry pairing
        // SimpleFixtureSchema.channel with the literal "MOBILE". The field is therefore always
        // requested with that channel value, and asking for another channel means changing this
        // literal.
        val streams = j4.r_2("streams", j4.t_2.a(j4.t_2.b(StreamType.adapter.objectType())), null, ComposeHelpers.emptyLists(), listOf(j4.n_2(SimpleFixtureSchema.channel, j4.Y_2("MOBILE"))), streamProviderFields)
        // externalIds builds its type with GraphqlHelpers.nonNullTypeOf over the ExternalIdDef
        // type index and selects providerFields.
        val externalIds = j4.r_2("externalIds", GraphqlHelpers.nonNullTypeOf(ExternalIdDef.typeIndex, "externalIds", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(providerFields, "selections"), providerFields)

        // The list follows the local vals in order, with tags2 after status rather than beside
        // tags.
        listOf(id, name, sportId, tags, score, participants, startDateTime, matchClock, status, tags2, streams, externalIds)
    }

    // ── Inline fragment ────────────────────────────────────────────────────────

    /** __typename plus an inline fragment on SimpleFixture selecting [fixtureFields]. */
    val simpleFixtureFragment: List<CompiledSelection> = run {
        val typeString = StringType.scalarType

        val __typename = j4.r_2("__typename", ComposeHelpers.providerToSpec(typeString, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())

        // Under standard GraphQL rules, an inline fragment's fields apply only when the object's
        // concrete type matches its type condition. A node of another type returns only the
        // __typename beside the fragment.
        listOf<CompiledSelection>(
            __typename,
            j4.s_2(
                "SimpleFixture",
                ComposeHelpers.singletonListOf("SimpleFixture", "SimpleFixture", "typeCondition", "possibleTypes"),
                ComposeHelpers.emptyListChecked(fixtureFields, "selections"),
                fixtureFields
            )
        )
    }

    // ── Fixtures connection ────────────────────────────────────────────────────

    /** Edge fields: __typename, node (selecting [simpleFixtureFragment]). */
    val fixtureNodeFields: List<CompiledSelection> = run {
        val typeString = StringType.scalarType
        val string = j4.t_2.b(typeString.type())

        // Built like homeScore in periodInfoFields: the wrapped type in string is used both as the
        // field type and inside ComposeHelpers.emptyListOf.
        val __typename = j4.r_2("__typename", string, null, ComposeHelpers.emptyListOf("__typename", "name", string, "type"), emptyList(), emptyList())
        // node takes FixtureDef.descriptor as its type and selects simpleFixtureFragment, so each
        // edge's node passes through the SimpleFixture type condition before fixtureFields apply.
        val node = j4.r_2("node", FixtureDef.descriptor, null, emptyList(), ComposeHelpers.emptyListChecked(simpleFixtureFragment, "selections"), simpleFixtureFragment)

        listOf(__typename, node)
    }

    /** Group path fields: __typename, path. */
    val pathFields: List<CompiledSelection> = run {
        val typeString = StringType.scalarType

        val __typename = j4.r_2("__typename", ComposeHelpers.providerToSpec(typeString, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        val path = j4.r_2("path", ComposeHelpers.providerToDescriptor(typeString, "path", "name", "type"), null, emptyList(), emptyList(), emptyList())

        // Nested under groups in groupFields, so path is the only data field requested per group.
        listOf(__typename, path)
    }

    /** Group fields: __typename, groups. References [pathFields] for nested selections. */
    val groupFields: List<CompiledSelection> = run {
        val typeString = StringType.scalarType

        val __typename = j4.r_2("__typename", ComposeHelpers.providerToSpec(typeString, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // groups is typed from GroupNodeType.groupNodeAdapter and selects pathFields.
        val groups = j4.r_2("groups", j4.t_2.a(GroupNodeType.groupNodeAdapter.objectType()), null, emptyList(), ComposeHelpers.emptyListChecked(pathFields, "selections"), pathFields)

        listOf(__typename, groups)
    }

    /** Connection fields: __typename, edges, refData. References [fixtureNodeFields] and [groupFields]. */
    val fixturesConnectionFields: List<CompiledSelection> = run {
        val typeString = StringType.scalarType

        val __typename = j4.r_2("__typename", ComposeHelpers.providerToSpec(typeString, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())
        // edges gets its type through ComposeHelpers.sourceToTransition over
        // FixtureConnectionEdgeDef and selects fixtureNodeFields.
        val edges = j4.r_2("edges", ComposeHelpers.sourceToTransition(FixtureConnectionEdgeDef.typeIndex, "edges", "name", "type"), null, emptyList(), ComposeHelpers.emptyListChecked(fixtureNodeFields, "selections"), fixtureNodeFields)
        // refData passes emptyList() where other nested fields pass
        // ComposeHelpers.emptyListChecked(..., "selections"), and gives groupFields only as the
        // last argument.
        val refData = j4.r_2("refData", ReferenceDataType.companion.objectType(), null, emptyList(), emptyList(), groupFields)

        listOf(__typename, edges, refData)
    }

    /** Root field: fixtures with a filter argument, selecting [fixturesConnectionFields]. */
    val fixturesQueryFields: List<CompiledSelection> = run {
        // fixtures is the single root field. Like streams, it passes ComposeHelpers.emptyLists()
        // and then a one-entry argument list, here pairing QueryArguments.filterArg with a payload
        // that ComposeHelpers.createPayload builds from that same argument. This object fixes no
        // filter values itself.
        listOf(
            j4.r_2("fixtures", FixtureConnectionDef.typeIndex.connectionType(), null, ComposeHelpers.emptyLists(), listOf(j4.n_2(QueryArguments.filterArg, j4.Y_2(ComposeHelpers.createPayload(QueryArguments.filterArg, "definition", "filter")))), fixturesConnectionFields)
        )
    }
}
