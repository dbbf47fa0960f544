/*
 * Converts the groups union between JSON and Groups. d first reads __typename, then checks the
 * GroupNode and RootGroupNode type conditions against it; for each that holds, it rewinds and lets
 * TreeNodeAdapter or ChildrenAdapter read the whole object again, and a condition that fails
 * leaves its part null. i writes __typename and then whichever parts are non-null into the same
 * object.
 */
package app.graphql.adapter

import app.betting.graphql.Groups
import app.betting.graphql.OnGroupNode
import app.betting.graphql.OnRootGroupNode
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Reads the groups union of GetGroupsQuery: __typename, then the GroupNode fields (TreeNodeAdapter) or the
 * RootGroupNode fields (ChildrenAdapter), each read from the start of the same object when its type
 * condition holds.
 */
object GroupNodeAdapter : a_2<Groups> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun d(reader: d_2, customScalarAdapters: A_2): Groups {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = b_2.a.d(reader, customScalarAdapters)
                else -> break
            }
        }
        // No f_2.s0 fallback here: a missing __typename throws IllegalStateException, because both
        // type conditions below need it.
        check(__typename != null) { "__typename was not found" }
        var onGroupNode: OnGroupNode? = null
        if (possibleTypes("GroupNode").evaluate(customScalarAdapters.variables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onGroupNode = TreeNodeAdapter.read(reader, customScalarAdapters)
        }
        var onRootGroupNode: OnRootGroupNode? = null
        if (possibleTypes("RootGroupNode").evaluate(customScalarAdapters.variables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Rewinding again is needed because the GroupNode read, when it ran, has already
            // consumed the object; a typename matching both conditions fills both parts.
            reader.rewind()
            onRootGroupNode = ChildrenAdapter.read(reader, customScalarAdapters)
        }
        return Groups(__typename, onGroupNode, onRootGroupNode)
    }

    override fun i(writer: e_2, customScalarAdapters: A_2, value: Groups) {
        writer.p0("__typename")
        b_2.a.i(writer, customScalarAdapters, value.__typename)
        value.onGroupNode?.let { TreeNodeAdapter.write(writer, customScalarAdapters, it) }
        value.onRootGroupNode?.let { ChildrenAdapter.write(writer, customScalarAdapters, it) }
    }
}
