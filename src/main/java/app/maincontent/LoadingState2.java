/*
 * The single Loading value of AppMaintenanceUiState; any LoadingState2 instance counts as equal,
 * and the hash code is a fixed constant.
 */
package app.maincontent;

public final class LoadingState2 extends AppMaintenanceUiState {
    public static final LoadingState2 INSTANCE = new LoadingState2();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingState2;
    }

    @Override
    public int hashCode() {
        return -1132555992;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
