/*
 * Abstract badge style that exposes an icon resource id and a long text colour.
 */
package app.search.model;

public abstract class BadgeStyle {
  public abstract int getIcon();

  public abstract long getTextColour();
}
