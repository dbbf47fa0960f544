/*
 * Two kinds of employment lookup: by industry or by job title.
 */
package com.ralvonex.elevatesdk.screens.employmentdetails

enum class EmploymentDetailSearchType {
    INDUSTRY,
    JOB_TITLE,
}
