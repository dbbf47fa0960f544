package selection;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.bumptech.glide.f_2;

import flows.StateFlowFactory;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.w_2;

import occupation.DomainOccupation;

/**
 * Same flows as SelectionState plus a Compose error state that starts as null.
 */
public final class SelectionStateWithError {
    public final w_2 listsBacking = StateFlowFactory.create(null);
    public final w_2 lists = this.listsBacking;
    public final w_2 selectedBacking = StateFlowFactory.create(null);
    public final w_2 selected = this.selectedBacking;
    public final w_2 visibleBacking = StateFlowFactory.create(false);
    public final w_2 visible = this.visibleBacking;
    public final ParcelableSnapshotMutableState errorBacking;
    public final ParcelableSnapshotMutableState error;

    public SelectionStateWithError() {
        this.errorBacking = f_2.u0(null);
        this.error = this.errorBacking;
    }

    public final void hideLoading() {
        this.visibleBacking.j(false);
    }

    /**
     * Selection becomes null when no item matches.
     */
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
                    if (((DomainOccupation) next).id == i) {
                        break;
                    }
                }
            }
        }
        this.selectedBacking.j(next);
        hideLoading();
        // Clears the error only when something is selected, so a failed lookup keeps any error.
        if (this.selected.getValue() != null) {
            this.errorBacking.setValue(null);
        }
    }

    /**
     * Keeps the current selection only if the new list has an item with the same id. The kept
     * value stays the old object, not the new list's item. A null list or no match clears the
     * selection.
     */
    public final void setLists(List list) {
        this.listsBacking.j(list);
        Object next = null;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next2 = it.next();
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
            this.selectedBacking.j(null);
        }
    }
}
