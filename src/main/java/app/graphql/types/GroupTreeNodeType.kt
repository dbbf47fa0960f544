package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.UnionType
import j4.CompiledTypeSource

/**
 * The schema's GroupTreeNode union as Apollo generates it (a class whose companion holds the type); GroupTreeNodeType.java is
 * its decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class GroupTreeNodeType {
    companion object : CompiledTypeSource {
        @JvmField val scalarType = ScalarType(15, 0)
        /** The type lambda under the names the callers give it; [variant] is its class id. */
        val instance get() = scalarType
        val selector get() = scalarType
        val variant: Int get() = scalarType.classId
        // Member types come from other classes' statics, which initialise before this field.
        @JvmField val type: UnionType = UnionType("GroupTreeNode", GroupNodeType.type, RootGroupNodeType.typeDescriptor)

        val companion: Companion get() = this

        override fun compiledType(): CompiledType = type
    }
}
