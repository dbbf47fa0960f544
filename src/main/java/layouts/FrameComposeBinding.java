package layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import binding.ViewBinding;

/**
 * Binding for a FrameLayout holding a ComposeView; getRoot returns the FrameLayout, not the
 * ComposeView.
 */
public final class FrameComposeBinding implements ViewBinding
{
    public final FrameLayout root;
    public final ComposeView composeView;

    public FrameComposeBinding(FrameLayout frameLayout, ComposeView composeView) {
        this.root = frameLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
