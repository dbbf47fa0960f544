/*
 * Thrown by callImageScanningAPI, carrying the error body's message field.
 */
package com.ralvonex.elevatesdk.network.repo

import com.ralvonex.elevatesdk.common.MyException

internal class ScanIdException(val messageString:String): MyException(messageString)
