/*
 * Immutable value holding a single flag, sortFilterEnabled. Equality, hashing and the text form
 * depend only on that flag.
 */
package app.domain.config3;

import app.util.ComposeUtils;

public final class DomainSortFilterConfig {
    public final boolean sortFilterEnabled;

    public DomainSortFilterConfig(final boolean sortFilterEnabled) {
        this.sortFilterEnabled = sortFilterEnabled;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also turns away null and objects of any other type.
        if (!(o instanceof DomainSortFilterConfig)) {
            return false;
        }
        return this.sortFilterEnabled == ((DomainSortFilterConfig) o).sortFilterEnabled;
    }

    public int hashCode() {
        // This is Boolean.hashCode, so the hash is 1231 when enabled and 1237 when disabled.
        return Boolean.hashCode(this.sortFilterEnabled);
    }

    public String toString() {
        return ComposeUtils.appendPrimitiveBoolean(new StringBuilder("DomainSortFilterConfig(sortFilterEnabled="), this.sortFilterEnabled, ')');
    }
}
