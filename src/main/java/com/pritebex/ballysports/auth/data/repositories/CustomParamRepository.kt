/*
 * Reads and writes one reminder timestamp parameter per namespace, running each call on the IO
 * dispatcher.
 */
package com.pritebex.ballysports.auth.data.repositories

import app.network5.NetworkHolder
import dispatchers.IoDispatcher
import domain.ReminderDataSource
import kotlinx.coroutines.withContext
import customparam.ReminderTimestampResponse

class CustomParamRepository(internal val customParamApi: NetworkHolder, private val getParamMapper: Any, private val setParamMapper: Any, private val ioDispatcher: IoDispatcher):ReminderDataSource {

    override suspend fun getParam(type: String): ReminderTimestampResponse = withContext(ioDispatcher) {
        // The type becomes the namespace and the parameter name is fixed, so getParam and setParam
        // always reach the same stored value for a given type.
        getParam(namespace = type, name = "lastRGReminderTime")
    }
    override suspend fun setParam(type: String,value: String): Any? = withContext(ioDispatcher) {
        setParam(namespace = type, name = "lastRGReminderTime", value = value)
    }

}
