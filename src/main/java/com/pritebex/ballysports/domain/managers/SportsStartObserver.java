/*
 * Handles emitted values by running one of three branches chosen by caseIndex, which is fixed at
 * construction. target must match the index: SportsOnStartManager for 0 and 1, and
 * JurisdictionManagerImpl for any other value, or the cast throws ClassCastException. Case 0
 * checks only whether the value is null, case 1 expects a Pair of ContentType and SportsMode, and
 * the default branch expects a Boolean.
 */
package com.pritebex.ballysports.domain.managers;

import androidx.camera.extensions.internal.sessionprocessor.d_2;

import app.compose.runtime.i0;

import com.pritebex.ballysports.helpers.models.enums.SportsMode;
import com.pritebex.jalvedor.domain.managers.BetGroupManager;

import app.content.ContentType;
import app.content.SportsContent;

import fm.f_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SportsStartObserver implements f_2 {
    public final int caseIndex;
    public final Object target;

    public SportsStartObserver(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Every path returns Unit.INSTANCE, except when case 0 passes up the suspension marker.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                // A non-null value clears the normalized cache and drops unsupported selections
                if (obj != null) {
                    SportsOnStartManager sportsOnStartManager = (SportsOnStartManager) this.target;
                    com.apollographql.cache.normalized.e_2.e(sportsOnStartManager.apolloClientWrapper.client).a().d();
                    Object removeUnsupportedSelections = ((BetGroupManager) sportsOnStartManager.betGroupManager).removeUnsupportedSelections(continuation);
                    // Passing the suspension marker up lets the caller suspend until the selection
                    // cleanup resumes it. When the cleanup finishes at once, the branch ends with
                    // Unit instead.
                    if (removeUnsupportedSelections == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return removeUnsupportedSelections;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Observes the jurisdiction only for sports content in bespoke mode, otherwise stops observing
                Pair pair = (Pair) obj;
                ContentType contentType = (ContentType) pair.component1();
                SportsMode sportsMode = (SportsMode) pair.component2();
                if (contentType instanceof SportsContent && sportsMode == SportsMode.BESPOKE) {
                    SportsOnStartManager sportsOnStartManager2 = (SportsOnStartManager) this.target;
                    sportsOnStartManager2.getClass();
                    // The value from d_2.v replaces verticalSportsJob before startOnStartProcess
                    // runs, so the else branch can find it later.
                    sportsOnStartManager2.verticalSportsJob = d_2.v(sportsOnStartManager2.coroutineScope, null, null, new SportsOnStartManager$observeJurisdiction$1(sportsOnStartManager2, null), 3);
                    sportsOnStartManager2.startOnStartProcess();
                } else {
                    SportsOnStartManager sportsOnStartManager3 = (SportsOnStartManager) this.target;
                    // Calls a(null) on any stored job and then forgets it. A repeat of this branch
                    // with no job stored does nothing.
                    i0 job = sportsOnStartManager3.verticalSportsJob;
                    if (job != null) {
                        job.a(null);
                    }
                    sportsOnStartManager3.verticalSportsJob = null;
                }
                return Unit.INSTANCE;
            default:
                // obj must be a non-null Boolean. Unboxing null throws NullPointerException, false
                // does nothing, and true triggers fetchJurisdiction.
                if (((Boolean) obj).booleanValue()) {
                    ((JurisdictionManagerImpl) this.target).fetchJurisdiction();
                }
                return Unit.INSTANCE;
        }
    }
}
