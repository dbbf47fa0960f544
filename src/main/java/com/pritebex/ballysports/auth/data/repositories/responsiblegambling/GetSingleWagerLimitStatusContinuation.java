/*
 * Keeps the suspended state of ResponsibleGamblingRepository.getSingleWagerLimitStatus between
 * resumptions; invokeSuspend records the delivered value and re-enters that method with this
 * object as its continuation.
 */
package com.pritebex.ballysports.auth.data.repositories.responsiblegambling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of ResponsibleGamblingRepository.getSingleWagerLimitStatus.
final class GetSingleWagerLimitStatusContinuation extends ContinuationImpl {
    public ResponsibleGamblingRepository L$0;
    public int label;
    public Object result;
    public final ResponsibleGamblingRepository this$0;

    public GetSingleWagerLimitStatusContinuation(ResponsibleGamblingRepository responsibleGamblingRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = responsibleGamblingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit makes label negative but keeps its low bits, so label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSingleWagerLimitStatus(null, this);
    }
}
