package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Adapter used to read a [GroupNodeFragment] from a JSON data structure, or write one to a JSON
 * data structure.
 */
abstract class NodeAdapter {
	companion object : a_2<GroupNodeFragment> {
		/**
		 * Reads a [GroupNodeFragment] from the JSON data structure.
		 *
		 * @param reader the reader for the JSON data structure
		 * @param customScalarAdapters adapters for custom scalars in the graphql schema
		 * @return the decoded value
		 */
		override fun fromJson(
			reader: d_2,
			customScalarAdapters: A_2,
		): GroupNodeFragment {
			var typeName: String? = null

			var nodeId: String? = null

			var level: Int? = null

			var path: String? = null

			var sortOrder: Int? = null

			var parent: ParentNode? = null

			// group is read by GroupAdapter, which rewinds within the group object to decode its
			// fragment from the same fields.
			var group: GroupFragment2? = null

			// children and siblings are nullable lists whose items may also be null. They are
			// decoded with CategoryNodeAdapter2 and SelectionGroupAdapter.
			var children: List<ChildNode2?>? = null

			var siblings: List<SiblingNode?>? = null

			loop@ while (true) {
				// Indices 0 to 8 follow fieldNames. When adding a field, keep both in the same
				// order.
				when (reader.selectName(fieldNames)) {
					0 -> typeName = b_2.a.d(reader, customScalarAdapters)

					1 -> nodeId = b_2.a.d(reader, customScalarAdapters)

					// Every field from level on is nullable and left null when absent. level and
					// sortOrder are read as Int, path as String, and parent through NodeAdapter2.
					2 -> level = b_2.g.d(reader, customScalarAdapters)

					3 -> path = b_2.e.d(reader, customScalarAdapters)

					4 -> sortOrder = b_2.g.d(reader, customScalarAdapters)

					5 -> parent = b_2.b(b_2.c(NodeAdapter2, false)).d(reader, customScalarAdapters)

					6 -> group = b_2.b(b_2.c(GroupAdapter, true)).d(reader, customScalarAdapters)

					7 -> children = b_2.b(
						/* inner = */ b_2.a(
							/* inner = */ b_2.b(
								/* inner = */ b_2.c(
									/* responseAdapter = */
									CategoryNodeAdapter2,
									/* forceDecode = */ false
								)
							)
						)
					)
						.d(reader, customScalarAdapters)

					8 -> siblings = b_2.b(
						/* inner = */ b_2.a(
							/* inner = */ b_2.b(
								/* inner = */ b_2.c(
									/* responseAdapter = */
									SelectionGroupAdapter,
									/* forceDecode = */ false
								)
							)
						)
					)
						.d(reader, customScalarAdapters)

					else -> break@loop
				}
			}

			// Only __typename and id are required. Each missing one reaches s0 with its JSON name
			// before the !! in the constructor call.
			if (typeName == null) {
				f_2.s0(reader, "__typename")
			}

			if (nodeId == null) {
				f_2.s0(reader, "id")
			}

			return GroupNodeFragment(
				typeName!!,
				nodeId!!,
				level,
				path,
				sortOrder,
				parent,
				group,
				children,
				siblings,
			)
		}

		/**
		 * Writes a [GroupNodeFragment] to the JSON data structure.
		 *
		 * @param writer the writer for the JSON data structure
		 * @param customScalarAdapters adapters for custom scalars in the graphql schema
		 * @param value the value to write
		 */
		override fun toJson(
			writer: e_2,
			customScalarAdapters: A_2,
			value: GroupNodeFragment,
		) {
			// Keys are written in fieldNames order. Nullable fields still get their key named when
			// null.
			writer.p0("__typename")
			b_2.a.i(writer, customScalarAdapters, value.typeName)

			writer.p0("id")
			b_2.a.i(writer, customScalarAdapters, value.nodeId)

			writer.p0("level")
			b_2.g.i(writer, customScalarAdapters, value.level)

			writer.p0("path")
			b_2.e.i(writer, customScalarAdapters, value.path)

			writer.p0("sortOrder")
			b_2.g.i(writer, customScalarAdapters, value.sortOrder)

			writer.p0("parent")
			b_2.b(b_2.c(NodeAdapter2, false))
				.i(writer, customScalarAdapters, value.parent)

			writer.p0("group")
			b_2.b(b_2.c(GroupAdapter, true))
				.i(writer, customScalarAdapters, value.group)

			writer.p0("children")
			b_2.b(
				/* inner = */ b_2.a(
					/* inner = */ b_2.b(
						/* inner = */ b_2.c(
							/* responseAdapter = */
							CategoryNodeAdapter2,
							/* forceDecode = */ false
						)
					)
				)
			)
				.i(writer, customScalarAdapters, value.children)

			writer.p0("siblings")
			b_2.b(
				/* inner = */ b_2.a(
					/* inner = */ b_2.b(
						/* inner = */ b_2.c(
							/* responseAdapter = */
							SelectionGroupAdapter,
							/* forceDecode = */ false
						)
					)
				)
			)
				.i(writer, customScalarAdapters, value.siblings)
		}

		val fieldNames = listOf(
			"__typename",
			"id",
			"level",
			"path",
			"sortOrder",
			"parent",
			"group",
			"children",
			"siblings"
		)
	}
}
