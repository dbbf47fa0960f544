package app.graphql.adapter

import app.betting.graphql.RecommendedSoldeDorItem
import com.bumptech.glide.CommonUtils
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader
import m4.JsonWriter

// Reads __typename, then rewinds and parses the same object as the pre-pack fragment.
object OutcomeFragmentAdapter : ResponseAdapter<RecommendedSoldeDorItem> {

    val RESPONSE_FIELDS = listOf(
        "__typename",
    )


    /**
     * This has the same layout as SelectionFragmentAdapter but builds a RecommendedSoldeDorItem
     * around the same pre-pack fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedSoldeDorItem {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinding means SoldeDorAdapter reads the object from its first field, including those
        // skipped while finding __typename.
        reader.rewind()
        val recommendedSoldeDorFragment = SoldeDorAdapter.read(reader, customScalarAdapters)
        // This check follows the fragment parse, so a fragment error is reported before a missing
        // __typename.
        if (__typename == null) {
            CommonUtils.throwMissingField(reader, "__typename")
        }
        return RecommendedSoldeDorItem(
            typename = __typename,
            recommendedSoldeDorFragment = recommendedSoldeDorFragment
        )
    }

    /**
     * __typename and the fragment's fields go into one object that the caller opens and closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedSoldeDorItem) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

        SoldeDorAdapter.write(writer, customScalarAdapters, value.recommendedSoldeDorFragment)
    }

}
