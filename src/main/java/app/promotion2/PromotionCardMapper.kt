/*
 * Turns a Braze content card plus a title, description, image URL and product key from the caller
 * into a PromotionCard. Most values are read from the card's extras map as raw strings: overlay
 * text, CMS slug, filter and order, product list, and campaign and reward details. Only the order
 * is parsed to a number, the slug goes through resolveUrl with the promotions web route, and the
 * product list is filtered by the product key. The card type is fixed and no promotion identifier
 * is set.
 */
package app.promotion2

import urlhelpers.resolveUrl
import com.pritebex.ballysports.helpers.models.enums.PromotionCardType
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.braze.models.cards.Card
import promotion2.PromotionExtraDetails

internal object PromotionCardMapper {

    /**
     * A missing extra becomes null in the result, except for products, which ends up as an empty
     * list.
     */
    fun create(
        card: Card,
        title: String?,
        description: String,
        imageUrl: String,
        productKey: String?,
    ): PromotionCard {
        val id = card.id
        val type = PromotionCardType.BRAZE_PROMOTION_CARD
        val overlayTitle = card.extras["overlay_title"]
        val overlayDescription = card.extras["overlay_description"]
        val overlayTerms = card.extras["overlay_terms"]

        // The button label appears only when cms_slug is present and non-empty; it is not derived
        // from the resolved cmsSlug.
        val buttonText = if (card.extras["cms_slug"].isNullOrEmpty()) null else "See Details"

        // Build the cmsSlug from the cms_slug extra field
        val cmsSlug = resolveUrl(
            card.extras["cms_slug"],
            "",
            WebRoute.PROMOTIONS.path,
        )
        // Build the cms filter from the cms_filter extra field
        val cmsFilter = card.extras["cms_filter"]
        // Build the order from the cms_order extra field
        val cmsOrderText = card.extras["cms_order"]
        // toIntOrNull gives 3 for "3" but null for "3.5", " 3" or "abc", so a bad value drops the
        // order instead of failing.
        val cmsOrder = cmsOrderText?.toIntOrNull()

        // Entries have the form "<productKey>_<product>"; only those for this product key are kept
        val productsText = card.extras["cms_product"]?.split(",") ?: emptyList()
        val products: MutableList<String> = mutableListOf()

        productsText.forEach {
            // With productKey "sports", "sports_nfl,casino_slots" keeps only "nfl"; in
            // "sports_a_b" only "a" survives, and a null productKey keeps nothing.
            val split = it.split("_")
            val product = if (split.size > 1 && split[0] == productKey) {
                split[1]
            } else {
                null
            }
            product?.let {
                products.add(it)
            }
        }

        val campaignStartDate = card.extras["campaign_start_date"]
        val campaignEndDate = card.extras["campaign_end_date"]
        val campaignExpiryDate = card.extras["campaign_expiry_date"]
        val loyaltyPoints = card.extras["loyalty_points"]
        val freeSpins = card.extras["free_spins"]
        val rewardType = card.extras["reward_type"]
        val rewardValue = card.extras["reward_value"]
        val rewardCurrencySymbol = card.extras["reward_currency_symbol"]
        val rewardsStartDate = card.extras["rewards_start_date"]
        val rewardsEndDate = card.extras["rewards_end_date"]
        val tickets = card.extras["tickets"]
        val wagerAmount = card.extras["wager_amount"]

        val promotionExtraDetails = PromotionExtraDetails(
            campaignStartDate,
            campaignEndDate,
            campaignExpiryDate,
            loyaltyPoints,
            freeSpins,
            rewardType,
            rewardValue,
            rewardCurrencySymbol,
            rewardsStartDate,
            rewardsEndDate,
            tickets,
            wagerAmount,
        )

        // promotionJurisdiction is left at its default null.
        return PromotionCard(
            id,
            type,
            title,
            description,
            overlayTitle,
            overlayDescription,
            overlayTerms,
            imageUrl,
            promotionIdentifier = null,
            buttonText = buttonText,
            cmsSlug = cmsSlug,
            cmsFilter = cmsFilter,
            cmsOrder = cmsOrder,
            products = products,
            promotionExtraDetails = promotionExtraDetails,
        )
    }
}
