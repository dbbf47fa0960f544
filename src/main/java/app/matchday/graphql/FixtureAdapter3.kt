/*
 * Reads one fixture update from a response reader into a FixtureUpdatesFragment, and writes such a
 * fragment back out field by field. Read gathers each field into its own local in whatever order
 * the fields arrive, checks the eight required ones, then builds the fragment. Write emits all
 * fourteen names in RESPONSE_NAMES order. Every field except status uses the same adapter chain in
 * both methods, so a change on one side has to be made on the other.
 */
package app.matchday.graphql

import app.flow.ReaderUtils
import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2
import cyvatra.adapter.FixtureTagAdapter

object FixtureAdapter3 : a_2<FixtureUpdatesFragment> {
  /**
   * Positions here are the branch numbers in read: "status" is 12 and "markets" is 13, so
   * inserting a name shifts every later branch.
   */
  val RESPONSE_NAMES = listOf(
      "__typename",
      "id",
      "tags",
      "name",
      "sportId",
      "regionId",
      "lastStatusUpdateTime",
      "groupId",
      "score",
      "participants",
      "startDateTime",
      "matchClock",
      "status",
      "markets"
  )

  override fun d(reader: d_2, customScalarAdapters: A_2): FixtureUpdatesFragment {
    var typename: String? = null
    var id: String? = null
    var tags: List<com.pritebex.ballysports.datastore.cyvatra.type.FixtureTag?>? = null
    var name: String? = null
    var sportId: String? = null
    var regionId: String? = null
    var lastStatusUpdateTime: Any? = null
    var groupId: String? = null
    var score: ScoreInfoPeriod? = null
    var participants: List<Participant?>? = null
    var startDateTime: Any? = null
    var matchClock: MatchClock2? = null
    var status: FixtureStatus? = null
    var markets: List<Market2?>? = null

    // Each pass reads one field and the loop stops at the first index that no branch handles.
    // Fields may therefore come in any order, and a repeated name overwrites the earlier value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = b_2.a.d(reader, customScalarAdapters)

        1 -> id = b_2.a.d(reader, customScalarAdapters)

        // The result is typed List<FixtureTag?>?, so both the list and its entries may be null,
        // and write uses the same three-level chain.
        2 -> tags = b_2.b(b_2.a(b_2.b(FixtureTagAdapter))).d(reader, customScalarAdapters)

        3 -> name = b_2.a.d(reader, customScalarAdapters)

        4 -> sportId = b_2.a.d(reader, customScalarAdapters)

        5 -> regionId = b_2.a.d(reader, customScalarAdapters)

        6 -> lastStatusUpdateTime = b_2.d.d(reader, customScalarAdapters)

        7 -> groupId = b_2.a.d(reader, customScalarAdapters)

        8 -> score = b_2.b(b_2.c(ScoreDetailAdapter3, false)).d(reader,
            customScalarAdapters)

        9 -> participants = b_2.b(b_2.a(b_2.b(b_2.c(ParticipantAdapter4, false)))).d(reader, customScalarAdapters)

        // startDateTime goes through b_2.i while lastStatusUpdateTime goes through b_2.d. Both are
        // held as Any?, but only lastStatusUpdateTime is checked as required below.
        10 -> startDateTime = b_2.i.d(reader, customScalarAdapters)

        11 -> matchClock = b_2.b(b_2.c(MatchClockAdapter2, false)).d(reader,
            customScalarAdapters)

        12 -> {
          // Raw values without a matching constant map to UNKNOWN__
          val rawValue = ReaderUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // The lookup is a linear scan over the FixtureStatus entries that compares rawValue with
          // string equality, so a value that differs only in letter case finds no constant.
          status = FixtureStatus.entries.find { it.rawValue == rawValue } ?: FixtureStatus.UNKNOWN__
        }
        13 -> markets = b_2.b(b_2.a(b_2.b(b_2.c(MarketAdapter2, false)))).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only __typename, id, name, sportId, regionId, lastStatusUpdateTime, groupId and status are
    // checked. tags, score, participants, startDateTime, matchClock and markets may stay null and
    // go into the fragment as they are. For example, a response with no "status" key leaves status
    // null, so f_2.s0 is called with "status".
    if (typename == null) {
      f_2.s0(reader, "__typename")
    }
    if (id == null) {
      f_2.s0(reader, "id")
    }
    if (name == null) {
      f_2.s0(reader, "name")
    }
    if (sportId == null) {
      f_2.s0(reader, "sportId")
    }
    if (regionId == null) {
      f_2.s0(reader, "regionId")
    }
    if (lastStatusUpdateTime == null) {
      f_2.s0(reader, "lastStatusUpdateTime")
    }
    if (groupId == null) {
      f_2.s0(reader, "groupId")
    }
    if (status == null) {
      f_2.s0(reader, "status")
    }

    return FixtureUpdatesFragment(
          typename = typename,
          id = id,
          tags = tags,
          name = name,
          sportId = sportId,
          regionId = regionId,
          lastStatusUpdateTime = lastStatusUpdateTime,
          groupId = groupId,
          score = score,
          participants = participants,
          startDateTime = startDateTime,
          matchClock = matchClock,
          status = status,
          markets = markets
      )
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: FixtureUpdatesFragment) {
    writer.p0("__typename")
    b_2.a.i(writer, customScalarAdapters, value.typename)

    writer.p0("id")
    b_2.a.i(writer, customScalarAdapters, value.id)

    writer.p0("tags")
    b_2.b(b_2.a(b_2.b(FixtureTagAdapter))).i(writer,
        customScalarAdapters, value.tags)

    writer.p0("name")
    b_2.a.i(writer, customScalarAdapters, value.name)

    writer.p0("sportId")
    b_2.a.i(writer, customScalarAdapters, value.sportId)

    writer.p0("regionId")
    b_2.a.i(writer, customScalarAdapters, value.regionId)

    writer.p0("lastStatusUpdateTime")
    b_2.d.i(writer, customScalarAdapters, value.lastStatusUpdateTime)

    writer.p0("groupId")
    b_2.a.i(writer, customScalarAdapters, value.groupId)

    writer.p0("score")
    b_2.b(b_2.c(ScoreDetailAdapter3, false)).i(writer, customScalarAdapters,
        value.score)

    writer.p0("participants")
    b_2.b(b_2.a(b_2.b(b_2.c(ParticipantAdapter4, false)))).i(writer, customScalarAdapters, value.participants)

    writer.p0("startDateTime")
    b_2.i.i(writer, customScalarAdapters, value.startDateTime)

    writer.p0("matchClock")
    b_2.b(b_2.c(MatchClockAdapter2, false)).i(writer, customScalarAdapters,
        value.matchClock)

    writer.p0("status")
    // status skips the adapter chains and writes its rawValue string directly, mirroring the plain
    // string read in branch 12.
    writer.value(value.status.rawValue)

    writer.p0("markets")
    b_2.b(b_2.a(b_2.b(b_2.c(MarketAdapter2, false)))).i(writer, customScalarAdapters, value.markets)
  }
}
