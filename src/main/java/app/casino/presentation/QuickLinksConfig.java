/*
 * Field-less presentation config held as a singleton. Instances are equal whenever the types match
 * and share one fixed hash. Priority 3 and a null label are inherited.
 */
package app.casino.presentation;

public final class QuickLinksConfig extends PresentationConfig {
  public static final QuickLinksConfig INSTANCE = new QuickLinksConfig();

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof QuickLinksConfig)) {
      return false;
    }

    QuickLinksConfig alternate = (QuickLinksConfig) other;
    return true;
  }

  public int hashCode() {
    return -2057437603;
  }

  public String toString() {
    return "PresentationQuickLinksConfig";
  }
}
