package com.ralvonex.elevatesdk.managers.registeration

/**
 * RegistrationHandler calls this on the main thread after each poll delay.
 */
internal interface RegistrationHandlerCallback:ElevateRegistrationCallback {

    /**
     * Used to get the user registration status
     * @param requestId
     * */
    fun callUserRegistrationStatusApi(userId:String, requestId: String)

}
