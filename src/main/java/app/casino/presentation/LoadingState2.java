/*
 * Field-less lobby state held as a singleton. Equality depends only on type, the hash is a
 * constant, and the text is "Loading".
 */
package app.casino.presentation;

public final class LoadingState2 extends LobbyState {
  public static final LoadingState2 INSTANCE = new LoadingState2();

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof LoadingState2)) {
      return false;
    }

    LoadingState2 alternate = (LoadingState2) other;
    return true;
  }

  public int hashCode() {
    return -120223766;
  }

  public String toString() {
    return "Loading";
  }
}
