/*
 * Base config whose final fields fix the priority at 3 and the label at null for every subclass,
 * because neither is set anywhere else.
 */
package app.casino.presentation;

public abstract class PresentationConfig {
  public final int priority;
  public final String label = null;

  public PresentationConfig() {
    this.priority = 3;
  }

  public int getPriority() {
    return this.priority;
  }

  public String getLabel() {
    return this.label;
  }
}
