package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.A_2
import j4.a_2
import j4.b_2
import m4.d_2
import m4.e_2

/**
 * Adapter used to read a [CouponPbaOptionsFragment] from a JSON data structure, or write one
 * to a JSON data structure.
 */
abstract class StakeAdapter {
	companion object : a_2<CouponPbaOptionsFragment> {
		/** The field names under the name the PbaOption adapters read them by. */
		val RESPONSE_NAMES get() = fieldNames

		/**
		 * Reads a [CouponPbaOptionsFragment] from the JSON data structure.
		 *
		 * @param reader the reader for the JSON data structure
		 * @param customScalarAdapters adapters for custom scalars in the graphql schema
		 * @return the decoded value
		 */
		override fun fromJson(
			reader: d_2,
			customScalarAdapters: A_2,
		): CouponPbaOptionsFragment {
			var typename: String? = null

			var couponId: String? = null

			// The two stakes stay null when their keys are absent, and they are passed through
			// untyped.
			var approvedStake: Any? = null

			var unapprovedStake: Any? = null

			loop@ while (true) {
				// selectName returns an index into fieldNames, so the branch numbers must follow that
				// list's order. Any other result ends the read.
				when (reader.selectName(fieldNames)) {
					0 -> typename = b_2.a.d(reader, customScalarAdapters)

					1 -> couponId = b_2.a.d(reader, customScalarAdapters)

					2 -> approvedStake = b_2.i.d(reader, customScalarAdapters)

					3 -> unapprovedStake = b_2.i.d(reader, customScalarAdapters)

					else -> break@loop
				}
			}

			// __typename and id are required. A missing one reaches s0 with its JSON name before
			// the !! below is evaluated.
			if (typename == null) {
				f_2.s0(reader, "__typename")
			}

			if (couponId == null) {
				f_2.s0(reader, "id")
			}

			return CouponPbaOptionsFragment(
				typename!!,
				couponId!!,
				approvedStake,
				unapprovedStake,
			)
		}

		/**
		 * Writes a [CouponPbaOptionsFragment] to the JSON data structure.
		 *
		 * @param writer the writer for the JSON data structure
		 * @param customScalarAdapters adapters for custom scalars in the graphql schema
		 * @param value the value to write
		 */
		override fun toJson(
			writer: e_2,
			customScalarAdapters: A_2,
			value: CouponPbaOptionsFragment,
		) {
			// All four keys are written on every call, in fieldNames order. The stake keys are
			// named even when their values are null.
			writer.p0("__typename")
			b_2.a.i(writer, customScalarAdapters, value.typename)

			writer.p0("id")
			b_2.a.i(writer, customScalarAdapters, value.couponId)

			writer.p0("approvedStake")
			b_2.i.i(writer, customScalarAdapters, value.approvedStake)

			writer.p0("unapprovedStake")
			b_2.i.i(writer, customScalarAdapters, value.unapprovedStake)
		}

		val fieldNames = listOf(
			"__typename",
			"id",
			"approvedStake",
			"unapprovedStake"
		)
	}
}
