/*
 * Thrown by handleImageUploadResponse on non-200 uploads, carrying a step and server message.
 */
package com.ralvonex.elevatesdk.network.repo

import com.ralvonex.elevatesdk.StepName
import com.ralvonex.elevatesdk.common.MyException

internal class ScanImageUploadException(val step:StepName,val messageString: String?=null):MyException(messageString)
