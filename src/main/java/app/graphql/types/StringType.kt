package app.graphql.types

import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType
import j4.CompiledTypeSource

/**
 * The schema's String scalar as Apollo generates it (a class whose companion holds [type]); StringType.java is its
 * decompiled form, which cannot give the companion the Kotlin callers use.
 */
abstract class StringType {
    companion object : CompiledTypeSource {
        @JvmField val scalarType: ScalarType = ScalarType(11, 0)
        // Shares kotlin.String with ID; the schema name alone tells them apart.
        @JvmField val type: CustomScalarType = CustomScalarType("String", "kotlin.String")

        val companion: Companion get() = this

        fun type(): CustomScalarType = type

        fun graphqlType(): CustomScalarType = type

        override fun compiledType(): CompiledType = type
    }
}
