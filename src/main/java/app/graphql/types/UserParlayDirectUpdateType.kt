package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.UnionType
import j4.CompiledTypeSource

/**
 * The schema's UserParlayDirectUpdate union as Apollo generates it (a class whose companion holds the type); UserParlayDirectUpdateType.java is
 * its decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class UserParlayDirectUpdateType {
    companion object : CompiledTypeSource {
        // Reads two other classes' statics, so those initialise before this field is set.
        @JvmField val type: UnionType = UnionType("UserParlayDirectUpdate", UserParlayCombinedOddsDirectUpdateDef.typeIndex.objectType(), UserParlayStatusUpdateDef.typeIndex.objectType())

        val companion: Companion get() = this

        override fun compiledType(): CompiledType = type
    }
}
