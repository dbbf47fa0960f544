/*
 * Abstract source of a single label string that subclasses supply.
 */
package app.casino.presentation;

public abstract class LabelProvider {
  public abstract String getLabel();
}
