package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType
import j4.CompiledTypeSource

/**
 * The schema's Long scalar as Apollo generates it (a class whose companion holds [type]); LongType.java is its
 * decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class LongType {
    companion object : CompiledTypeSource {
        @JvmField val scalarType: ScalarType = ScalarType(23, 0)
        // Long maps to kotlin.Any, so values are untyped and need casting.
        @JvmField val type: CustomScalarType = CustomScalarType("Long", "kotlin.Any")

        val companion: Companion get() = this

        fun type(): CustomScalarType = type

        fun graphqlType(): CustomScalarType = type

        override fun compiledType(): CompiledType = type
    }
}
