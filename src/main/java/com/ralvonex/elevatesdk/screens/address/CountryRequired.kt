/*
 * Message-less singleton MyException for the missing country case.
 */
package com.ralvonex.elevatesdk.screens.address

import com.ralvonex.elevatesdk.common.MyException

object CountryRequired : MyException()
