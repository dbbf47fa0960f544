package layouts;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;

/**
 * ConstraintLayout binding with an inner ComposeView; getRoot returns the outer layout, not the
 * ComposeView.
 */
public final class ConstraintComposeBindingThird implements ViewBinding
{
    public final ConstraintLayout root;
    public final ComposeView composeView;

    public ConstraintComposeBindingThird(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.root = constraintLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
