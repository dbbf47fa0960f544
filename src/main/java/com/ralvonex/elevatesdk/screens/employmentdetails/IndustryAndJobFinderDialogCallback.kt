/*
 * Reports a cancel press or a picked item with its search type.
 */
package com.ralvonex.elevatesdk.screens.employmentdetails

interface IndustryAndJobFinderDialogCallback {
    fun onCancelBtnClick()
    fun onItemClick(
        searchType: EmploymentDetailSearchType,
        item: EmploymentDetailData
    )
}
