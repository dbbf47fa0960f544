package com.amazonaws.waf.mobilesdk.b;

import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for Object, so writeList can fetch Gson's general Object adapter.
 */
final class ObjectTypeToken extends TypeToken<Object> {
    public ObjectTypeToken() {
    }
}
