package app.destination

/**
 * A screen the sport fragment shows over its content, outside the Kambi sportsbook: the operator
 * web view ([WebViewDestination]) or the promotions screen ([PromotionsDestination]).
 */
abstract class ExternalDestination
