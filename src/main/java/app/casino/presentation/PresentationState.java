package app.casino.presentation;

import java.util.List;

public abstract class PresentationState {
  public final List<Object> items;
  public final PresentationConfig config = EmptyViewConfig.INSTANCE;

  /**
   * items stays null and config is always EmptyViewConfig.INSTANCE, so callers must handle null
   * items.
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
