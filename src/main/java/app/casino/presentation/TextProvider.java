/*
 * Abstract source of one text string that subclasses supply.
 */
package app.casino.presentation;

public abstract class TextProvider {
  public abstract String getText();
}
