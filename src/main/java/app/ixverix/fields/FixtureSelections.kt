/*
 * Builds, as static lists, the compiled field tree that a GraphQL fixture query selects, so a
 * client can read one paginated edge down through its fixture node to scores, participants, match
 * clock, markets and streams. Each list holds the fields of one object type, and a field with
 * child fields points at the list declared for that type, so data nests from edge to node to
 * fixture to score, period info and period scores. Apart from building these lists once, nothing
 * here runs logic. Because Kotlin initializes object properties in textual order, each list must
 * be declared after every list it nests, or the outer list would capture null.
 */
package app.ixverix.fields

import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import app.graphql.types.FixtureDef
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.LongType
import app.graphql.types.MarketType2
import app.graphql.types.MatchClockSchema
import app.graphql.types.ParticipantType
import app.graphql.types.PeriodInfoDef
import app.graphql.types.PeriodScoreDef
import app.graphql.types.ScoreType
import app.graphql.types.SimpleFixtureSchema
import app.graphql.types.StreamKeyValuePairType
import app.graphql.types.StreamType
import app.graphql.types.StringType
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag
import com.pritebex.ballysports.datastore.cyvatra.type.MatchClockStatus
import com.pritebex.ballysports.datastore.cyvatra.type.StreamProvider
import com.pritebex.ballysports.datastore.cyvatra.type.StreamProxyProvider
import j4.Y_2
import j4.n_2
import j4.r_2
import j4.s_2
import j4.t_2
import com.apollographql.apollo.api.CompiledSelection

// Fields are built as (name, type, alias, conditions, arguments, selections);
// t_2.b marks a type as non-null, t_2.a wraps it in a list.
object FixtureSelections {
  /**
   * Leaf selection for each entry of a score's period list. Both scores are declared non-null
   * strings, so a period carries both sides' scores as text rather than as numbers.
   */
  val scoreFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "homeScore",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "awayScore",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      )
  )

  /**
   * Nested under the score's periodInfo field. numberOfPeriods and homeServe may be null, while
   * scores is a list whose items use scoreFields, so scoreFields must stay declared above this
   * list.
   */
  val scoreboardFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "numberOfPeriods",
        IntType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "homeServe",
        BooleanType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "scores",
        t_2.a(PeriodScoreDef.typeIndex.getType()),
        null,
        emptyList(),
        emptyList(),
        scoreFields
      
      )
  )

  /**
   * Despite its name, this is the selection used for a fixture's score field, as fixtureFields
   * shows. It repeats home and away score at the top level and reaches per-period detail through
   * periodInfo, which uses scoreboardFields.
   */
  val periodInfoFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "homeScore",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "awayScore",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "info",
        StringType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "who",
        StringType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "periodInfo",
        PeriodInfoDef.typeIndex.getType(),
        null,
        emptyList(),
        emptyList(),
        scoreboardFields
      
      )
  )

  /**
   * Selection for each item of a fixture's participants list. Every field besides __typename is
   * nullable, so code reading homeParticipant has to handle a missing value, not just true or
   * false, and id may also be absent.
   */
  val participantFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "id",
        IdType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "fixtureId",
        IdType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "name",
        StringType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "participantType",
        StringType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "homeParticipant",
        BooleanType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      )
  )

  /**
   * Selection for a fixture's matchClock. fixtureId, minute, second and createdTimestamp are
   * non-null, while period, the minutes and seconds left in the period, and status may each be
   * absent, so readers cannot assume a countdown exists whenever elapsed time does.
   */
  val matchClockFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "fixtureId",
        t_2.b(IdType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "period",
        StringType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "minute",
        t_2.b(LongType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "second",
        t_2.b(LongType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "minutesLeftInPeriod",
        LongType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "secondsLeftInPeriod",
        LongType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "status",
        MatchClockStatus.Companion.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "createdTimestamp",
        t_2.b(DateTimeType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      )
  )

  /**
   * Mixes a plain field with an s_2 entry, so the list is typed by their shared supertype CompiledSelection. The
   * nested market selection comes from MatchdayFields rather than this object.
   */
  val marketFields: List<CompiledSelection> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      s_2(
        "Market",
        listOf("Market"),
        emptyList(),
        MatchdayFields.marketFields
      
      )
  )

  /**
   * Key and value pair selected for each item of providerStreamDetails. Both parts are non-null
   * strings, and the list has no alias or argument, so its shape matches the server field names
   * one to one.
   */
  val streamDetailFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "name",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "value",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      )
  )

  /**
   * Selection for each stream. provider and proxyProvider are non-null enums, and
   * providerStreamDetails is wrapped three times, which makes both the list and every item in it
   * non-null, with each item selected by streamDetailFields.
   */
  val providerFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "provider",
        t_2.b(StreamProvider.Companion.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "proxyProvider",
        t_2.b(StreamProxyProvider.Companion.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "providerStreamDetails",
        t_2.b(t_2.a(t_2.b(StreamKeyValuePairType.adapter.getType()))),
        null,
        emptyList(),
        emptyList(),
        streamDetailFields
      
      )
  )

  /**
   * Core fixture selection, reached through the SimpleFixture entry in simpleFixtureFields. It has
   * no __typename of its own because that list already asks for it one level up. The ids, name,
   * status and lastStatusUpdateTime are non-null, while tags, score, participants, startDateTime,
   * matchClock and markets may be null. streams is the only field here with an argument:
   * SimpleFixtureSchema.channel set to the literal MOBILE, so changing that literal changes the
   * argument sent with every query that uses this tree.
   */
  val fixtureFields: List<r_2> = listOf(
      r_2(
        "id",
        t_2.b(IdType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "tags",
        t_2.a(FixtureTag.Companion.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "name",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "sportId",
        t_2.b(IdType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "regionId",
        t_2.b(IdType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "groupId",
        t_2.b(IdType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "lastStatusUpdateTime",
        t_2.b(DateTimeType.type),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "score",
        ScoreType.typeIndex.getType(),
        null,
        emptyList(),
        emptyList(),
        periodInfoFields
      
      ),
      r_2(
        "participants",
        t_2.a(ParticipantType.adapter.getType()),
        null,
        emptyList(),
        emptyList(),
        participantFields
      
      ),
      r_2(
        "startDateTime",
        DateTimeType.type,
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "matchClock",
        MatchClockSchema.typeId.getType(),
        null,
        emptyList(),
        emptyList(),
        matchClockFields
      
      ),
      r_2(
        "status",
        t_2.b(FixtureStatus.Companion.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "markets",
        t_2.a(MarketType2.typeIndex.getType()),
        null,
        emptyList(),
        emptyList(),
        marketFields
      
      ),
      r_2(
        "streams",
        t_2.a(t_2.b(StreamType.adapter.getType())),
        null,
        emptyList(),
        listOf(n_2(SimpleFixtureSchema.channel, Y_2("MOBILE"))),
        providerFields
      
      )
  )

  /**
   * Selection for an edge's node. __typename sits beside the SimpleFixture entry that carries
   * fixtureFields, so __typename is requested for whatever node type comes back, while the fixture
   * fields are requested under SimpleFixture.
   */
  val simpleFixtureFields: List<CompiledSelection> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      s_2(
        "SimpleFixture",
        listOf("SimpleFixture"),
        emptyList(),
        fixtureFields
      
      )
  )

  /**
   * Top-level selection for one connection edge. cursor is a nullable string, and node uses
   * FixtureDef.descriptor with no wrapper, so it may be null, with its children taken from
   * simpleFixtureFields. Declared last, it is built only after every list it depends on is already
   * set.
   */
  val edgeFields: List<r_2> = listOf(
      r_2(
        "__typename",
        t_2.b(StringType.scalarType.getType()),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "cursor",
        StringType.scalarType.getType(),
        null,
        emptyList(),
        emptyList(),
        emptyList()
      
      ),
      r_2(
        "node",
        FixtureDef.descriptor,
        null,
        emptyList(),
        emptyList(),
        simpleFixtureFields
      
      )
  )
}
