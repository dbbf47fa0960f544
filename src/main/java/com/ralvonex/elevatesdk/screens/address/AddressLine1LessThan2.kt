package com.ralvonex.elevatesdk.screens.address

import com.ralvonex.elevatesdk.common.MyException

/**
 * Single shared instance carrying a fixed message about the minimum length.
 */
object AddressLine1LessThan2 : MyException(message = "Length of Address Line 1 is less than 2")
