/*
 * Reads and writes ActualPresentationOdds. fromJson takes __typename from the object, then rewinds
 * the reader so PresentationOddsAdapter can parse the same object for the fragment fields. toJson
 * writes __typename and then lets PresentationOddsAdapter add its own fields to the same object.
 */
package app.matchday.graphql

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object SearchResultAdapter : ResponseAdapter<ActualPresentationOdds> {
  val RESPONSE_NAMES = listOf("__typename")

	override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): ActualPresentationOdds {
		var __typename: String? = null
		// Reads only while the current name is __typename. The first other name stops the scan and
		// leaves the reader mid-object, which is why the rewind follows.
		while (reader.selectName(RESPONSE_NAMES) == 0) {
			__typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
		}
		// Read the same object again for the fragment fields.
		reader.rewind()
    val presentationOdds = PresentationOddsAdapter.read(reader, customScalarAdapters)
		return ActualPresentationOdds(
      __typename = __typename ?: f_2.s0(reader, "__typename"),
      presentationOddsFragment = presentationOdds
    )
	}

	override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ActualPresentationOdds) {
		writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    PresentationOddsAdapter.write(writer, customScalarAdapters, value.presentationOdds)
	}
}
