package com.velvetec.platform.workmanager.base;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velvetec.internal.InternalLog;
import com.velvetec.internal.PlatformWorkerParameters;
import com.velvetec.platform.workmanager.Worker;

public class BaseFinalStageWorker extends Worker {

    public BaseFinalStageWorker(@NonNull Context context, @NonNull PlatformWorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        String msg="BaseFinalStageWorker with jobID : "+getId()+" and Data :" +getInputData();
        InternalLog.log(msg);
        return Result.success(getInputData());
    }

}
