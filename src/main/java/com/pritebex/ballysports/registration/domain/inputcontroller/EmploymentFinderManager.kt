/*
 * Keeps an industry picker and a job-title picker in step with an occupation form that may or may
 * not be bound. initData loads occupation categories into the industries controller on the
 * lifecycle scope. selectIndustry then fills the job-title choices from the chosen category,
 * writes its id and name to the form, and clears any job title. selectJobTitle writes the chosen
 * occupation's id and name. Job-title choices exist only after an industry has been selected.
 */
package com.pritebex.ballysports.registration.domain.inputcontroller

import accountadmin.AccountAdminDataSource
import androidx.lifecycle.LifecycleCoroutineScope
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import kotlinx.coroutines.launch
import occupation.DomainOccupation
import occupation.DomainOccupationCategory
import app.registration.form.OccupationRegistrationForm
import selection.SelectionState
import selection.SelectionStateWithError

class EmploymentFinderManager(
    internal val accountAdminRepository: AccountAdminDataSource,
    internal val industriesController: SelectionState,
    private val jobTitlesController: SelectionStateWithError,
    private val coroutineScope: LifecycleCoroutineScope,
) {
    /**
     * While this is null, selections still update both controllers, but nothing is written to any
     * form.
     */
    internal var form: OccupationRegistrationForm? = null

    /** The industry picker, on the industries controller's flows. */
    val industryFinder = EmploymentFinder<DomainOccupationCategory>(industriesController.visibleBacking, industriesController.lists)

    /** The job title picker, on the job titles controller's flows. */
    val jobTitleFinder = EmploymentFinder<DomainOccupation>(jobTitlesController.visibleBacking, jobTitlesController.lists)

    /** Unbinds the form before another one is bound (RegistrationViewModel), so no earlier form is written to. */
    fun reset() {
        form = null
    }

    fun initData() {
        coroutineScope.launch {
            // A null result leaves the current industry list unchanged.
            accountAdminRepository.getOccupationCategories()?.let { categories ->
                industriesController.lists.value = categories
            }
        }
    }

    fun selectIndustry(id: Int) {
        industriesController.selectById(id)
        // The job-title choices are replaced with the list held for this industry id.
        jobTitlesController.setLists(industriesController.getListForId(id))

        // If nothing ends up selected, the form's category and industry text are left as they
        // were.
        val category = industriesController.selected.value as DomainOccupationCategory?
        if (category != null) {
            form?.occupationCategoryId = category.id
            form?.items?.get(InputFieldType.INDUSTRY)?.controller?.setInput(category.name)
        }

        // This runs even when no category was selected, so the old job title and its id are always
        // dropped.
        form?.occupationId = null
        form?.items?.get(InputFieldType.JOB_TITLE)?.controller?.setInput("")
    }

    fun selectJobTitle(id: Int) {
        jobTitlesController.selectById(id)
        // If nothing is selected, the form keeps its previous occupation.
        val occupation = jobTitlesController.selected.value as DomainOccupation?
        if (occupation != null) {
            form?.occupationId = occupation.id
            form?.items?.get(InputFieldType.JOB_TITLE)?.controller?.setInput(occupation.name)
        }
    }
}
