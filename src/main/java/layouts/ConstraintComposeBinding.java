package layouts;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;

/**
 * Binding for a ConstraintLayout holding a ComposeView; getRoot returns the layout, not the
 * ComposeView.
 */
public final class ConstraintComposeBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ComposeView composeView;

    public ConstraintComposeBinding(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.root = constraintLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
