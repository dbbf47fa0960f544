/*
 * Writes a HistoryFilter. fromDate is written only when it is a Y_2, and status and token are
 * always written after it. Decoding always throws the GraphqlHelpers illegal-state error with the
 * message "Input type used in output position".
 */
package cyvatra.adapter

import app.graphql.types.HistoryFilter
import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.Y_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object HistoryFilterAdapter : a_2<HistoryFilter> {

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): HistoryFilter {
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
        value: HistoryFilter,
    ) {
        val `$fromDate` = value.fromDate
        if (`$fromDate` is Y_2) {
            writer.p0("fromDate")
            
                    b_2.d(b_2.i)
                        .b(writer, customScalarAdapters, `$fromDate`)
                
        }
        writer.p0("status")
        // status is written directly as its rawValue string rather than through an enum adapter
        // object.
        writer.value(value.status.rawValue)
        writer.p0("token")
        b_2.a.i(writer, customScalarAdapters, value.token)
    }
}
