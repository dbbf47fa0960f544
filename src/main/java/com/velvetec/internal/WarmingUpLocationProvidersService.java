/*
 * Runs one background computation per instance on a thread pool and reports its outcome through a
 * Handler, in the manner of Android's AsyncTask. The constructor picks the Handler's looper;
 * executeOn moves the state from PENDING to RUNNING, hands the parameters to the WorkerCallable
 * and submits the FutureTask that wraps it to the given executor. The worker's call runs
 * runInBackground and then finish, which posts either checkState or onCancelled to the Handler and
 * marks the task FINISHED. When the future completes, done routes the outcome through
 * finishIfNotCancelled, and the two AtomicBoolean flags shared between call, done and the posted
 * runnable decide which of these paths acts.
 */
package com.velvetec.internal;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses supply runInBackground; Params is the element type of the argument array, and Result
 * is what runInBackground returns and what reaches checkState or onCancelled.
 */
public abstract class WarmingUpLocationProvidersService<Params, Progress, Result> {
    /**
     * Set once in the static block as max(2, min(CPU_COUNT - 1, 4)), so it always lies between 2
     * and 4.
     */
    private static final int CORE_POOL_SIZE;
    /**
     * Set once in the static block as twice the processor count plus one.
     */
    private static final int MAXIMUM_POOL_SIZE;
    /**
     * Process-wide pool shared by every instance and by SerialExecutor, built in the static block
     * after the cipher state is set up.
     */
    public static final Executor THREAD_POOL_EXECUTOR;
    public static int keyOffset = 0;
    // Counters stepped by the obfuscated control flow.
    private static int opCounter = 1;
    private static int opSeed;
    private static int decodeStepA;
    private static int decodeStepB = 1;
    // State of the string decoder.
    private static char[] cipherTable;
    private static boolean decodeFromBytes;
    private static int cipherKey;
    private static boolean decodeFromChars;
    private static byte[] keyBytes;
    /**
     * Read when the class is initialised and feeds both pool sizes, so later changes in available
     * processors do not resize the pool.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Each instance holds its own SerialExecutor, so ordering through it applies only to tasks
     * handed to that instance's executor.
     */
    private final Executor serialExecutor = new SerialExecutor((byte) 0);
    /**
     * Created only when the constructing thread has no looper; finalize quits it.
     */
    private HandlerThread handlerThread;
    /**
     * True only while this instance owns handlerThread; finalize clears it after quitting so the
     * thread is not quit twice.
     */
    private boolean workerThreadOwned = false;

    public enum Status {
        PENDING,
        RUNNING,
        FINISHED
    }

    /**
     * Guarded by executeOn's synchronisation; a task can move from PENDING to RUNNING only once,
     * and finish sets FINISHED without taking the lock.
     */
    private Status state = Status.PENDING;

    /**
     * Queues commands and releases them to THREAD_POOL_EXECUTOR one at a time, so at most one
     * command from this executor is running on the pool at any moment, in the order they were
     * offered.
     */
    public static final class SerialExecutor implements Executor {

        private ArrayDeque<Runnable> tasks = new ArrayDeque<>();

        private Runnable active;

        private SerialExecutor() {
        }

        /**
         * The byte argument only selects this constructor; it delegates to the private one and the
         * value is ignored.
         */
        public SerialExecutor(byte marker) {
            this();
        }

        @Override
        public final synchronized void execute(final Runnable command) {
            // Each command is wrapped so the next queued one starts only after this one returns or
            // throws.
            tasks.offer(new Runnable() {
                @Override
                public final void run() {
                    try {
                        command.run();
                    } finally {
                        // In a finally block so a command that throws still releases the queue;
                        // without it every later command would stay queued forever.
                        scheduleNext();
                    }
                }
            });
            // Only starts the chain when nothing is in flight; otherwise the finishing task's
            // scheduleNext picks up this one.
            if (active == null) {
                scheduleNext();
            }
        }

        public final synchronized void scheduleNext() {
            // Assigns active even when the queue is empty, so active becomes null and the next
            // execute call restarts the chain.
            if ((active = tasks.poll()) != null) {
                WarmingUpLocationProvidersService.THREAD_POOL_EXECUTOR.execute(active);
            }
        }
    }

    /**
     * Posts results back to the looper chosen in the constructor; finish skips posting when this
     * is null.
     */
    private Handler handler;
    /**
     * Holds the parameters set by executeOn and runs runInBackground when the future runs it.
     */
    private final WorkerCallable<Params, Result> worker;
    private final FutureTask<Result> future;
    /**
     * Named cancelled but set to true by the worker's call as its first step, so it records that
     * call has started; finishIfNotCancelled acts only while it is still false.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * Set to true only when runInBackground throws; the runnable posted by finish then calls
     * checkState instead of onCancelled.
     */
    private final AtomicBoolean finished = new AtomicBoolean();

    /**
     * Picks where results are delivered: the main looper when running on the main thread,
     * otherwise the caller's own looper, and only when the caller has no looper a new
     * HandlerThread that this instance owns.
     */
    public WarmingUpLocationProvidersService() {
        if (isMainThread()) {
            handler = new Handler(Looper.getMainLooper());
        } else if (Looper.myLooper() != null) {
            handler = new Handler(Looper.myLooper());
        } else {
            handlerThread = new HandlerThread("GCAsyncTask.HandlerThread");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            // Marks the thread as owned so finalize quits it; threads from the other two branches
            // are never quit here.
            workerThreadOwned = true;
        }

        // Captured so the anonymous worker and future can reach this instance's flags and finish
        // methods through the static helpers.
        final WarmingUpLocationProvidersService<Params, Progress, Result> service = this;
        worker = new WorkerCallable<Params, Result>((byte) 0) {
            private static int callStepA;
            private static int callStepB = 1;
            private static int callKey = -495224302;
            private static int callCounterA;
            private static int callCounterB = 1;

            // Decodes an obfuscated string into out[0].
            private static void decodeShifted(boolean reverse, String chars, int length, int rotation, int shift, Object[] out) {
                Object source = chars;
                if (chars != null) {
                    int step = callStepA + 11;
                    callStepB = step % 128;
                    if (step % 2 == 0) {
                        source = chars.toCharArray();
                        int trap = 96 / 0;
                    } else {
                        source = chars.toCharArray();
                    }
                    callStepA = (callStepB + 89) % 128;
                }
                // A null chars leaves input null, and the loop then throws as soon as length is
                // positive.
                char[] input = (char[]) source;
                ShiftCipherState cipherState = new ShiftCipherState();
                char[] output = new char[length];
                cipherState.index = 0;
                while (true) {
                    int index = cipherState.index;
                    if (index >= length) {
                        break;
                    }
                    output[index] = (char) ((output[index] = (char) ((cipherState.current = input[index])
                            + shift)) - (int) (callKey ^ 0x64ab34eee27b7a3dL));
                    index++;
                    cipherState.index = index;
                }
                // Both copies read from the saved copy, because writing output in place would
                // overwrite characters before they are moved.
                if (rotation > 0) {
                    cipherState.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    int headLength = cipherState.rotation;
                    System.arraycopy(copy, 0, output, length - headLength, headLength);
                    int tailStart = cipherState.rotation;
                    System.arraycopy(copy, tailStart, output, 0, length - tailStart);
                }
                // Reversal runs after rotation, so the two steps do not commute: with "cdeab" from
                // the rotation example the result is "baedc".
                if (reverse) {
                    int step = callStepB + 39;
                    callStepA = step % 128;
                    char[] reversed = new char[length];
                    cipherState.index = 0;
                    while (true) {
                        int index = cipherState.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = output[length - index - 1];
                        index++;
                        cipherState.index = index;
                    }
                    output = reversed;
                }
                out[0] = new String(output);
            }

            @Override
            public final Result call() {
                try {
                    // Setting this first is what makes finishIfNotCancelled in done skip its own
                    // finish call once call has begun.
                    getCancelled(service).set(true);
                    int length = 11 - KeyEvent.keyCodeFromString("");
                    int rotation = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
                    int shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 142;
                    Object[] objArr = new Object[1];
                    decodeShifted(false, "", length, rotation, shift, objArr);
                    String message = (String) objArr[0];
                    if (StartMyIpServiceWorker.isMyIpServiceRunning() != null) {
                        int step = callCounterB + 67;
                        callCounterA = step % 128;
                        if (step % 2 != 0) {
                            StartMyIpServiceWorker.isMyIpServiceRunning();
                            int trap = 61 / 0;
                        } else {
                            StartMyIpServiceWorker.isMyIpServiceRunning();
                        }
                    }
                    Object result = null;
                    Exception failure = null;
                    try {
                        try {
                            // params is the array stored on the worker by executeOn before the
                            // future was submitted.
                            result = service.runInBackground(params);
                        } catch (Exception e) {
                            // The exception is held rather than rethrown here, so the failure path
                            // can mark finished and deliver before propagating.
                            failure = e;
                            float minVolume = AudioTrack.getMinVolume();
                            int failureLength = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int failureRotation = View.combineMeasuredStates(0, 0) + 9;
                            int failureShift = 141 - MotionEvent.axisFromString("");
                            Object[] failureArr = new Object[1];
                            decodeShifted(false, "", failureLength, failureRotation, failureShift, failureArr);
                            String failureMessage = (String) failureArr[0];
                            if (StartMyIpServiceWorker.isMyIpServiceRunning() != null) {
                                StartMyIpServiceWorker.isMyIpServiceRunning();
                                callCounterB = (callCounterA + 13) % 128;
                            }
                        }
                    } catch (Throwable th) {
                        finishOnService(service, null);
                        throw th;
                    }
                    // On failure finished is set before finishOnService, so the runnable it posts
                    // reads the flag as true and calls checkState.
                    if (failure != null) {
                        getFinished(service).set(true);
                        finishOnService(service, null);
                        // Rethrown so the FutureTask records it and done's get throws
                        // ExecutionException.
                        throw failure;
                    }
                    finishOnService(service, result);
                    int step = callCounterA + 15;
                    callCounterB = step % 128;
                    if (step % 2 == 0) {
                        int trap = 16 / 0;
                    }
                    // The cast is unchecked; the value came from runInBackground, whose return
                    // type is Result.
                    return (Result) result;
                } catch (Throwable th) {
                    // Passes checked exceptions out of call without wrapping them.
                    throw rethrow(th);
                }
            }
        };

        future = new FutureTask<Result>(worker) {
            private static int doneStepA;
            private static int doneStepB = 1;
            private static int doneCounterA = 1;
            private static boolean doneFromBytes = true;
            private static int doneCounterB;
            private static char[] doneTable = {};
            private static int doneKey = -461037562;
            private static boolean doneFromChars = true;

            // Decodes an obfuscated string into out[0].
            private static void decodeIndexed(int offset, String chars, int[] indices, String bytes, Object[] out) {
                int step = doneStepA + 105;
                doneStepB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                // ISO-8859-1 maps each char below 256 to one byte of the same value, so byteInput
                // has exactly one byte per char of bytes.
                byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes(StandardCharsets.ISO_8859_1) : bytes);
                char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
                IndexCipherState cipherState = new IndexCipherState();
                char[] table = doneTable;
                if (table != null) {
                    int length = table.length;
                    char[] unmasked = new char[length];
                    doneStepA = (doneStepB + 117) % 128;
                    for (int i = 0; i < length; i++) {
                        // Narrowing to char keeps only the low 16 bits of the XOR, so only the
                        // constant's lowest 16 bits affect the table.
                        unmasked[i] = (char) (int) (table[i] ^ 0xf7e58eece4852107L);
                    }
                    table = unmasked;
                }
                int key = (int) (0xf7e58eece4852107L ^ doneKey);
                if (doneFromBytes) {
                    char[] decoded = new char[cipherState.length = byteInput.length];
                    cipherState.index = 0;
                    while (true) {
                        int index = cipherState.index;
                        int remaining = cipherState.length;
                        if (index >= remaining) {
                            break;
                        }
                        remaining--;
                        // Walks the input backwards: for three bytes, output positions 0, 1, 2
                        // read bytes 2, 1, 0.
                        decoded[index] = (char) (table[byteInput[remaining - index] + offset] - key);
                        index++;
                        cipherState.index = index;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (doneFromChars) {
                    char[] decoded = new char[cipherState.length = charInput.length];
                    cipherState.index = 0;
                    while (true) {
                        int index = cipherState.index;
                        int remaining = cipherState.length;
                        if (index >= remaining) {
                            break;
                        }
                        int next = doneStepB + 51;
                        doneStepA = next % 128;
                        if (next % 2 != 0) {
                            decoded[index] = (char) (table[charInput[remaining % 0 * index] << offset] >>> key);
                        } else {
                            remaining--;
                            decoded[index] = (char) (table[charInput[remaining - index] - offset] - key);
                            index++;
                        }
                        cipherState.index = index;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                char[] decoded = new char[cipherState.length = indices.length];
                cipherState.index = 0;
                while (true) {
                    int index = cipherState.index;
                    int remaining = cipherState.length;
                    if (index >= remaining) {
                        break;
                    }
                    remaining--;
                    decoded[index] = (char) (table[indices[remaining - index] - offset] - key);
                    index++;
                    cipherState.index = index;
                }
                out[0] = new String(decoded);
            }

            @Override
            public final void done() {
                try {
                    // On normal completion finishIfNotCancelled does nothing if call set the
                    // started flag, since call has already delivered the result itself.
                    finishIfNotCancelledOnService(service, get());
                    return;
                } catch (ExecutionException e) {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int offset = 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] objArr = new Object[1];
                    decodeIndexed(offset, null, null, "", objArr);
                    String message = (String) objArr[0];
                    if (StartMyIpServiceWorker.isMyIpServiceRunning() != null) {
                        StartMyIpServiceWorker.isMyIpServiceRunning();
                        doneCounterB = (doneCounterA + 1) % 128;
                    }
                    return;
                } catch (InterruptedException e) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
                    Object[] objArr = new Object[1];
                    decodeIndexed(offset, null, null, "", objArr);
                    String message = (String) objArr[0];
                    if (StartMyIpServiceWorker.isMyIpServiceRunning() != null) {
                        StartMyIpServiceWorker.isMyIpServiceRunning();
                        doneCounterB = (doneCounterA + 75) % 128;
                    }
                    return;
                } catch (CancellationException e) {
                    finishIfNotCancelledOnService(service, null);
                    return;
                }
            }
        };
    }

    /**
     * Static entry point that the worker uses to run finish on the given instance, passing result
     * through without checking its type.
     */
    public static void finishOnService(WarmingUpLocationProvidersService service, Object result) {
        int i = opCounter + 83;
        opSeed = i % 128;
        int i2 = i % 2;
        service.finish(result);
        if (i2 != 0) {
            throw null;
        }
        int next = opCounter + 23;
        opSeed = next % 128;
        if (next % 2 != 0) {
            int trap = 42 / 0;
        }
    }

    /**
     * Static entry point that done uses to run finishIfNotCancelled on the given instance.
     */
    public static void finishIfNotCancelledOnService(WarmingUpLocationProvidersService service, Object result) {
        int i = opCounter + 7;
        opSeed = i % 128;
        int i2 = i % 2;
        service.finishIfNotCancelled(result);
        if (i2 != 0) {
            throw null;
        }
    }

    /**
     * Delivers only when the started flag is still false, that is, when call never ran; this stops
     * done from delivering a result that call has already delivered.
     */
    private void finishIfNotCancelled(Result result) {
        opCounter = (opSeed + 121) % 128;
        if (!this.cancelled.get()) {
            int offset = 127 - (android.os.Process.myPid() >> 22);
            Object[] objArr = new Object[1];
            decodeString(null, offset, null, "", objArr);
            String message = (String) objArr[0];
            if (StartMyIpServiceWorker.isMyIpServiceRunning() != null) {
                StartMyIpServiceWorker.isMyIpServiceRunning();
                opCounter = (opSeed + 117) % 128;
            }
            finish(result);
        }
    }

    /**
     * Posts the delivery to the Handler and then sets FINISHED on the calling thread, so state can
     * read FINISHED before the posted runnable has run.
     */
    private void finish(final Result result) {
        int offset = 127 - KeyEvent.keyCodeFromString("");
        Object[] objArr = new Object[1];
        decodeString(null, offset, null, "", objArr);
        String message = (String) objArr[0];
        if (StartMyIpServiceWorker.isMyIpServiceRunning() != null) {
            opSeed = (opCounter + 85) % 128;
            StartMyIpServiceWorker.isMyIpServiceRunning();
            opSeed = (opCounter + 65) % 128;
        }
        Handler handler = this.handler;
        // With no handler nothing is posted, but the state still moves to FINISHED below.
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    // The finished flag is read when the runnable runs on the handler's thread,
                    // not when it is posted; call sets it before calling finish, so its value is
                    // already in place.
                    if (getFinished(WarmingUpLocationProvidersService.this).get()) {
                        checkState(result);
                        return;
                    }
                    onCancelled(result);
                }
            });
        }
        this.state = Status.FINISHED;
    }

    /**
     * Default hook run on the handler's thread with the delivered result whenever the finished
     * flag is false; subclasses may override it.
     */
    public void onCancelled(Result result) {
        opCounter = (opSeed + 47) % 128;
        int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
        Object[] objArr = new Object[1];
        decodeString(null, offset, null, "", objArr);
        String message = (String) objArr[0];
        if (StartMyIpServiceWorker.isMyIpServiceRunning() != null) {
            opCounter = (opSeed + 45) % 128;
            StartMyIpServiceWorker.isMyIpServiceRunning();
        }
    }

    /**
     * Runs on a pool thread with the array passed to executeOn; any exception it throws leads to a
     * null delivery with the finished flag set, and is then rethrown from call.
     */
    public abstract Result runInBackground(Params... paramsArr);

    /**
     * Static hook run on the handler's thread when the finished flag is set; the result it
     * receives is always null from the failure paths of call.
     */
    public static void checkState(@Nullable Object result) {
        int r0 = opCounter + 51;
        opSeed = r0 % 128;
        if (r0 % 2 != 0) {
            int offset = TextUtils.indexOf("", '\u007f', 0) + 7;
            Object[] objArr = new Object[1];
            decodeString(null, offset, null, "", objArr);
            String message = (String) objArr[0];
            if (StartMyIpServiceWorker.isMyIpServiceRunning() != null) {
                StartMyIpServiceWorker.isMyIpServiceRunning();
                opCounter = (opSeed + 87) % 128;
            }
        } else {
            int offset = 126 - TextUtils.indexOf("", '0', 0);
            Object[] objArr = new Object[1];
            decodeString(null, offset, null, "", objArr);
            String message = (String) objArr[0];
            if (StartMyIpServiceWorker.isMyIpServiceRunning() != null) {
                StartMyIpServiceWorker.isMyIpServiceRunning();
                opCounter = (opSeed + 87) % 128;
            }
        }
        opCounter = (opSeed + 93) % 128;
    }

    /**
     * Starts the task once: a RUNNING or FINISHED state raises IllegalStateException with a
     * message that names the case, otherwise the state becomes RUNNING, the params are stored and
     * the future goes to exec. Synchronized so two callers cannot both see PENDING.
     */
    public final synchronized void executeOn(Executor exec, Params... params) {
        int r0 = opCounter + 63;
        opSeed = r0 % 128;
        if (r0 % 2 == 0) {
            Status current = this.state;
            if (current != Status.PENDING) {
                opSeed = (opCounter + 51) % 128;
                switch (current) {
                    case RUNNING:
                        throw new IllegalStateException("Cannot execute task: the task is already running.");
                    case FINISHED:
                        throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
                    default:
                        break;
                }
            }
            // Set before submitting, so a second call that arrives while the task is queued is
            // already rejected as running.
            this.state = Status.RUNNING;
            // No work is done before execution starts.
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                }
            });
            // Stored before exec.execute, because submission hands the future to another thread,
            // and the worker must find its params in place when it runs.
            this.worker.params = params;
            exec.execute(this.future);
            int r3 = opSeed + 85;
            opCounter = r3 % 128;
            if (r3 % 2 != 0) {
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Reports whether the caller is on the main looper's thread. When ApiLevel allows, it asks
     * Looper.isCurrentThread; otherwise it compares the main looper's thread with the value of a
     * static no-argument method that it looks up by reflection.
     */
    private static boolean isMainThread() {
        try {
            int step = opSeed + 91;
            opCounter = step % 128;
            if (step % 2 == 0) {
                ApiLevel.canCheckCurrentThread();
                throw null;
            }
            if (ApiLevel.canCheckCurrentThread()) {
                boolean currentThread = Looper.getMainLooper().isCurrentThread();
                int next = opCounter + 43;
                opSeed = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return currentThread;
            }
            Thread mainThread = Looper.getMainLooper().getThread();
            Object reflected;
            try {
                // Both reflected names come from decodeBytes and depend on keyBytes[15], so
                // keyBytes must hold at least 16 entries or this throws
                // ArrayIndexOutOfBoundsException.
                byte classKey = keyBytes[15];
                Object[] classNameArr = new Object[1];
                decodeBytes(classKey, (byte) (classKey - 1), classKey, classNameArr);
                Class<?> reflectedClass = Class.forName((String) classNameArr[0]);
                byte methodKey = keyBytes[15];
                Object[] methodNameArr = new Object[1];
                decodeBytes((byte) (methodKey - 1), methodKey, (byte) (methodKey - 1), methodNameArr);
                reflected = reflectedClass.getMethod((String) methodNameArr[0], (Class<?>[]) null).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                // A reflected invoke wraps failures in InvocationTargetException; throwing the
                // cause passes on the method's own exception instead of the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reference equality is intended: two Thread objects match only when they are the same
            // instance.
            if (mainThread == reflected) {
                return true;
            }
            int next = opCounter + 21;
            opSeed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return false;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the instance's own flag object rather than a copy, so setting it here changes what
     * finishIfNotCancelled reads.
     */
    public static AtomicBoolean getCancelled(WarmingUpLocationProvidersService service) {
        int r3 = opCounter = (opSeed + 49) % 128;
        AtomicBoolean cancelled2 = service.cancelled;
        opSeed = (r3 + 69) % 128;
        return cancelled2;
    }

    /**
     * Returns the shared flag object, so the worker's set and the posted runnable's get act on the
     * same value.
     */
    public static AtomicBoolean getFinished(WarmingUpLocationProvidersService service) {
        int seed = opSeed;
        opCounter = (seed + 19) % 128;
        AtomicBoolean finished2 = service.finished;
        opCounter = (seed + 55) % 128;
        return finished2;
    }

    @Override
    public void finalize() {
        try {
            int r3 = opCounter + 43;
            opSeed = r3 % 128;
            if (r3 % 2 != 0) {
                super.finalize();
                throw null;
            }
            super.finalize();
            if (this.workerThreadOwned) {
                if (ApiLevel.canQuitSafely()) {
                    int r23 = opCounter + 29;
                    opSeed = r23 % 128;
                    if (r23 % 2 != 0) {
                        this.handlerThread.quitSafely();
                        int trap = 88 / 0;
                    } else {
                        this.handlerThread.quitSafely();
                    }
                } else {
                    this.handlerThread.quit();
                    opSeed = (opCounter + 23) % 128;
                }
                // Cleared so a second finalize call cannot quit the thread again.
                this.workerThreadOwned = false;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Must run before decodeBytes is used, since isMainThread reads keyBytes[15] and decodeBytes
     * reads further entries.
     */
    public static void initCipherBytes() {
        int counter = opCounter;
        keyBytes = new byte[]{};
        keyOffset = 235;
        opSeed = (counter + 67) % 128;
    }

    /**
     * Sets the table, key and mode flags that decodeString reads; with both flags true,
     * decodeString always takes its byte-input path.
     */
    public static void initCipherTable() {
        decodeFromBytes = true;
        cipherTable = new char[]{};
        cipherKey = -461037279;
        decodeFromChars = true;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int[] indices, int offset, String chars, String bytes, Object[] out) {
        try {
            Object source = chars;
            // A null bytes leaves byteInput null, and the byte path then throws a
            // NullPointerException on its length.
            byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
            if (chars != null) {
                int step = decodeStepA + 13;
                decodeStepB = step % 128;
                if (step % 2 == 0) {
                    source = chars.toCharArray();
                    int trap = 14 / 0;
                } else {
                    source = chars.toCharArray();
                }
                decodeStepB = (decodeStepA + 97) % 128;
            }
            char[] charInput = (char[]) source;
            IndexCipherState cipherState = new IndexCipherState();
            char[] table = cipherTable;
            if (table != null) {
                decodeStepB = (decodeStepA + 21) % 128;
                int length = table.length;
                char[] unmasked = new char[length];
                for (int i = 0; i < length; i++) {
                    unmasked[i] = (char) (int) (table[i] ^ 0xf7e58eece4852107L);
                }
                table = unmasked;
            }
            int key = (int) (0xf7e58eece4852107L ^ cipherKey);
            // The first true flag wins, so when decodeFromBytes is set the chars and indices
            // arguments are never read.
            if (decodeFromBytes) {
                char[] decoded = new char[cipherState.length = byteInput.length];
                cipherState.index = 0;
                while (true) {
                    int index = cipherState.index;
                    int remaining = cipherState.length;
                    if (index >= remaining) {
                        break;
                    }
                    remaining--;
                    // The table index is the signed byte plus offset, so a byte at or above 128
                    // reads as negative; with offset 127, byte value -1 reads entry 126.
                    decoded[index] = (char) (table[byteInput[remaining - index] + offset] - key);
                    index++;
                    cipherState.index = index;
                }
                out[0] = new String(decoded);
                return;
            }
            if (decodeFromChars) {
                int step = decodeStepA + 115;
                decodeStepB = step % 128;
                char[] decoded = new char[cipherState.length = charInput.length];
                cipherState.index = 0;
                while (true) {
                    int index = cipherState.index;
                    int remaining = cipherState.length;
                    if (index >= remaining) {
                        break;
                    }
                    remaining--;
                    decoded[index] = (char) (table[charInput[remaining - index] - offset] - key);
                    index++;
                    cipherState.index = index;
                }
                out[0] = new String(decoded);
                return;
            }
            char[] decoded = new char[cipherState.length = indices.length];
            cipherState.index = 0;
            while (true) {
                int index = cipherState.index;
                int remaining = cipherState.length;
                if (index >= remaining) {
                    break;
                }
                int step = decodeStepA + 27;
                decodeStepB = step % 128;
                if (step % 2 == 0) {
                    decoded[index] = (char) (table[indices[remaining / index] / offset] >> key);
                } else {
                    remaining--;
                    decoded[index] = (char) (table[indices[remaining - index] - offset] - key);
                    index++;
                }
                cipherState.index = index;
            }
            out[0] = new String(decoded);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes a string from keyBytes into out[0].
    private static void decodeBytes(short position, byte length, byte seed, Object[] out) {
        int lengthShift = length * 3;
        int value = seed * 7 + 99;
        byte[] table = WarmingUpLocationProvidersService.keyBytes;
        int index = position * 12 + 4;
        // A length of 6 or more makes the size zero or negative, and array creation then throws.
        byte[] decoded = new byte[16 - lengthShift];
        int last = 15 - lengthShift;
        int pos;
        // With a null table the first increment is done up front, but the loop still reads
        // table[index] from the second byte on, so a null table fails there.
        if (table == null) {
            opCounter = (opSeed + 109) % 128;
            index++;
            value = last + value + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            int nextPos = pos + 1;
            if (pos == last) {
                // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each
                // byte to the char with the same unsigned value, so byte -1 becomes char 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[index];
            opCounter = (opSeed + 21) % 128;
            index++;
            // The sum is narrowed to a byte when stored on the next pass, so values wrap modulo
            // 256.
            value = value + delta + 2;
            pos = nextPos;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callable that carries the parameter array from executeOn to call; the array is set after
     * construction, so call must not run before executeOn assigns it.
     */
    public abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
        Params[] params;

        /**
         * The byte argument only picks this constructor and is otherwise ignored.
         */
        public WorkerCallable(byte marker) {
            this();
        }

        private WorkerCallable() {
        }
    }

    static {
        // Both cipher initialisers run before the pool is built, and before any instance can be
        // created, so decodeString and decodeBytes never see their fields unset.
        initCipherTable();
        initCipherBytes();
        // Leaves one processor free when possible but keeps at least two and at most four core
        // threads: 8 processors give min(7, 4) = 4, and 1 processor gives max(2, 0) = 2.
        CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
        // Doubling plus one gives 17 threads on 8 processors and 3 on one; the pool adds threads
        // past the core size only when its queue is full.
        MAXIMUM_POOL_SIZE = (CPU_COUNT << 1) + 1;
        // The queue holds 128 waiting tasks; once it and all MAXIMUM_POOL_SIZE threads are in use,
        // execute rejects further work with the default RejectedExecutionException. Threads above
        // the core size exit after 30 idle seconds.
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(128), Executors.defaultThreadFactory());
        int r2 = opSeed + 71;
        opCounter = r2 % 128;
        if (r2 % 2 == 0) {
            int trap = 70 / 0;
        }
    }
}
