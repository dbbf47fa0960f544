/*
 * Gson-mapped employment entry pairing a numeric id and title with a list of category ids.
 */
package com.ralvonex.elevatesdk.screens.employmentdetails

import com.google.gson.annotations.SerializedName

data class EmploymentDetailData(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("title")
	val title: String,

	@field:SerializedName("categories")
	val categories: List<Int> = ArrayList()
)
