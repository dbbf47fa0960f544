package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import app.viewbinding.ViewBinding;

// View binding for a FrameLayout that hosts a ComposeView.
public final class PartialComposeHostBinding implements ViewBinding {
    /**
     * The FrameLayout that getRoot returns. The composeView field holds the hosted ComposeView.
     */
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
}
