/*
 * Presentation state whose visibility is one flag given at construction. Equality, hash and text
 * rest on that flag alone. Because items and config come from PresentationState, items stay null
 * and config is the empty view config.
 */
package app.casino.presentation;

import app.util.ComposeUtils;

public final class PromotionsConfig extends PresentationState {
  public final boolean sectionVisible;

  public PromotionsConfig(boolean sectionVisible) {
    this.sectionVisible = sectionVisible;
  }

  public boolean isVisible() {
    return this.sectionVisible;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof PromotionsConfig)) {
      return false;
    }

    PromotionsConfig alternate = (PromotionsConfig) other;
    return this.sectionVisible == alternate.sectionVisible;
  }

  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible states never
    // share a hash.
    return Boolean.hashCode(this.sectionVisible);
  }

  public String toString() {
    return ComposeUtils.appendPrimitiveBoolean(new StringBuilder("PresentationPromotions(isSectionVisible="), this.sectionVisible, ')');
  }
}
