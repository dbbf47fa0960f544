/*
 * A resource error with one shared instance. All GenericError instances compare equal and share
 * one hash and string form, whatever resource ID they carry.
 */
package app.error.resource;

public final class GenericError extends ResourceError {
    public static final GenericError GENERIC = new GenericError(2131951857);

    public GenericError(int resourceId) {
        super(resourceId);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenericError)) {
            return false;
        }
        GenericError that = (GenericError) other;
        // The cast result is unused; any other GenericError counts as equal, because resourceId is
        // never compared.
        return true;
    }

    @Override
    public final int hashCode() {
        return -789799221;
    }

    @Override
    public final String toString() {
        return "Generic";
    }
}
