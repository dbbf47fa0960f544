/*
 * Stateless singleton launch event: any instance of the type equals INSTANCE, all instances share
 * one fixed hash, and it prints as its name.
 */
package app.launch2;

public final class LaunchResponsibleGaming extends LaunchEvent {
    public static final LaunchResponsibleGaming INSTANCE = new LaunchResponsibleGaming();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LaunchResponsibleGaming);
    }

    public int hashCode() {
        return 385270742;
    }

    public String toString() {
        return "LaunchResponsibleGaming";
    }
}
