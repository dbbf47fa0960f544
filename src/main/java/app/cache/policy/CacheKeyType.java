package app.cache.policy;

import app.schema.SchemaKey;

/**
 * Has no state, so instances compare by identity and each static instance is distinct.
 */
public final class CacheKeyType implements SchemaKey {
}
