/*
 * Builds a view binding in code: a ConstraintLayout root holding one ComposeView that fills it.
 * getRoot returns that layout, and composeView is the place to set Compose content. inflate
 * creates both views in the inflater's context and adds the root to parent only when
 * attachToParent is true and parent is non-null.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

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

    /** Builds the layout and its ComposeView in the inflater's context (no layout file). */
    public static ConstraintComposeBindingSecond inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ConstraintLayout layout = new ConstraintLayout(inflater.getContext());
        ComposeView composeView = new ComposeView(inflater.getContext());
        // MATCH_PARENT on both axes makes the ComposeView fill the root.
        layout.addView(composeView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        // When not attaching, parent is ignored entirely, so the root has no layout params until a
        // caller adds it somewhere.
        if (attachToParent && parent != null) {
            parent.addView(layout);
        }
        return new ConstraintComposeBindingSecond(layout, composeView);
    }
}
