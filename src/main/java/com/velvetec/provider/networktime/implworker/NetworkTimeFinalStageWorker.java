package com.velvetec.provider.networktime.implworker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.velvetec.internal.IndexHolder;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

public class NetworkTimeFinalStageWorker extends Worker {
    private static int stateCurrent = 1;
    private static char keyA;
    private static char keyB;
    private static int stateLast;
    private static char keyC;
    private static char keyD;
    private static int stateBase;
    private static int stateNext;

    static {
        stateBase = 1;
        initKeys();
        KeyEvent.getDeadChar(0, 0);
        int i = stateLast + 5;
        stateBase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public NetworkTimeFinalStageWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static OneTimeWorkRequest buildRequest() {
        WorkRequest.Builder<OneTimeWorkRequest.Builder, OneTimeWorkRequest> builder = new OneTimeWorkRequest.Builder(NetworkTimeFinalStageWorker.class);
        int i = 26 - ((int) (ExpandableListView.getPackedPositionChild(0L)));
        Object[] objArr = new Object[1];
        decode("", i, objArr);
        OneTimeWorkRequest build = builder.addTag(((String) objArr[0]).intern()).build();
        int i1 = stateLast + 47;
        stateBase = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 7 / 0;
        }
        return build;
    }

    // Decrypts the input in pairs of chars (16 rounds each) and stores the first defaultHeight chars in obj[0].
    private static void decode(String value, int defaultHeight, Object[] obj) {
        Object chars;
        String str = value;
        if (str != null) {
            stateNext = (stateCurrent + 115) % 128;
            chars = str.toCharArray();
        } else {
            chars = str;
        }
        char[] key = (char[]) chars;
        IndexHolder p = new IndexHolder();
        char[] key2 = new char[key.length];
        p.index = 0;
        char[] key3 = new char[2];
        while (p.index < key.length) {
            int next = p.index;
            key3[0] = key[next];
            next++;
            key3[1] = key[next];
            char c = 0;
            char power = 58224;
            while (c < 16) {
                int round = stateCurrent = (stateNext + 33) % 128;
                char power2 = key3[1];
                char power3 = key3[0];
                power2 = (char) (power2 - (power3 + power ^ ((power3 << 4) + ((char) ((int) (keyC ^ 0x6a954a91e6871b14L)))) ^ ((power3 >>> 5) + ((char) ((int) (keyA ^ 0x6a954a91e6871b14L))))));
                key3[1] = power2;
                int mix = (power2 + power) ^ ((power2 << 4) + ((char) ((int) (keyD ^ 0x6a954a91e6871b14L))));
                key3[0] = (char) (power3 - (((power2 >>> 5) + ((char) ((int) (keyB ^ 0x6a954a91e6871b14L)))) ^ mix));
                power = (char) (power - 40503);
                c = (char) (c + 1);
                stateNext = (round + 121) % 128;
            }
            int position = p.index;
            key2[position] = key3[0];
            key2[position + 1] = key3[1];
            p.index = position + 2;
        }
        obj[0] = new String(key2, 0, defaultHeight);
    }

    public static void initKeys() {
        keyD = 59637;
        keyB = 25207;
        keyA = 9932;
        keyC = 60581;
    }

    @Override
    public Result doWork() {
        stateBase = (stateLast + 109) % 128;
        Result success = Result.success(getInputData());
        int i = stateLast + 53;
        stateBase = i % 128;
        if (i % 2 == 0) {
            int i1 = 56 / 0;
        }
        return success;
    }
}
