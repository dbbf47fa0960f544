/*
 * Empty abstract base shared by CloseEmploymentDetails, NavigateToRg and other employment-details
 * events.
 */
package app.employment.state;

public abstract class EmploymentDetailsEvent {
}
