/*
 * Converts a grouped view to and from GroupedView2, whose onSingleGroupView part is filled only
 * for SingleGroupView objects. Reading takes __typename and fails at once if it is absent. It then
 * tests the type with Apollo's possibleTypes and evaluate, and on a match rewinds so
 * FixtureGroupPageAdapter.read can consume the same object. Writing appends the fragment's fields
 * only when onSingleGroupView is non-null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import app.betting.graphql.GroupedView2
import app.betting.graphql.OnSingleGroupView
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

object OptionalGroupViewAdapter : a_2<GroupedView2> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): GroupedView2 {
        var __typename: String? = null
        var onSingleGroupView: OnSingleGroupView? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // The type name is needed as input to evaluate below, so it is checked here directly
        // instead of through f_2.s0.
        if(__typename == null){
            throw IllegalStateException("__typename was not found")
        }
        // The fragment is only present when the type condition matches
        if(possibleTypes("SingleGroupView").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)){
            reader.rewind()
            onSingleGroupView = FixtureGroupPageAdapter.read(reader, customScalarAdapters)
        }
        // For any other type name the result carries null for onSingleGroupView.
        return GroupedView2(__typename, onSingleGroupView)
    }

    override fun i(
        writer: e_2,
        customScalarAdapters: A_2,
        value: GroupedView2
    ) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        value.onSingleGroupView?.let {
            FixtureGroupPageAdapter.write(writer, customScalarAdapters, it)
        }
    }
}
