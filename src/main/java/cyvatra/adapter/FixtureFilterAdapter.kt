/*
 * Writes a GroupViewFilter field by field. d always throws, so this type is write-only. groupPath
 * is the only field written unconditionally, and the other five appear only when they hold a Y_2.
 * Output order follows the order of the blocks below, which is alphabetical by field name.
 */
package cyvatra.adapter

import app.graphql.types.GroupViewFilter
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object FixtureFilterAdapter : a_2<GroupViewFilter> {

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): GroupViewFilter {
        throw GraphqlHelpers.illegalStateFor(
            reader,
            "reader",
            customScalarAdapters,
            "customScalarAdapters",
            "Input type used in output position",
        )
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: GroupViewFilter,
    ) {
        val `$combinedMain` = value.combinedMain
        if (`$combinedMain` is Y_2) {
            writer.p0("combinedMain")
            
                    b_2.d(b_2.h)
                        .b(writer, customScalarAdapters, `$combinedMain`)
                
        }
        val `$eventDateFrom` = value.eventDateFrom
        if (`$eventDateFrom` is Y_2) {
            writer.p0("eventDateFrom")
            
                    // eventDateFrom and eventDateTo share the b_2.d(b_2.i) wrapper and are checked
                    // separately, so either date bound may be written without the other.
                    b_2.d(b_2.i)
                        .b(writer, customScalarAdapters, `$eventDateFrom`)
                
        }
        val `$eventDateTo` = value.eventDateTo
        if (`$eventDateTo` is Y_2) {
            writer.p0("eventDateTo")
            
                    b_2.d(b_2.i)
                        .b(writer, customScalarAdapters, `$eventDateTo`)
                
        }
        val `$fixtureStatuses` = value.fixtureStatuses
        if (`$fixtureStatuses` is Y_2) {
            writer.p0("fixtureStatuses")
            
                    // FixtureStatusAdapter sits at the innermost level of this wrapper and writes
                    // each status as its rawValue string.
                    b_2.d(b_2.b(b_2.a(b_2.b(FixtureStatusAdapter))))
                        .b(writer, customScalarAdapters, `$fixtureStatuses`)
                
        }
        writer.p0("groupPath")
        // groupPath is named and written even when every optional field above and below it is
        // absent.
        b_2.a.i(writer, customScalarAdapters, value.groupPath)
        val `$onlyMainMarkets` = value.onlyMainMarkets
        if (`$onlyMainMarkets` is Y_2) {
            writer.p0("onlyMainMarkets")
            
                    b_2.d(b_2.h)
                        .b(writer, customScalarAdapters, `$onlyMainMarkets`)
                
        }
    }
}
