package app.config

import com.pritebex.ballysports.configuration.ConfigurationManager

/**
 * Where the promotions screen finds its view configuration: the promotion section of the
 * configuration the manager publishes (PromotionTabController, PromotionsViewModel).
 */
class PromotionViewConfigProvider(val configurationManager: ConfigurationManager)
