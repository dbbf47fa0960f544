package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType
import j4.CompiledTypeSource

/**
 * The schema's Boolean scalar as Apollo generates it (a class whose companion holds [type]); BooleanType.java is its
 * decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class BooleanType {
    companion object : CompiledTypeSource {
        @JvmField val scalarType: ScalarType = ScalarType(7, 0)
        // Pairs the schema scalar name with the Kotlin type its values map to.
        @JvmField val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")

        val companion: Companion get() = this

        fun type(): CustomScalarType = type

        fun graphqlType(): CustomScalarType = type

        override fun compiledType(): CompiledType = type
    }
}
