/*
 * Stateless singleton launch event: any instance equals INSTANCE, all share one fixed hash, and it
 * prints as its name.
 */
package app.launch2;

public final class LaunchLiveChat extends LaunchEvent {
    public static final LaunchLiveChat INSTANCE = new LaunchLiveChat();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LaunchLiveChat);
    }

    public int hashCode() {
        return -719303117;
    }

    public String toString() {
        return "LaunchLiveChat";
    }
}
