/*
 * Stateless singleton launch event: any instance of the type equals INSTANCE, all share one fixed
 * hash, and it prints as its name.
 */
package app.launch2;

public final class LaunchAppReviewFlow extends LaunchEvent {
    public static final LaunchAppReviewFlow INSTANCE = new LaunchAppReviewFlow();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LaunchAppReviewFlow);
    }

    public int hashCode() {
        return 453050168;
    }

    public String toString() {
        return "LaunchAppReviewFlow";
    }
}
