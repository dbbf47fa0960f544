/*
 * Keeps a list of occupations, the selected occupation and a visibility flag as state flows, plus
 * a Compose error state. selectById picks the first occupation with a matching id, or null, turns
 * the flag off and clears the error only when a selection results. setLists replaces the list and
 * keeps the current selection only if an item with the same id is in the new list; it keeps the
 * old object rather than swapping in the new item.
 */
package selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;


import flows.StateFlowFactory;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import occupation.DomainOccupation;

public final class SelectionStateWithError {
    public final MutableStateFlow<Object> listsBacking = StateFlowFactory.create(null);
    /**
     * Same object as listsBacking, as are selected and both visibility fields with their backing
     * flows.
     */
    public final MutableStateFlow<Object> lists = this.listsBacking;
    public final MutableStateFlow<Object> selectedBacking = StateFlowFactory.create(null);
    public final MutableStateFlow<Object> selected = this.selectedBacking;
    public final MutableStateFlow<Object> visibleBacking = StateFlowFactory.create(false);
    public final MutableStateFlow<Object> visible = this.visibleBacking;
    public final MutableStateFlow<Object> mutableVisible = this.visibleBacking;

    /** True while the loading state shows. */
    public final boolean isVisible() {
        return Boolean.TRUE.equals(this.visibleBacking.getValue());
    }
    public final MutableState errorBacking;
    public final MutableState error;

    public SelectionStateWithError() {
        // With structural equality, setting a value equal to the current one does not notify
        // readers.
        this.errorBacking = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.error = this.errorBacking;
    }

    public final void hideLoading() {
        this.visibleBacking.setValue(false);
    }

    public final void selectById(int i) {
        Object next = null;
        List list = (List) this.lists.getValue();
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                } else {
                    next = it.next();
                    // An element that is not a DomainOccupation throws ClassCastException here.
                    if (((DomainOccupation) next).id == i) {
                        break;
                    }
                }
            }
        }
        this.selectedBacking.setValue(next);
        hideLoading();
        // The error is cleared only when a match was found; an unknown id nulls the selection but
        // leaves any error in place.
        if (this.selected.getValue() != null) {
            this.errorBacking.setValue(null);
        }
    }

    public final void setLists(List list) {
        // The new list is stored first, then the current selection is checked against it.
        this.listsBacking.setValue(list);
        Object next = null;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next2 = it.next();
                // The selection is reread for each element. With a selection of id 5, a new list
                // with ids 4 and 5 keeps it, and a list with ids 1 and 2 clears it. With no
                // selection, nothing matches and it stays null.
                DomainOccupation current = (DomainOccupation) this.selected.getValue();
                if (current != null && ((DomainOccupation) next2).id == current.id) {
                    next = next2;
                    break;
                }
            }
            next = (DomainOccupation) next;
        }
        // The current selection is dropped when it is no longer in the new list
        if (next == null) {
            this.selectedBacking.setValue(null);
        }
    }
}
