/*
 * Builds a view binding in code: a FrameLayout root holding one ComposeView that fills it. getRoot
 * returns that layout, and composeView is the place to set Compose content. inflate creates both
 * views in the inflater's context and adds the root to parent only when attachToParent is true and
 * parent is non-null.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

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

    /** Builds the layout and its ComposeView in the inflater's context (no layout file). */
    public static FrameComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        ComposeView composeView = new ComposeView(inflater.getContext());
        // MATCH_PARENT on both axes makes the ComposeView fill the frame.
        layout.addView(composeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // When not attaching, parent is ignored entirely, so the root has no layout params until a
        // caller adds it somewhere.
        if (attachToParent && parent != null) {
            parent.addView(layout);
        }
        return new FrameComposeBinding(layout, composeView);
    }
}
