/*
 * Gson maps the response's industries and jobs arrays into two lists of one item type.
 */
package com.ralvonex.elevatesdk.screens.employmentdetails

import com.google.gson.annotations.SerializedName

data class EmploymentDetailsApiResponse(
    @SerializedName("industries")
    val industries: List<EmploymentDetailData>,
    @SerializedName("jobs")
    val jobs: List<EmploymentDetailData>
)
