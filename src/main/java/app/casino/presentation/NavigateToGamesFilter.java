/*
 * Field-less navigation action held as a singleton. Any instance equals any other of its type,
 * hashes to one fixed constant and prints its class name.
 */
package app.casino.presentation;

public final class NavigateToGamesFilter extends NavigationAction {
  public static final NavigateToGamesFilter INSTANCE = new NavigateToGamesFilter();

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof NavigateToGamesFilter)) {
      return false;
    }

    NavigateToGamesFilter alternate = (NavigateToGamesFilter) other;
    return true;
  }

  public int hashCode() {
    return -1051784404;
  }

  public String toString() {
    return "NavigateToGamesFilter";
  }
}
