/*
 * Holds one view model reference in a public final field named action.
 */
package app.employment.state;

import com.pritebex.ballysports.presentation.employmentdetails.EmploymentDetailsViewModel;

public final class EmploymentDetailsPayload {
    public final EmploymentDetailsViewModel action;

    public EmploymentDetailsPayload(EmploymentDetailsViewModel viewModel) {
        // Stored as given; null is not rejected here.
        this.action = viewModel;
    }
}
