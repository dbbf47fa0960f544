package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import app.viewbinding.ViewBinding;

// View binding for a FrameLayout that hosts a ComposeView.
public final class ComposeSlotBinding implements ViewBinding {
    /**
     * The FrameLayout that getRoot returns, holding the ComposeView.
     */
    public final FrameLayout root;

    public final ComposeView composeView;

    public ComposeSlotBinding(FrameLayout frameLayout, ComposeView composeView) {
        this.root = frameLayout;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
