/*
 * Singleton error whose message says Zip Code length is not five.
 */
package com.ralvonex.elevatesdk.screens.address

import com.ralvonex.elevatesdk.common.MyException

object ZipCodeNotEqual5 : MyException(message = "Length of Zip Code is not 5")
