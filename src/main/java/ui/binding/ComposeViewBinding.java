/*
 * View binding for a layout whose root is a ComposeView. Inflation uses a fixed layout id without
 * attaching the view, throws NullPointerException when no view comes back, and exposes the
 * ComposeView as the binding's root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeViewBinding implements ViewBinding {
    public final ComposeView composeView;

    public ComposeViewBinding(ComposeView composeView) {
        this.composeView = composeView;
    }

    public static ComposeViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means the parent only supplies layout parameters; the three-argument
        // overload attaches the view afterwards.
        View view = inflater.inflate(2131558533, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is any other view type.
        return new ComposeViewBinding((ComposeView) view);
    }

    /** The generated three-argument form: attaches the ComposeView to the parent when asked. */
    public static ComposeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        ComposeViewBinding binding = inflate(inflater, parent);
        // A null parent skips attaching even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(binding.composeView);
        }
        return binding;
    }

    @Override
    public final View getRoot() {
        return composeView;
    }
}
