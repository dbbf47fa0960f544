package com.velvetec.platform.workmanager;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velvetec.internal.WorkerParameters;

/**
 * This {@link Worker} is the join point of combined continuations and forwards its input data
 * as its output.
 */
public class CombineContinuationsWorker extends Worker {

	public CombineContinuationsWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
		super(context, parameters);
	}

	@Override
	public Result doWork() {
		// Output equals input, so the combined data passes on unchanged.
		return Result.success(getInputData());
	}
}
