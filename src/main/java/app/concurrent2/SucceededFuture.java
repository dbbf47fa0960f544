/*
 * Represents an already-finished successful future. get returns the stored value without blocking;
 * NULL_FUTURE is the single shared instance for a null result, and toString adds status and result
 * to the inherited text.
 */
package app.concurrent2;

import app.core.StringFormat;

// Already-completed future holding a result value; NULL_FUTURE holds null.
public final class SucceededFuture extends ImmediateFuture {

    public static final SucceededFuture NULL_FUTURE = new SucceededFuture(null);
    public final Object value;

    public SucceededFuture(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("[status=SUCCESS, result=[");
        // The closing brackets are passed to StringFormat.appendValue along with the value, which
        // returns the final string.
        return StringFormat.appendValue(sb, this.value, "]]");
    }
}
