/*
 * Reads and writes FixtureMarketUpdatesData, a wrapper whose only field fixtureMarketUpdates is
 * handled by FixtureMatchClockAdapter through b_2.c with true. The coupon wrapper passes false at
 * this point. The read loop keeps the last value seen, and a missing field's name is passed to
 * f_2.s0.
 */
package app.graphql.adapter

import app.betting.graphql.FixtureMarketUpdates
import app.betting.graphql.FixtureMarketUpdatesData
import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureMarketUpdatesAdapter2 : a_2<FixtureMarketUpdatesData> {
  val RESPONSE_NAMES = listOf("fixtureMarketUpdates")

  override fun d(reader: d_2, customScalarAdapters: A_2): FixtureMarketUpdatesData {
    var fixtureMarketUpdates: FixtureMarketUpdates? = null

    // Repeated fixtureMarketUpdates entries overwrite each other, so only the last one reaches the
    // result.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      fixtureMarketUpdates = b_2.c(FixtureMatchClockAdapter, true).d(reader, customScalarAdapters)
    }

    if (fixtureMarketUpdates == null) f_2.s0(reader, FixtureMarketUpdatesData::fixtureMarketUpdates.name)

    return FixtureMarketUpdatesData(fixtureMarketUpdates)
  }

  override fun i(writer: e_2, customScalarAdapters: A_2, value: FixtureMarketUpdatesData) {
    writer.p0(FixtureMarketUpdatesData::fixtureMarketUpdates.name)
    b_2.c(FixtureMatchClockAdapter, true).i(writer, customScalarAdapters, value.fixtureMarketUpdates)
  }
}
