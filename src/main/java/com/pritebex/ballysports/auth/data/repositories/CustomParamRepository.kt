package com.pritebex.ballysports.auth.data.repositories

import app.network5.NetworkHolder
import dispatchers.IoDispatcher
import domain.ReminderDataSource
import app.network8.AppUtils
import kotlinx.coroutines.withContext
import setparam.SetParamMapper

class CustomParamRepository(internal val customParamApi: NetworkHolder, private val getParamMapper: AppUtils, private val setParamMapper: SetParamMapper, private val ioDispatcher: IoDispatcher):ReminderDataSource {

    /**
     * Reads and writes always use the key "lastRGReminderTime", and only the namespace changes
     * with type, so both methods must keep the same key to read back what was written.
     */
    override suspend fun getParam(type: String):ParamListResult = withContext(ioDispatcher) {
        customParamApi.apiCall{
            it.getUser(GetParamRequest(namespace= type  ,"lastRGReminderTime" ))
        }.mapResponse(getParamMapper)
    }
    override suspend fun setParam(type: String,value: String): ParamListResult= withContext(ioDispatcher) {
        customParamApi.apiCall{
            it.setParam(ParamRequest(namespace= type ,key="lastRGReminderTime" ,value=value) )
        }.mapResponse(setParamMapper)
    }

}
