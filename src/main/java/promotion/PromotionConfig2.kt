/*
 * Groups base URLs with the promotion card type resolver in one configuration object.
 */
package promotion

import promotions.PromotionCardTypeResolver
import environment.BaseUrls

class PromotionConfig2(
    val baseUrls: BaseUrls,
    val promotionTypesProvider: PromotionCardTypeResolver
)
