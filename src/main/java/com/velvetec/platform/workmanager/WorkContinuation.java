/*
 * Declares the chaining, combining, queueing and control operations for a continuation. The
 * single-request then and the static combine are convenience entry points that forward to the
 * abstract list versions.
 */
package com.velvetec.platform.workmanager;

import android.support.annotation.NonNull;

import com.velvetec.internal.WorkDatabase;
import com.velvetec.internal.WorkInfo;

import java.util.Collections;
import java.util.List;

public abstract class WorkContinuation {

	public final WorkContinuation then(@NonNull OneTimeWorkRequest work) {
		return then(Collections.singletonList(work));
	}

	public abstract WorkContinuation then(@NonNull List<OneTimeWorkRequest> work);

	public static WorkContinuation combine(@NonNull List<WorkContinuation> continuations) {
		// The first element receives the call, so it is also one of the parents, and an empty list
		// throws IndexOutOfBoundsException.
		return continuations.get(0).combineInternal(continuations);
	}

	public abstract WorkContinuation combineInternal(@NonNull List<WorkContinuation> continuations);

	public abstract void enqueue();

	public abstract WorkDatabase.LiveResult<List<WorkInfo>> getWorkInfosLiveData();

	public abstract boolean isRunning();

	public abstract boolean startWorkContinuation();

	public abstract boolean stopWorkContinuation();

	public abstract boolean cancelWorkContinuation();
}
