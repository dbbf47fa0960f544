/*
 * Abstract source that exposes its contents as a Map and converts a value for a given
 * PreferenceKey.
 */
package app.model;

import java.util.Map;

public abstract class MapBackedSource {
    public abstract Map asMap();

    public abstract Object convert(PreferenceKey preferenceKey);
}
