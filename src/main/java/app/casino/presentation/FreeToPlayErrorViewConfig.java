/*
 * Field-less section config held as a singleton for an error view. Any instance equals any other
 * of the type, and the hash is a constant. Priority 3 and a null label are inherited from
 * PresentationConfig.
 */
package app.casino.presentation;

public final class FreeToPlayErrorViewConfig extends SectionConfig {
  public static final FreeToPlayErrorViewConfig INSTANCE = new FreeToPlayErrorViewConfig();

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof FreeToPlayErrorViewConfig)) {
      return false;
    }

    FreeToPlayErrorViewConfig alternate = (FreeToPlayErrorViewConfig) other;
    return true;
  }

  public int hashCode() {
    return 1461026245;
  }

  public String toString() {
    return "PresentationFreeToPlayErrorViewConfig";
  }
}
