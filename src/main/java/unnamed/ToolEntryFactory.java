/*
 * Decodes wire integers into MemoryError.Tool constants through Wire's EnumAdapter, set up for
 * proto3 syntax with a caller-supplied default entry.
 */
package unnamed;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

/** Maps integer values to MemoryError.Tool constants; unknown values give null. */
public final class ToolEntryFactory extends EnumAdapter<MemoryError.Tool> {
    @Override
    public final MemoryError.Tool fromValue(int value) {
        MemoryError.Tool.Companion.getClass();
        // Only 0 and 1 are recognised: 1 gives SCUDO and 0 gives GWP_ASAN, while any other value,
        // such as 2 or -1, gives null.
        switch (value) {
            case 1:
                return MemoryError.Tool.SCUDO;
            case 0:
                return MemoryError.Tool.GWP_ASAN;
            default:
                return null;
        }
    }

    public ToolEntryFactory(KClass<MemoryError.Tool> kClass, MemoryError.Tool defaultEntry) {
        super(kClass, Syntax.PROTO_3, defaultEntry);
    }
}
