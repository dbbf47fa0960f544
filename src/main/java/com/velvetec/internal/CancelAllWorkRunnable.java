package com.velvetec.internal;

import com.velvetec.workmanager.datatypes.WorkSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CancelAllWorkRunnable extends CancelWorkRunnable {
    private WorkContext listener;

    public CancelAllWorkRunnable(WorkContext listener) {
        this.listener = listener;
    }

    @Override
    public final void doWork() {
        WorkStore store = this.listener.workStore;
        ArrayList<String> arrayList = new ArrayList<>();
        for (WorkSpec next : new CopyOnWriteArrayList<>(store.workSpecs.values())) {
            if (!next.state.isFinished()) {
                arrayList.add(next.id);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CancelWorkRunnable.cancelWorkRecursively(this.listener, (String) it.next());
        }
    }
}
