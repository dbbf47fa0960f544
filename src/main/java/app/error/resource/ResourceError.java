/*
 * A base error type carrying a single immutable integer resource ID, set at construction.
 */
package app.error.resource;

public abstract class ResourceError {
    public final int resourceId;

    public ResourceError(int resourceId) {
        this.resourceId = resourceId;
    }
}
