/*
 * Builds a ViewBinding around a FrameLayout and a single child ComposeView, with the frame
 * returned from getRoot. inflate creates both views in code from the inflater's context and links
 * them, then adds the frame to the parent only on request.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

// View binding for a FrameLayout that hosts a ComposeView.
public final class PartialComposeHostBinding implements ViewBinding {
    public final FrameLayout root;

    public final ComposeView composeView;

    public PartialComposeHostBinding(FrameLayout frameLayout, ComposeView composeView) {
        this.root = frameLayout;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Builds the frame and its ComposeView in the inflater's context (no layout file). */
    public static PartialComposeHostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No layout file is read; both views are made directly from the inflater's context.
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        ComposeView composeView = new ComposeView(inflater.getContext());
        frameLayout.addView(composeView);
        // Requesting attachment with a null parent is tolerated: the frame is simply returned
        // detached.
        if (attachToParent && parent != null) {
            parent.addView(frameLayout);
        }
        return new PartialComposeHostBinding(frameLayout, composeView);
    }
}
