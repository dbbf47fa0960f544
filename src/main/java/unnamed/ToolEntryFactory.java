package unnamed;

import kotlin.reflect.KClass;

import app.entry.Entry;
import app.entry.EntryFactory;

/** Maps integer values to MemoryError.Tool constants; unknown values give null. */
public final class ToolEntryFactory extends EntryFactory {
    @Override
    public final Entry entryAt(int value) {
        // Reading Companion makes sure MemoryError.Tool is initialized before the lookup.
        MemoryError.Tool.Companion.getClass();
        // 0 gives GWP_ASAN and 1 gives SCUDO. Any other value, negatives included, returns null.
        switch (value) {
            case 1:
                return MemoryError.Tool.SCUDO;
            case 0:
                return MemoryError.Tool.GWP_ASAN;
            default:
                return null;
        }
    }

    public ToolEntryFactory(KClass kClass, Entry defaultEntry) {
        super(kClass, defaultEntry);
    }
}
