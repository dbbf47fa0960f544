/*
 * Three distinct ViewMode choices. With no fields and no equals override, they are told apart by
 * identity only.
 */
package app.navigation5;

import app.ui.core.Choice;

public final class ViewMode implements Choice {
  public static final ViewMode PRIMARY = new ViewMode();

  public static final ViewMode SECONDARY = new ViewMode();

  public static final ViewMode TERTIARY = new ViewMode();
}
