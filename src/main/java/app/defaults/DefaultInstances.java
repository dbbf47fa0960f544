/*
 * Holds one shared DefaultInstance, created when the interface initializes.
 */
package app.defaults;

public interface DefaultInstances {
    public static final DefaultInstance DEFAULT = new DefaultInstance();
}
