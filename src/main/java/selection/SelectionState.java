/*
 * Holds a list of occupation categories, the selected category and a visibility flag as state
 * flows, each reachable under more than one field name that points to the same flow. selectById
 * looks the id up in the current list, stores the match or null as the selection, then sets the
 * flag to false. getListForId returns the jobTitles of the category with a given id. While the
 * list is unset, lookups return null and selecting clears the selection.
 */
package selection;

import flows.StateFlowFactory;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import occupation.DomainOccupationCategory;

public final class SelectionState {
    public final MutableStateFlow<Object> listsBacking = StateFlowFactory.create(null);
    /**
     * Same object as listsBacking, not a read-only view, so a write through either field reaches
     * one flow.
     */
    public final MutableStateFlow<Object> lists = this.listsBacking;
    public final MutableStateFlow<Object> selectedBacking = StateFlowFactory.create(null);
    public final MutableStateFlow<Object> selected = this.selectedBacking;
    public final MutableStateFlow<Object> visibleBacking = StateFlowFactory.create(false);
    public final MutableStateFlow<Object> visible = this.visibleBacking;
    /**
     * visible and mutableVisible both alias visibleBacking in the same way.
     */
    public final MutableStateFlow<Object> mutableVisible = this.visibleBacking;

    /** True while the loading state shows. */
    public final boolean isVisible() {
        return Boolean.TRUE.equals(this.visibleBacking.getValue());
    }

    public final void hideLoading() {
        this.visibleBacking.setValue(false);
    }

    /**
     * Linear search for the first category with a matching id, so with duplicate ids the earliest
     * wins. Gives null when the list is unset, no id matches, or the match's jobTitles is null.
     */
    public final List getListForId(int i) {
        Object obj;
        List list = (List) this.lists.getValue();
        if (list == null) {
            return null;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // An element that is not a DomainOccupationCategory throws ClassCastException here.
            if (((DomainOccupationCategory) obj).id == i) {
                break;
            }
        }
        DomainOccupationCategory domainOccupationCategory = (DomainOccupationCategory) obj;
        if (domainOccupationCategory != null) {
            return domainOccupationCategory.jobTitles;
        }
        return null;
    }

    public final void selectById(int i) {
        Object obj;
        MutableStateFlow<Object> selectedFlow = this.selectedBacking;
        List list = (List) this.lists.getValue();
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((DomainOccupationCategory) obj).id == i) {
                    break;
                }
            }
            obj = (DomainOccupationCategory) obj;
        } else {
            obj = null;
        }
        // An unknown id clears any earlier selection rather than keeping it: with categories 1 and
        // 2, selectById(3) sets selected to null.
        selectedFlow.setValue(obj);
        // Runs after the selection is stored, so by the time the flag turns false the selected
        // flow already holds the new value.
        hideLoading();
    }
}
