/*
 * Pairs an error dialog type with optional HTTP details, which default to null.
 */
package com.ralvonex.elevatesdk

data class ElevateErrorDialogData(
    val errorDialogType: ElevateErrorDialogType,
    val httpDialogData: HttpDialogData? = null
)
