package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import J3.a_2;

public final class ComposeViewBinding implements a_2 {
    public final ComposeView composeView;

    public ComposeViewBinding(ComposeView composeView) {
        this.composeView = composeView;
    }

    public static ComposeViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false attaches nothing, and the parent only supplies layout parameters. The
        // layout's root must be a ComposeView or the cast below throws.
        View view = inflater.inflate(2131558533, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ComposeViewBinding((ComposeView) view);
    }

    @Override
    public final View getRoot() {
        return composeView;
    }
}
