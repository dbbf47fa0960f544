package layouts;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;

/**
 * Binding for a ConstraintLayout that wraps a ComposeView; getRoot gives the layout, never the
 * ComposeView.
 */
public final class ConstraintComposeBindingSecond implements ViewBinding
{
    public final ConstraintLayout root;
    public final ComposeView composeView;

    public ConstraintComposeBindingSecond(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.root = constraintLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
