/*
 * Gives a coupon selection fragment value equality over all seven properties, checked in
 * declaration order. hashCode combines the same properties with the 31-multiplier scheme, so equal
 * instances always share a hash.
 */
package app.matchday.graphql

import com.pritebex.ballysports.datastore.cyvatra.type.SelectionStatus
import com.apollographql.apollo.api.Fragment

/**
 * Holds a coupon selection read from a GraphQL response.
 */
class CouponSelection(
	val typename: String,
	val fixtureId: String,
	val marketId: String,
	val selectionId: String,
	val label: String,
	val status: SelectionStatus,
	val isLive: Boolean?
) : Fragment.Data {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CouponSelection) return false
		if (this.typename != other.typename) return false
		if (this.fixtureId != other.fixtureId) return false
		if (this.marketId != other.marketId) return false
		if (this.selectionId != other.selectionId) return false
		if (this.label != other.label) return false
		if (this.status != other.status) return false
		// isLive is a nullable Boolean, so null and false count as different values here.
		if (this.isLive != other.isLive) return false
		return true
	}
	override fun hashCode(): Int {
		var result = typename.hashCode()
		result = 31 * result + fixtureId.hashCode()
		result = 31 * result + marketId.hashCode()
		result = 31 * result + selectionId.hashCode()
		result = 31 * result + label.hashCode()
		result = 31 * result + status.hashCode()
		// A null isLive adds 0, while true and false add the Boolean hash codes 1231 and 1237.
		result = 31 * result + (isLive?.hashCode() ?: 0)
		return result
	}
	override fun toString(): String {
		// The text names the class CouponSelectionFragment and the first property __typename, not
		// the Kotlin names.
		return "CouponSelectionFragment(__typename=${this.typename}, fixtureId=${this.fixtureId}, marketId=${this.marketId}, selectionId=${this.selectionId}, label=${this.label}, status=${this.status}, isLive=${this.isLive})"
	}
}
