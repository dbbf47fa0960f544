/*
 * Models a chain or graph of work requests in which each continuation holds its own requests plus
 * links to the parent continuations that must run first. Root continuations come from the public
 * constructors; then() and combineInternal() build children that keep the name and policy and
 * point back at their parents. Each instance flattens every ancestor's ids into allIds when it is
 * built, and the status, start, stop and cancel methods work over that flattened list through the
 * shared WorkManagerImpl and its work database. Enqueueing is handed to an EnqueueRunnable on the
 * manager's serial executor.
 */
package com.velvetec.internal;

import android.os.Looper;
import android.support.annotation.NonNull;

import com.velvetec.platform.workmanager.CombineContinuationsWorker;
import com.velvetec.platform.workmanager.OneTimeWorkRequest;
import com.velvetec.platform.workmanager.WorkContinuation;
import com.velvetec.platform.workmanager.WorkRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkContinuationImpl extends WorkContinuation {

	public final String name;

	/**
	 * Holds only this continuation's own request ids, in list order; getAllIds and hasCycle read
	 * it instead of allIds so that they look at one level at a time.
	 */
	private final List<String> ids;

	public final ExistingWorkPolicy existingWorkPolicy;

	public final List<? extends WorkRequest> workRequests;

	/**
	 * Stays null for continuations built by the public constructors, and the loops that read it
	 * check for null first.
	 */
	public final List<WorkContinuationImpl> parents;

	public final WorkManagerImpl workManagerImpl;

	/**
	 * Ids of this continuation's work requests and of all work requests of its parents.
	 */
	public final List<String> allIds;

	/**
	 * Collects the ids of the work requests of the direct parents.
	 */
	public static Set<String> getAllIds(@NonNull WorkContinuationImpl continuation) {
		Set<String> result = new HashSet<>();
		List<WorkContinuationImpl> parents = continuation.parents;
		if (parents != null && !parents.isEmpty()) {
			for (WorkContinuationImpl parent : parents) {
				result.addAll(parent.ids);
			}
		}
		return result;
	}

	public WorkContinuationImpl(@NonNull WorkManagerImpl workManagerImpl, @NonNull List<? extends WorkRequest> work) {
		// A root continuation has no name, uses the KEEP policy and has no parents.
		this(workManagerImpl, null, ExistingWorkPolicy.KEEP, work, null);
	}

	public WorkContinuationImpl(@NonNull WorkManagerImpl workManagerImpl, String name,
	                     @NonNull ExistingWorkPolicy existingWorkPolicy, @NonNull List<? extends WorkRequest> work) {
		this(workManagerImpl, name, existingWorkPolicy, work, null);
	}

	private WorkContinuationImpl(@NonNull WorkManagerImpl workManagerImpl, String name,
	                     @NonNull ExistingWorkPolicy existingWorkPolicy, @NonNull List<? extends WorkRequest> work,
	                     List<WorkContinuationImpl> parents) {
		this.workManagerImpl = workManagerImpl;
		this.name = name;
		this.existingWorkPolicy = existingWorkPolicy;
		this.workRequests = work;
		this.parents = parents;
		this.ids = new ArrayList<>(workRequests.size());
		this.allIds = new ArrayList<>();
		// Parents' flattened ids go in first and own ids follow, so a parent with allIds [a] and
		// work [b, c] gives allIds [a, b, c] and ids [b, c]. When two parents share an ancestor,
		// that ancestor's ids appear twice, because allIds is a list.
		if (parents != null) {
			for (WorkContinuationImpl parent : parents) {
				this.allIds.addAll(parent.allIds);
			}
		}
		for (int i = 0; i < work.size(); ++i) {
			String id = work.get(i).getStringId();
			this.ids.add(id);
			this.allIds.add(id);
		}
	}

	@Override
	public final WorkContinuation then(@NonNull final List<OneTimeWorkRequest> work) {
		// The new child has this continuation as its only parent, so its allIds begins with
		// everything this one already holds.
		return new WorkContinuationImpl(workManagerImpl, name, existingWorkPolicy, work,
				Collections.singletonList(this));
	}

	@Override
	public final WorkContinuation combineInternal(@NonNull List<WorkContinuation> continuations) {
		// The join request runs CombineContinuationsWorker, which passes its input through as
		// output, and all the given continuations become its parents.
		OneTimeWorkRequest combineRequest = (OneTimeWorkRequest) new OneTimeWorkRequest.Builder(CombineContinuationsWorker.class).build();
		ArrayList<WorkContinuationImpl> parentList = new ArrayList<>(continuations.size());
		for (WorkContinuation workContinuation : continuations) {
			// Every element must be a WorkContinuationImpl, or the cast throws ClassCastException.
			parentList.add((WorkContinuationImpl)workContinuation);
		}

		return new WorkContinuationImpl(workManagerImpl, name, existingWorkPolicy, Collections.singletonList(combineRequest), parentList);
	}

	@Override
	public final void enqueue() {
		// This method only reads the flag and never sets it, so a second call queues a second
		// runnable until something else marks the continuation as enqueued.
		if (!enqueued) {
			EnqueueRunnable runnable = new EnqueueRunnable(this);
			workManagerImpl.configuration.taskExecutor.getSerialExecutor().execute(runnable);
		}
	}

	@Override
	public final boolean isRunning() {
		// Returns true as soon as any id, own or inherited, has the RUNNING state; ids with no
		// entry in the map are skipped.
		for (String id : allIds) {
			WorkSpec workSpec = workManagerImpl.workDatabase.workSpecMap.get(id);
			if (workSpec != null && workSpec.state != null &&
					workManagerImpl.workDatabase.workSpecMap.get(id).state == WorkInfo.State.RUNNING) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final WorkDatabase.LiveResult<List<WorkInfo>> getWorkInfosLiveData() {
		WorkManagerImpl manager = workManagerImpl;
		List<String> workIds = this.allIds;
		// The type is fixed to IO, so only the IO case ever runs. It picks the background executor
		// unless the caller is on the main looper. On a thread with no looper, myLooper() returns
		// null, which is not the main looper, so that case also gets the background executor.
		ExecutorType executorType = ExecutorType.IO;
		Looper looper = Looper.myLooper();
		Executor executor = null;
		// Picks the executor on which the observer delivers the work infos
		if (executorType != null) {
			switch (executorType) {
				case IO:
					if (looper != Looper.getMainLooper()) {
						executor = manager.configuration.taskExecutor.getBackgroundExecutor();
						break;
					}
					executor = manager.configuration.taskExecutor.getMainThreadExecutor();
					break;
				case NETWORK:
					executor = manager.configuration.taskExecutor.getBackgroundExecutor();
					break;
				case MAIN:
					executor = manager.configuration.taskExecutor.getMainThreadExecutor();
					break;
				default:
					break;
			}
		}
		WorkDatabase database = manager.workDatabase;
		WorkDatabase.LiveResult<List<WorkInfo>> liveResult = new WorkDatabase.LiveResult<>();
		// The returned result starts empty and is filled by the observer whenever the database's
		// observable notifies it.
		database.observable.addObserver(new WorkInfosObserver(database, workIds, liveResult, executor));
		return liveResult;
	}

	public final boolean getEnqueued() {
		return enqueued;
	}

	public boolean enqueued;

	public final boolean hasCycle() {
		return hasCycle(this, new HashSet<String>());
	}

	/**
	 * Whether an id already visited on the way down reappears among the prerequisites of a continuation.
	 */
	private static boolean hasCycle(@NonNull WorkContinuationImpl child, @NonNull Set<String> visited) {
		// The set holds the ids on the current path from the starting continuation down to this
		// one. A cycle is reported when any of them shows up among the direct parents' own ids.
		visited.addAll(child.ids);
		Set<String> allIds = getAllIds(child);
		for (String id : visited) {
			if (allIds.contains(id)) {
				return true;
			}
		}
		List<WorkContinuationImpl> parents = child.parents;
		if (parents != null && !parents.isEmpty()) {
			for (WorkContinuationImpl parent : parents) {
				if (hasCycle(parent, visited)) {
					return true;
				}
			}
		}
		// Takes this level's ids back out before returning, so that sibling branches are checked
		// against their own path only.
		visited.removeAll(child.ids);
		return false;
	}

	@Override
	public final boolean startWorkContinuation() {
		try {
			for (String id : allIds) {
				WorkSpec workSpec = workManagerImpl.workDatabase.workSpecMap.get(id);
				// Only ids in the ENQUEUED state are started, and ids missing from the map are
				// skipped. If a call throws, ids handled before it stay started and the method
				// returns false.
				if ((workSpec != null ? workSpec.state : null) == WorkInfo.State.ENQUEUED) {
					workManagerImpl.startWork(id);
				}
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public final boolean stopWorkContinuation() {
		try {
			for (String id : allIds) {
				// Unlike start, every id is stopped whatever its state, including duplicates in
				// allIds.
				workManagerImpl.stopWork(id);
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public final boolean cancelWorkContinuation() {
		try {
			for (String id : allIds) {
				// An id that is not in UUID form makes fromString throw IllegalArgumentException,
				// which ends the loop and gives false.
				workManagerImpl.cancelWorkById(UUID.fromString(id));
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
