/*
 * Field-less presentation config held as a singleton, which PresentationState uses as its default
 * config. Equality rests on type alone, the hash is a fixed constant, and priority and label come
 * from PresentationConfig.
 */
package app.casino.presentation;

public final class EmptyViewConfig extends PresentationConfig {
  public static final EmptyViewConfig INSTANCE = new EmptyViewConfig();

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof EmptyViewConfig)) {
      return false;
    }

    EmptyViewConfig alternate = (EmptyViewConfig) other;
    return true;
  }

  public int hashCode() {
    return 58493797;
  }

  public String toString() {
    return "PresentationEmptyViewConfig";
  }
}
