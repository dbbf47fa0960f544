/*
 * Routes each emitted value to MainActivity according to kind. Kind 0 sets the full-screen compose
 * content from a composable function, kind 1 adds a view to viewContainer or clears it, and any
 * other kind passes the value to uiEffectItem as a UiEffect. The emitted value's runtime type must
 * match the kind, or the cast throws ClassCastException. emit never uses the continuation and
 * returns Unit.INSTANCE on every branch.
 */
package com.pritebex.ballysports.presentation;

import app.navigation3.UiEffect;

import android.view.View;

import app.binding.ActivityMainBinding;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Collects one of MainActivity's flows; kind selects which one is handled.
public final class MainActivityEffectCollector implements FlowCollector<Object> {
    /**
     * Only 0 and 1 have their own branches; every other value falls through to the UiEffect
     * branch.
     */
    public final int kind;

    public final MainActivity activity;

    public MainActivityEffectCollector(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit result;
        int kind = this.kind;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                Function2 function = (Function2) value;
                // The content is shown wrapped in FullScreenContainer (fullScreenContent).
                activity.getBinding().fullScreenVideoComposeView
                        .setContent(MainActivityFullScreenContentKt.fullScreenContent(function));
                result = Unit.INSTANCE;
                return result;
            case 1:
                View view = (View) value;
                // A null emission removes every child view. A non-null view is added beside any
                // views already present, so repeated emissions stack.
                if (view == null) {
                    activity.getBinding().viewContainer.removeAllViews();
                    result = Unit.INSTANCE;
                } else {
                    activity.getBinding().viewContainer.addView(view);
                    result = Unit.INSTANCE;
                }
                return result;
            default:
                UiEffect effect = (UiEffect) value;
                // Handled in its own coroutine in the activity's lifecycle scope (uiEffectItem).
                MainActivityUiEffectItemKt.uiEffectItem(activity, effect);
                result = Unit.INSTANCE;
                return result;
        }
    }
}
