package app.compose.layout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.z_2;

import effects.Disposable;

/**
 * The owner and observer are captured at construction and used together in dispose.
 */
public final class LifecycleDisposable implements Disposable {
    public final int type;
    public final LifecycleOwner owner;
    public final z_2 observer;

    public LifecycleDisposable(LifecycleOwner owner, z_2 observer, int type) {
        this.type = type;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        int type = this.type;
        z_2 observer = this.observer;
        LifecycleOwner owner = this.owner;
        // Every type value takes the same path and calls c with the observer on the owner's
        // lifecycle.
        switch (type) {
            case 0:
                owner.getLifecycle().c(observer);
                break;
            case 1:
                owner.getLifecycle().c(observer);
                break;
            default:
                owner.getLifecycle().c(observer);
                break;
        }
    }
}
