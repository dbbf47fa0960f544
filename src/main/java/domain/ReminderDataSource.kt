package domain

import customparam.ReminderTimestampResponse

/** The custom-parameter store of the account gateway (CustomParamRepository), keyed by namespace. */
interface ReminderDataSource {
    suspend fun getParam(type: String): ReminderTimestampResponse

    suspend fun setParam(type: String, value: String): Any?
}
