/*
 * Gson-serialized body requesting a session's account history between two date strings, with
 * paging.
 */
package com.pritebex.ballysports.auth.data.models.api.request.accountactions.accounthistory

import com.google.gson.annotations.SerializedName

/**
 * The defaults fix type to account-history and request page 1 with up to 100000 records per page.
 */
data class AccountHistoryRequest(
    @SerializedName("type")
    val type: String = "account-history",

    @SerializedName("sessionid")
    val sessionId: String,

    @SerializedName("fromDate")
    val fromDate: String,

    @SerializedName("toDate")
    val toDate: String,

    @SerializedName("page")
    val page: Long = 1,

    @SerializedName("recordsPerPage")
    val recordsPerPage: Long = 100000
)
