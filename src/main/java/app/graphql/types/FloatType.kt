package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType
import j4.CompiledTypeSource

/**
 * The schema's Float scalar as Apollo generates it (a class whose companion holds [type]); FloatType.java is its
 * decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class FloatType {
    companion object : CompiledTypeSource {
        @JvmField val scalarType: ScalarType = ScalarType(8, 0)
        // GraphQL Float maps to kotlin.Double, not kotlin.Float, keeping double precision.
        @JvmField val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")

        val companion: Companion get() = this

        fun type(): CustomScalarType = type

        fun graphqlType(): CustomScalarType = type

        override fun compiledType(): CompiledType = type
    }
}
