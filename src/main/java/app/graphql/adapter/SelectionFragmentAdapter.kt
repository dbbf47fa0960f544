package app.graphql.adapter

import app.betting.graphql.RecommendedSoldeDor
import com.bumptech.glide.CommonUtils
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

// Reads __typename, then rewinds and parses the same object as the pre-pack fragment.
object SelectionFragmentAdapter : ResponseAdapter<RecommendedSoldeDor> {

    val RESPONSE_FIELDS = listOf(
        "__typename",
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedSoldeDor {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Going back to the start of the object lets SoldeDorAdapter parse every field, including
        // those passed over while looking for __typename.
        reader.rewind()
        val recommendedSoldeDorFragment = SoldeDorAdapter.read(reader, customScalarAdapters)
        // This check runs only after the fragment has been parsed, so an error from the fragment
        // surfaces before a missing __typename.
        if (__typename == null) {
            CommonUtils.throwMissingField(reader, "__typename")
        }
        return RecommendedSoldeDor(
            typename = __typename,
            recommendedSoldeDorFragment = recommendedSoldeDorFragment
        )
    }

    /**
     * There is no begin or end object here. __typename and the fragment's fields share the object
     * the caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedSoldeDor) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

        SoldeDorAdapter.write(writer, customScalarAdapters, value.recommendedSoldeDorFragment)
    }

}
