package com.ralvonex.elevatesdk.managers.registeration

/**
 * Called on the main thread after the poll delay, with the request id that was just saved.
 */
internal interface ReScanDLSubmitHandlerCallback {
  //Common functions which can be One or more Registration journey to another
  fun callRescanDLStatusApi(requestId: String)
}
