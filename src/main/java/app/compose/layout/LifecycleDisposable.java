/*
 * A Compose disposable-effect result that detaches a lifecycle observer from its owner's lifecycle
 * when dispose runs. Compose calls dispose when the effect leaves composition or its keys change.
 * Only removal happens here; adding the observer to the owner's lifecycle is left to whoever
 * creates this result.
 */
package app.compose.layout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleDisposable implements DisposableEffectResult {
    public final int type;
    public final LifecycleOwner owner;
    public final LifecycleObserver observer;

    /**
     * The type value is stored as given and only selects a switch branch in dispose. Owner and
     * observer must be the same pair that was registered, or removal has no effect.
     */
    public LifecycleDisposable(LifecycleOwner owner, LifecycleObserver observer, int type) {
        this.type = type;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        int type = this.type;
        LifecycleObserver observer = this.observer;
        LifecycleOwner owner = this.owner;
        // Every type value takes the same path and removes the observer from the owner's
        // lifecycle.
        switch (type) {
            case 0:
                owner.getLifecycle().removeObserver(observer);
                break;
            case 1:
                owner.getLifecycle().removeObserver(observer);
                break;
            default:
                owner.getLifecycle().removeObserver(observer);
                break;
        }
    }
}
