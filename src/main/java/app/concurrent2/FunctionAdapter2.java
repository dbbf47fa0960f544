package app.concurrent2;

import app.arch.Function;

import com.google.common.util.concurrent.ListenableFuture;

// Adapts a plain function to an AsyncFunction by wrapping its result in an
// already-completed future.
public final class FunctionAdapter2 implements AsyncFunction {
    public final Function function;

    public FunctionAdapter2(Function function) {
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The function runs at once on the calling thread. A null result gives the shared
        // NULL_FUTURE.
        return Futures.immediateFuture(this.function.apply(obj));
    }
}
