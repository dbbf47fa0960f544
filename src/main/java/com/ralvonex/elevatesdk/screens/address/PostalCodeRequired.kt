/*
 * Message-less singleton MyException for the missing postal code case.
 */
package com.ralvonex.elevatesdk.screens.address

import com.ralvonex.elevatesdk.common.MyException

object PostalCodeRequired : MyException()
