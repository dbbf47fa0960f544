/*
 * Anything that can hand back its data as an untyped Object.
 */
package app.data;

public interface DataHolder {
    Object getData();
}
