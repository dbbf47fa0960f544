/*
 * Shared, preallocated validation messages for bet checks, each built once in the static block
 * from a message id and an optional value; ValueMessageBase returns these through getMessage and
 * getValue. Every constant except VALUE_LIMIT_ERROR passes a null value, so getValue returns null
 * for them. The class does not override equals, so constants compare by identity.
 */
package app.betting.errors;

public final class BetMessageCatalog extends ValueMessageBase implements DisplayableMessage {
    public static final BetMessageCatalog BET_STAKE_REQUIRED_ERROR;

    public static final BetMessageCatalog GAMING_LIMIT_EXCEEDED_ERROR;

    public static final BetMessageCatalog INVALID_BET_ERROR;

    public static final BetMessageCatalog NOT_BETTABLE_ERROR;
    public static final BetMessageCatalog NOT_COMBINABLE_ERROR;
    public static final BetMessageCatalog REJECTED_HIGH_ODDS_ERROR;

    public static final BetMessageCatalog REJECTED_OVER_LIMIT_ERROR;

    public
    static final BetMessageCatalog RESPONSIBLE_GAMING_LIMIT_ERROR;

    public static final BetMessageCatalog VALUE_LIMIT_ERROR;

    static {
        BET_STAKE_REQUIRED_ERROR = new BetMessageCatalog(null, 2131951702);
        GAMING_LIMIT_EXCEEDED_ERROR = new BetMessageCatalog(null, 2131952365);
        INVALID_BET_ERROR = new BetMessageCatalog(null, 2131952422);
        NOT_BETTABLE_ERROR = new BetMessageCatalog(null, 2131952699);
        NOT_COMBINABLE_ERROR = new BetMessageCatalog(null, 2131951713);
        REJECTED_HIGH_ODDS_ERROR = new BetMessageCatalog(null, 2131952892);
        REJECTED_OVER_LIMIT_ERROR = new BetMessageCatalog(null, 2131952893);
        RESPONSIBLE_GAMING_LIMIT_ERROR = new BetMessageCatalog(null, 2131952915);
        // This is the only constant that carries a value: getValue returns "12" alongside its
        // message id.
        VALUE_LIMIT_ERROR = new BetMessageCatalog("12", 2131952579);
    }

    public BetMessageCatalog(String str, int i) {
        super(str, i);
    }
}
