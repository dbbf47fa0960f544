/*
 * Runs one batch of log lines through the work queue. createRequest packs a file name, the lines,
 * an append flag and an encrypt flag into the request's input data. doWork unpacks them and writes
 * with EncryptedLogger or PlainLogger, using the context held in ContextHolder.
 */
package com.velvetec.platform.logger;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velvetec.internal.ContextHolder;
import com.velvetec.internal.Data;
import com.velvetec.internal.EncryptedLogger;
import com.velvetec.internal.ErrorReporter;
import com.velvetec.internal.PlainLogger;
import com.velvetec.internal.WorkerParameters;
import com.velvetec.platform.workmanager.OneTimeWorkRequest;
import com.velvetec.platform.workmanager.Worker;

import java.lang.ref.Reference;

public class LoggerWorker extends Worker {

	public LoggerWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
		super(context, parameters);
	}

	public static OneTimeWorkRequest createRequest(String fileName, String[] logs, boolean shouldEncrypt) {
		// The append flag is always stored as TRUE, so a request from here never asks for an
		// overwrite.
		Data.Builder builder = new Data.Builder()
				.put("log_file_name_key", fileName)
				.put("logs_key", logs)
				.put("is_append_key", Boolean.TRUE)
				.put("is_encrypted_key", shouldEncrypt);

		return (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(LoggerWorker.class)
				.setInputData(new Data(builder.values)))
				.build();
	}

	@Override
	public Result doWork() {
		Data data = getInputData();
		try {
			Object fileNameValue = data.values.get("log_file_name_key");
			Context context = null;
			String logFileName;
			// A missing key or a value of the wrong type becomes null, not an exception, and that
			// null is passed on to the logger.
			if (fileNameValue instanceof String) {
				logFileName = (String) fileNameValue;
			} else {
				logFileName = null;
			}
			Object logsValue = data.values.get("logs_key");
			String[] logs;
			if (logsValue instanceof String[]) {
				logs = (String[]) logsValue;
			} else {
				logs = null;
			}
			boolean shouldAppend = data.getBoolean("is_append_key", true);
			boolean shouldEncrypt = data.getBoolean("is_encrypted_key", false);
			// The context stays null if the holder has no reference or the reference has been
			// cleared.
			Reference reference = ContextHolder.contextReference;
			if (reference != null) {
				context = (Context) reference.get();
			}
			if (shouldEncrypt) {
				EncryptedLogger.getInstance(context).writeLogs(context, logFileName, shouldAppend, logs);
			} else {
				// The plain path ignores shouldAppend.
				PlainLogger.writeLogs(context, logFileName, logs);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ErrorReporter.log(e.getMessage());
		}
		// Returns success even after a caught exception, so failed writes are reported through
		// ErrorReporter and not retried.
		return Result.success();
	}
}
