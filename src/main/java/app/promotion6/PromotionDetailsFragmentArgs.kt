/*
 * Navigation arguments holding an optional promotion id, read from a Bundle under the key "id" and
 * compared by that id alone.
 */
package app.promotion6

import android.os.Bundle
import androidx.navigation.NavArgs

class PromotionDetailsFragmentArgs(public val promotionId: String?) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PromotionDetailsFragmentArgs {
            bundle.classLoader = PromotionDetailsFragmentArgs::class.java.classLoader
            // A bundle without the "id" key gives a null promotionId instead of failing.
            val promotionId: String? = if (bundle.containsKey("id")) {
                bundle.getString("id")
            } else {
                null
            }
            return PromotionDetailsFragmentArgs(promotionId = promotionId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromotionDetailsFragmentArgs) return false
        if (promotionId != other.promotionId) return false
        return true
    }

    /**
     * A null id hashes to 0, matching equals, which treats two null ids as equal.
     */
    override fun hashCode(): Int = promotionId?.hashCode() ?: 0

    override fun toString(): String = "PromotionDetailsFragmentArgs(id=$promotionId)"
}
