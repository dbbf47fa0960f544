/*
 * Groups PrimarySource, AnalyticsSource and SecondarySource into one type that adds no members of
 * its own.
 */
package app.dalvaria;

public interface CombinedDatabase extends PrimarySource, AnalyticsSource, SecondarySource {
}
