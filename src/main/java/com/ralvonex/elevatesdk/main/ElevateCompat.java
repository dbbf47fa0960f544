package com.ralvonex.elevatesdk.main;

import com.google.android.material.search.SearchBar;

/**
 * Static wrappers around newer platform APIs.
 */
public abstract class ElevateCompat {

    /** Sets the surface lifecycle mode {@code 2} on a {@link android.view.SurfaceView}. */
    public static void applySurfaceLifecycle(android.view.SurfaceView view) {
        // No version check happens here, so any guard for older releases must sit at the call
        // site; where this method is absent the call fails at runtime.
        view.setSurfaceLifecycle(2);
    }

    /**
     * Adds a visible-line-bounds entry to a {@link android.view.inputmethod.CursorAnchorInfo.Builder}.
     */
    public static void addLineBounds(android.view.inputmethod.CursorAnchorInfo.Builder builder,
            float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    /** Marks an {@link android.widget.EditText} as a handwriting delegate. */
    public static void enableHandwritingDelegate(android.widget.EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    /** Overrides the activity's close transition with the given animations. */
    public static void overrideActivityTransition(ElevateActivity activity, int opening, int closing) {
        activity.overrideActivityTransition(1, opening, closing);
    }

    /** Sets the left and right handwriting bounds offsets; top and bottom stay 0. */
    public static void setHandwritingOffsets(SearchBar searchBar, float leftOffsetPx, float rightOffsetPx) {
        // Only the horizontal offsets come from the caller, in pixels; the same call-site guard
        // rule applies.
        searchBar.setHandwritingBoundsOffsets(leftOffsetPx, 0f, rightOffsetPx, 0f);
    }
}
