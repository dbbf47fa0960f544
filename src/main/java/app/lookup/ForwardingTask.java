/*
 * Zero-argument function that calls the wrapped Function0 and returns its result.
 */
package app.lookup;

import kotlin.jvm.functions.Function0;

public final class ForwardingTask implements Function0 {
    public final int kind;
    public final Function0 delegate;

    public ForwardingTask(final Function0 delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        // Both branches make the same call, so the stored kind does not change the result.
        switch (this.kind) {
            default: {
                return this.delegate.invoke();
            }
            case 0: {
                return this.delegate.invoke();
            }
        }
    }
}
