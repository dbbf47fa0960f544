package app.casino.presentation;

import java.util.List;

public abstract class PresentationState {
  private final List<Object> items;
  private final PresentationConfig config = EmptyViewConfig.INSTANCE;

  /**
   * items stays null unless a subclass gives its own through getItems(), so callers must handle
   * null items; config is EmptyViewConfig.INSTANCE unless a subclass gives its own through
   * getConfig().
   */
  public PresentationState() {
    this.items = null;
  }

  public abstract boolean isVisible();

  public List<Object> getItems() {
    return this.items;
  }

  public PresentationConfig getConfig() {
    return this.config;
  }
}
