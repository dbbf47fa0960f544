/*
 * Plugs MemoryError.Type into Wire's EnumAdapter for proto3: the constructor forwards the enum's
 * KClass and a default entry, and fromValue turns a wire integer into the matching constant.
 */
package unnamed;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

/** Maps integer values to MemoryError.Type constants; unknown values give null. */
public final class TypeEntryFactory extends EnumAdapter<MemoryError.Type> {
    @Override
    public final MemoryError.Type fromValue(int value) {
        MemoryError.Type.Companion.getClass();
        // Values 0 through 5 map in order to UNKNOWN, USE_AFTER_FREE, DOUBLE_FREE, INVALID_FREE,
        // BUFFER_OVERFLOW and BUFFER_UNDERFLOW; for example, 3 yields INVALID_FREE, while 6 or a
        // negative value yields null rather than UNKNOWN.
        switch (value) {
            case 0:
                return MemoryError.Type.UNKNOWN;
            case 1:
                return MemoryError.Type.USE_AFTER_FREE;
            case 2:
                return MemoryError.Type.DOUBLE_FREE;
            case 3:
                return MemoryError.Type.INVALID_FREE;
            case 4:
                return MemoryError.Type.BUFFER_OVERFLOW;
            case 5:
                return MemoryError.Type.BUFFER_UNDERFLOW;
            default:
                return null;
        }
    }

    public TypeEntryFactory(KClass<MemoryError.Type> kClass, MemoryError.Type defaultEntry) {
        super(kClass, Syntax.PROTO_3, defaultEntry);
    }
}
