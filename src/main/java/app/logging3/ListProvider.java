package app.logging3;

import java.util.List;

// Functional interface for list providers
public interface ListProvider {
    /**
     * The raw List type leaves element types unchecked for callers.
     */
    List getValues();
}
