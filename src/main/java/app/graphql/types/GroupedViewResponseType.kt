package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.UnionType
import j4.CompiledTypeSource

/**
 * The schema's GroupedViewResponse union as Apollo generates it (a class whose companion holds the type); GroupedViewResponseType.java is
 * its decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class GroupedViewResponseType {
    companion object : CompiledTypeSource {
        @JvmField val scalarType = ScalarType(16, 0)
        /** The type lambda under the names the callers give it; [variant] is its class id. */
        val instance get() = scalarType
        val selector get() = scalarType
        val variant: Int get() = scalarType.classId
        // Reading MultiGroupViewSchema and SingleGroupViewType statics forces their initialisation
        // first.
        @JvmField val type: UnionType = UnionType("GroupedViewResponse", MultiGroupViewSchema.typeId.objectType(), SingleGroupViewType.adapter.objectType())

        val companion: Companion get() = this

        override fun compiledType(): CompiledType = type
    }
}
