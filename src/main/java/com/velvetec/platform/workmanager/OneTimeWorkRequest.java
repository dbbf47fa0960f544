package com.velvetec.platform.workmanager;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

/**
 * A {@link WorkRequest} for non-repeating work.
 */
public final class OneTimeWorkRequest extends WorkRequest {

	public OneTimeWorkRequest(@NonNull final Builder builder) {
		super(builder.id, builder.workSpec, builder.tags);
	}

	/**
	 * A Builder for {@link OneTimeWorkRequest}s.
	 */

	public static final class Builder extends WorkRequest.Builder {

		public Builder(Class worker) {
			super(worker);
		}

		/**
		 * Specifies how long this {@link WorkRequest} should be delayed before running.
		 *
		 * @param duration The duration value for delay (in {@link TimeUnit}s)
		 * @param timeUnit The {@link TimeUnit} for delay
		 * @return The current {@link Builder}
		 */
		@NonNull
		public final Builder setInitialDelay(long duration, @NonNull TimeUnit timeUnit) {
			// TimeUnit saturates on overflow, so very large durations become Long.MAX_VALUE rather
			// than wrapping.
			long durationInMillis = timeUnit.toMillis(duration);
			// Negative delays are clamped, so -5 seconds becomes 0 ms.
			if (durationInMillis < 0) {
				durationInMillis = 0;
			}
			workSpec.initialDelay = durationInMillis;
			return this;
		}

		@Override
		public final WorkRequest.Builder getThis() {
			return this;
		}

		@Override
		public final WorkRequest buildInternal() {
			return new OneTimeWorkRequest(this);
		}
	}
}
