package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.UnionType
import j4.CompiledTypeSource

/**
 * The schema's PbaResponse union as Apollo generates it (a class whose companion holds the type); PbaResponseType.java is
 * its decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class PbaResponseType {
    companion object : CompiledTypeSource {
        // Member types are read from other classes' statics, forcing their initialisation first.
        @JvmField val type: UnionType = UnionType("PbaResponse", PbaDisregardUnapprovedResponseType.adapter.objectType(), PbaFailureResponseType.adapter.objectType(), PbaSendAllResponseDef.typeIndex.objectType(), PbaSendUnapprovedResponseDef.typeIndex.objectType())

        val companion: Companion get() = this

        override fun compiledType(): CompiledType = type
    }
}
