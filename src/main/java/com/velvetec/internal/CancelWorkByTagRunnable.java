package com.velvetec.internal;

import com.velvetec.workmanager.datatypes.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CancelWorkByTagRunnable extends CancelWorkRunnable {
    private String tag;
    private WorkContext listener;

    public CancelWorkByTagRunnable(WorkContext listener, String str) {
        this.listener = listener;
        this.tag = str;
    }

    @Override
    public final void doWork() {
        WorkStore store = this.listener.workStore;
        String str = this.tag;
        ArrayList<String> arrayList = new ArrayList<>();
        for (Pair pair : new CopyOnWriteArrayList<>(store.workTags)) {
            if (((String) pair.first).equals(str)) {
                arrayList.add((String) pair.second);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CancelWorkRunnable.cancelWorkRecursively(this.listener, (String) it.next());
        }
    }
}
