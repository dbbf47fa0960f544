/*
 * Reads a GroupedView3 whose fragment part depends on the runtime type. The "__typename" is read
 * first, and only if it is among SingleGroupView's possible types does
 * GroupCategoryResponseAdapter re-read the object into onSingleGroupView. Otherwise
 * onSingleGroupView stays null, and toResponse then writes only the typename.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.GroupedView3
import app.betting.graphql.OnSingleGroupView2
import json.JsonReader2
import json.JsonWriter2
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object SingleGroupViewAdapter : ResponseAdapter<GroupedView3> {
    override fun fromResponse(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): GroupedView3 {
        var __typename: String? = null

        var _reader = reader
        var onSingleGroupView: OnSingleGroupView2? = null

        while (true) {
            when (_reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromResponse(_reader, customScalarAdapters)
                else -> break
            }
        }
        // Unlike the sibling adapters, this one throws IllegalStateException when __typename is
        // missing, because the type check below needs it.
        val s = __typename ?: throw IllegalStateException("__typename was not found")

        // The fragment is only read when the typename matches SingleGroupView
        if (possibleTypes("SingleGroupView").evaluate(customScalarAdapters.variables, s, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding lets GroupCategoryResponseAdapter read the same object from its first
            // field.
            _reader.rewind()

            val result = GroupCategoryResponseAdapter.fromResponse(_reader, customScalarAdapters)

             onSingleGroupView =  result
        }

        return GroupedView3(
            __typename = s,
            onSingleGroupView = onSingleGroupView
        )
    }

    override fun toResponse(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: GroupedView3,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)
        // A value read with a non-matching typename has a null fragment, so only __typename is
        // written for it.
        value.onSingleGroupView?.let {
             GroupCategoryResponseAdapter.toResponse(writer, customScalarAdapters, it)

        }

    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
