/*
 * Field-less lobby state held as a singleton. Any two instances compare equal, hash to one fixed
 * constant and print as "CategoryDetails".
 */
package app.casino.presentation;

public final class CategoryDetailsState extends LobbyState {
  public static final CategoryDetailsState INSTANCE = new CategoryDetailsState();

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof CategoryDetailsState)) {
      return false;
    }

    // With no fields to compare, a type match alone decides equality.
    CategoryDetailsState alternate = (CategoryDetailsState) other;
    return true;
  }

  public int hashCode() {
    return 745532434;
  }

  public String toString() {
    return "CategoryDetails";
  }
}
