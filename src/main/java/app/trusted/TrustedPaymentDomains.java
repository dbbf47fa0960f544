/*
 * Holds a fixed two-element list of domain name strings, built once when the class initializes.
 */
package app.trusted;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TrustedPaymentDomains {

    public static final List domains = CollectionsKt.listOf(
        new String[]{"paypal", "partner-games.example"}
    );
}
