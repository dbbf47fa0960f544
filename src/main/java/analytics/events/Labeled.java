/*
 * Abstract base for any type that exposes a string label through getLabel.
 */
package analytics.events;

public abstract class Labeled {
  public abstract String getLabel();
}
