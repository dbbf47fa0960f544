package com.velvetec.internal;

import android.support.annotation.NonNull;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.velvetec.workmanager.datatypes.WorkInfo;
import com.velvetec.workmanager.datatypes.WorkSpec;

import java.lang.reflect.Method;
import java.util.LinkedList;

public abstract class CancelWorkRunnable implements Runnable {
    public abstract void doWork();

    // Cancels the given work and, transitively, every work that depends on it.
    public static void cancelWorkRecursively(@NonNull WorkContext listener, @NonNull String str) {
        LinkedList<String> linkedList = new LinkedList<>();
        WorkStore store = listener.workStore;
        linkedList.add(str);
        while (!linkedList.isEmpty()) {
            String remove = linkedList.remove();
            WorkSpec spec = store.workSpecs.get(remove);
            WorkInfo.State state = spec != null ? spec.state : null;
            if (!(state == null || state.isFinished())) {
                store.setState(WorkInfo.State.CANCELLED, remove);
            }
            linkedList.addAll(store.getDependentIds(remove));
        }
        listener.scheduler.cancel(str);
    }

    @Override
    public void run() {
        try {
            try {
                doWork();
            } catch (Throwable th) {
                Object[] args = {th.getMessage()};
                // Reports the failure through a dynamically loaded method.
                try {
                    Object[] params = {th, "An error occurred while CancelWorkRunnable. Details: {0}.", args};
                    Method method = (Method) DynamicLoader.methodCache.get(178080209);
                    if (method == null) {
                        Class loaded = (Class) DynamicLoader.loadClass(91 - AndroidCharacter.getMirror('0'), (ViewConfiguration.getLongPressTimeout() >> 16) + 12327, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 35813));
                        method = loaded.getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                        DynamicLoader.methodCache.put(178080209, method);
                    }
                    method.invoke(null, params);
                } catch (Throwable th2) {
                    Throwable cause = th2.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th2;
                }
                th.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
