/*
 * Field-less game list state held as a singleton. All instances compare equal, share one constant
 * hash and print as "Initial".
 */
package app.casino.presentation;

public final class InitialState extends GameListState {
  public static final InitialState INSTANCE = new InitialState();

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof InitialState)) {
      return false;
    }

    InitialState alternate = (InitialState) other;
    return true;
  }

  public int hashCode() {
    return 1827902273;
  }

  public String toString() {
    return "Initial";
  }
}
