/*
 * On dispose, hands d_2.v the result of c_2.G on the stored lifecycle owner, together with a new
 * LaunchDataObservers block built around the footer manager.
 */
package com.pritebex.ballysports.footer.views;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.lifecycle.B_2;

import com.bumptech.glide.c_2;

import effects.Disposable;

import footermanager.FooterManagerInterface;

public final class LaunchDataDisposable implements Disposable {
    public final B_2 lifecycleOwner;
    public final FooterManagerInterface observer;

    /**
     * Both references are kept exactly as given, and dispose uses these same instances.
     */
    public LaunchDataDisposable(B_2 lifecycleOwner, FooterManagerInterface footerManagerInterface) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = footerManagerInterface;
    }

    @Override
    public final void dispose() {
        d_2.v(c_2.G(this.lifecycleOwner), null, null, new LaunchDataObserversKt$LaunchDataObservers$1$2$1(this.observer, null), 3);
    }
}
