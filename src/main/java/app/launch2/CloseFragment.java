/*
 * Stateless singleton launch event: any instance equals INSTANCE, all share one fixed hash, and it
 * prints as its name.
 */
package app.launch2;

public final class CloseFragment extends LaunchEvent {
    public static final CloseFragment INSTANCE = new CloseFragment();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof CloseFragment);
    }

    public int hashCode() {
        return 658576876;
    }

    public String toString() {
        return "CloseFragment";
    }
}
