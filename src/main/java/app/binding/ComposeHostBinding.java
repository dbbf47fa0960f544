/*
 * Binds a layout resource whose root is a FrameLayout holding a ComposeView. inflate inflates the
 * layout without attaching it, finds the ComposeView by id and passes both views to the
 * constructor. getRoot returns the frame.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// View binding for a FrameLayout that hosts a ComposeView, with inflation.
public final class ComposeHostBinding implements ViewBinding {
    public final FrameLayout root;

    public final ComposeView composeView;

    public ComposeHostBinding(FrameLayout frameLayout, ComposeView composeView) {
        this.root = frameLayout;
        this.composeView = composeView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ComposeHostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With false, the parent only supplies layout parameters, so the caller must add the
        // returned root to a parent itself.
        View inflate = layoutInflater.inflate(2131558540, viewGroup, false);
        ComposeView composeView = ViewBindings.findChildViewById(inflate, 2131362555);
        // The root is cast to FrameLayout, so a layout with a different root view type fails here
        // with a ClassCastException.
        if (composeView != null) return new ComposeHostBinding((FrameLayout) inflate, composeView);
        // A missing child is reported with the resource name of the expected id, so the binding is
        // never built with a null composeView.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362555)));
    }
}
