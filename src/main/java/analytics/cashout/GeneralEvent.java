/*
 * Adds no members; a subclass sets any category it needs itself.
 */
package analytics.cashout;

public abstract class GeneralEvent extends AnalyticsEvent {
}
