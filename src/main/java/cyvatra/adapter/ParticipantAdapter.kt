/*
 * Handles values typed as Any for the participant field of ParticipantFixturesAdapter. Neither
 * method returns normally: d throws the illegal-state error, and i calls
 * GraphqlHelpers.assertNullObject on the value and then throws NullPointerException.
 */
package cyvatra.adapter

import app.matchday.query.GraphqlHelpers
import j4.A_2
import j4.a_2
import m4.d_2
import m4.e_2

object ParticipantAdapter : a_2<Any> {

    override fun d(
        reader: d_2,
        customScalarAdapters: A_2,
    ): Any {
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
        value: Any,
    ) {
        GraphqlHelpers.assertNullObject(value)
        throw NullPointerException()
    }
}
