package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Adapter used to read a [GroupFragment2] from a JSON data structure, or write one to a JSON
 * data structure.
 */
object GroupAdapter : a_2<GroupFragment2> {
	/**
	 * Reads a [GroupFragment2] from the JSON data structure.
	 *
	 * @param reader the reader for the JSON data structure
	 * @param customScalarAdapters adapters for custom scalars in the graphql schema
	 * @return the decoded value
	 */
	override fun d(
		reader: d_2,
		customScalarAdapters: A_2,
	): GroupFragment2 {
		var typename: String? = null

		// Only __typename is picked out here. The first other result from selectName stops the scan.
		while (true) {
			when (reader.selectName(typeNameList)) {
				0 -> typename = b_2.a.d(reader, customScalarAdapters)

				else -> break
			}
		}

		// The fragment fields are read from the start of the same object
		reader.rewind()

		// The fragment adapter reads the whole object again, including __typename, so this call
		// must come after the rewind.
		val groupFragment: GroupFragment =
			CategoryNodeAdapter.readFromJson(reader, customScalarAdapters)

		// Checked after the fragment read, so a missing __typename is reported only once the
		// fragment has been decoded.
		if (typename == null) {
			f_2.s0(reader, "__typename")
		}

		return GroupFragment2(
			typename!!,
			groupFragment
		)
	}

	/**
	 * Writes a [GroupFragment2] to the JSON data structure.
	 *
	 * @param writer the writer for the JSON data structure
	 * @param customScalarAdapters adapters for custom scalars in the graphql schema
	 * @param value the value to write
	 */
	override fun i(
		writer: e_2,
		customScalarAdapters: A_2,
		value: GroupFragment2,
	) {
		writer.p0("__typename")
		b_2.a.i(writer, customScalarAdapters, value.typename)

		val responseKeys = CategoryNodeAdapter.RESPONSE_KEYS
		// No key is named first, so the fragment's fields are written beside __typename in the
		// same object.
		CategoryNodeAdapter.writeToJson(writer, customScalarAdapters, value.groupFragment)
	}

	val typeNameList = listOf("__typename")
}
