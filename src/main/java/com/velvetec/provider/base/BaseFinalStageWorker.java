package com.velvetec.provider.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.DynamicLoader;
import com.velvetec.internal.IndexHolder;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import java.lang.reflect.Method;

public class BaseFinalStageWorker extends Worker {
    private static int stateCurrent = 1;
    private static char keyA = 60359;
    private static char keyB = 50449;
    private static int stateNext = 0;
    private static int stateBase = 1;
    private static char keyC = 63352;
    private static char keyD = 12992;

    private static int stateLast;

    public BaseFinalStageWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    public static OneTimeWorkRequest buildRequest() {
        Class<BaseFinalStageWorker> setIconSupplier = BaseFinalStageWorker.class;
        OneTimeWorkRequest setIcon = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(setIconSupplier).addTag("BaseFinalStageWorker")).build();
        stateLast = (stateBase + 15) % 128;
        return setIcon;
    }

    // Decrypts the input in pairs of chars (16 rounds each) and stores the first defaultHeight chars in obj[0].
    private static void decode(String value, int defaultHeight, Object[] obj) {
        stateCurrent = (stateNext + 59) % 128;
        char[] chars = (char[]) (value != null ? value.toCharArray() : value);
        IndexHolder setIconSpinnerPosition = new IndexHolder();
        char[] bgJobScript = new char[chars.length];
        setIconSpinnerPosition.index = 0;
        char[] key = new char[2];
        int i = setIconSpinnerPosition.index;
        while (i < chars.length) {
            key[0] = chars[i];
            int arg2 = setIconSpinnerPosition.index + 1;
            key[1] = chars[arg2];
            stateNext = (stateCurrent + 21) % 128;
            int chTo = 58224;
            for (int chFron = 0; chFron < 16; chFron++) {
                char charAt = key[1];
                char charAt2 = key[0];
                char charLog = (char) (charAt - (charAt2 + chTo ^ ((charAt2 << 4) + ((char) ((int) (0x6a954a91e6871b14L ^ keyC)))) ^ ((charAt2 >>> 5) + ((char) ((int) (0x6a954a91e6871b14L ^ keyA))))));
                key[1] = charLog;
                int charPower = (charLog + chTo) ^ ((charLog << 4) + ((char) ((int) (0x6a954a91e6871b14L ^ keyD))));
                key[0] = (char) (charAt2 - (((charLog >>> 5) + ((char) ((int) (0x6a954a91e6871b14L ^ keyB)))) ^ charPower));
                chTo -= 40503;
            }
            int i2 = setIconSpinnerPosition.index;
            bgJobScript[i2] = key[0];
            bgJobScript[i2 + 1] = key[1];
            setIconSpinnerPosition.index = i2 + 2;
            i = setIconSpinnerPosition.index;
        }
        obj[0] = new String(bgJobScript, 0, defaultHeight);

    }

    @Override
    public Result doWork() {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            long LoadIconValue = ViewConfiguration.getZoomControlsTimeout();
            int i = 35 - ((int) (LoadIconValue > 0 ? 1 : (LoadIconValue == 0 ? 0 : -1)));
            Object[] objArr = new Object[1];
            decode("", i, objArr);
            stringBuilder.append(((String) objArr[0]).intern());
            stringBuilder.append(getId());
            String setIconValue1 = stringBuilder.toString();
            try {
                Object[] args = new Object[1];
                args[0] = setIconValue1;
                Object atOkBtn = DynamicLoader.methodCache.get(-614326258);
                Object okBtn = atOkBtn;
                if (atOkBtn == null) {
                    // Resolve the target method once and cache it.
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    int classKey = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 44;
                    int exitBtn = View.getDefaultSize(0, 0) + 12327;
                    char cancelBtn = (char) (35860 - AndroidCharacter.getMirror('0'));
                    Class<?> initVar = (Class<?>) DynamicLoader.loadClass(classKey, exitBtn, cancelBtn);
                    okBtn = initVar.getMethod("Api$AnyClient", String.class);
                    DynamicLoader.methodCache.put(-614326258, okBtn);
                }
                ((Method) okBtn).invoke(null, args);
            } catch (Throwable th) {
                Throwable th2 = th.getCause();
                if (th2 != null) {
                    throw th2;
                }
                throw th;
            }
            Result result = Result.success(getInputData());
            int i2 = stateBase + 123;
            stateLast = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
