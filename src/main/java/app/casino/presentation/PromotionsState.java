/*
 * Field-less lobby state held as a singleton. Equality depends only on type, it has one constant
 * hash, and it prints as "Promotions".
 */
package app.casino.presentation;

public final class PromotionsState extends LobbyState {
  public static final PromotionsState INSTANCE = new PromotionsState();

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof PromotionsState)) {
      return false;
    }

    PromotionsState alternate = (PromotionsState) other;
    return true;
  }

  public int hashCode() {
    return 1002654402;
  }

  public String toString() {
    return "Promotions";
  }
}
