/*
 * Concrete BaseMarket subtype that adds nothing to what it inherits.
 */
package app.market.impl;

public final class GeneratedMarket extends BaseMarket {
}
