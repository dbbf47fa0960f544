/*
 * Singleton error whose message says City is shorter than two characters.
 */
package com.ralvonex.elevatesdk.screens.address

import com.ralvonex.elevatesdk.common.MyException

object CityLessThan2 : MyException(message = "Length of City is less than 2")
