package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.FixtureStatus

data class SimpleFixture  (
    val id: String,
    val tags: List<Any?>?,
    val name: String,
    val sportId: String,
    val regionId: String,
    val groupId: String,
    val lastStatusUpdateTime: Any,
    val score: ScoreInfoPeriodAlt?,
    val participants: List<Any?>?,
    val startDateTime: Any?,
    val matchClock: MatchClock3?,
    val status: FixtureStatus,
    val markets: List<Any?>?,
    val streams: List<Any?>?
) {
    /**
     * The label is "OnSimpleFixture", not the class name, so this text differs from a generated
     * default; fields print in constructor order.
     */
    override fun toString(): String =
        "OnSimpleFixture(id=$id, tags=$tags, name=$name, sportId=$sportId, regionId=$regionId, groupId=$groupId, " +
            "lastStatusUpdateTime=$lastStatusUpdateTime, score=$score, participants=$participants, " +
            "startDateTime=$startDateTime, matchClock=$matchClock, status=$status, markets=$markets, streams=$streams)"
}
