/*
 * Field-less lobby state held as a singleton. All instances are equal, with a constant hash and
 * the text "Search".
 */
package app.casino.presentation;

public final class SearchState extends LobbyState {
  public static final SearchState INSTANCE = new SearchState();

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof SearchState)) {
      return false;
    }

    SearchState alternate = (SearchState) other;
    return true;
  }

  public int hashCode() {
    return -1613811398;
  }

  public String toString() {
    return "Search";
  }
}
