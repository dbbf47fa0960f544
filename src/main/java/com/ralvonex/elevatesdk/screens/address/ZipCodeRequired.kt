/*
 * Message-less singleton MyException for the missing zip code case.
 */
package com.ralvonex.elevatesdk.screens.address

import com.ralvonex.elevatesdk.common.MyException

object ZipCodeRequired : MyException()
