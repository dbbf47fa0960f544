/*
 * Contract for a form input's state: amount, odds, stake and error message as parcelable Compose
 * snapshot state, plus input, validation, submit, clear and reset actions.
 */
package app.forms;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public interface InputFieldState {
    void clear();

    void setInput(String input);

    ParcelableSnapshotMutableState getAmount();

    ParcelableSnapshotMutableState getErrorMessage();

    ParcelableSnapshotMutableState getOdds();

    void reset();

    void submit();

    ParcelableSnapshotMutableState getStake();

    boolean hasError();

    void validate();
}
