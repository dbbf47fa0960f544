/*
 * Keeps one key pair in a platform keystore and uses it to sign profiling payloads. buildProfile
 * is the entry point. It calls initKeys, which either reads a stored key and checks it with
 * isKeyUsable and canUseKey, or builds a new pair through createKeyPair, retrying once with a
 * second set of arguments. initKeys caches the keys, a capped creation time and a derived
 * algorithm label in static fields. signPayload then signs a string built from a random nonce, the
 * input and that cached data, and buildProfile packs the encoded parts into a ProfileResult. The
 * static flags are shared by every call: keyUnsupported turns all later attempts into failures,
 * and keyCompromised records that a stored key was rejected and deleted.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import android.content.Context;
import android.security.KeyChain;
import android.security.KeyPairGeneratorSpec;

import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

/**
 * Holds only static state and methods; the private constructor keeps it from being instantiated.
 */
public class ProfileKeyManager
{
    /**
     * Upper bound in epoch milliseconds for keyTimestamp; initKeys passes the creation time
     * through Math.min with this value, so any later creation date is reported as exactly this
     * number.
     */
    private static final long releaseCutoff = 1656633600000L;

    // Guard counters, only read and written by the obfuscation arithmetic below.
    public static int guardFactor = 1;
    public static int guardDivisor;
    public static int guardState;
    public static int guardTarget;

    private static final String aliasName;
    private static final String keyAliasSuffix;
    private static final String keyStoreType;

    private static final String logTag;

    /**
     * Creation time in milliseconds of a keystore entry, read by initKeys after a key is in place
     * and capped at releaseCutoff. It stays 0 until that step runs, and buildProfile puts its
     * decimal form into the signed payload and into the result.
     */
    public static long keyTimestamp;
    /**
     * Lower-cased label of a fixed prefix plus a key algorithm name, set only at the very end of a
     * full initKeys run. It stays null if that run fails earlier, which is why buildProfile checks
     * it separately before signing.
     */
    private static String signatureAlgorithm;
    /**
     * Set only by initKeys, either from a stored entry's certificate or from a newly made pair;
     * initKeys skips the keystore entirely while this and privateKey are both non-null.
     */
    private static PublicKey publicKey;
    /**
     * Cached signing key; signPayload fills it from the keystore on its own when it is still null,
     * without touching publicKey.
     */
    public static PrivateKey privateKey;
    /**
     * Sticky failure flag, set when a stored key fails canUseKey or when both generation attempts
     * fail. Nothing in this class clears it, so afterwards isAvailable, initKeys and buildProfile
     * all fail without opening the keystore.
     */
    private static boolean keyUnsupported;
    /**
     * Set when a stored key fails isKeyUsable and is deleted; never cleared, so every later
     * successful buildProfile marks its result as compromised.
     */
    private static boolean keyCompromised;

    static
    {
        guardState = 58;
        guardDivisor = 2;
        int i1 = RandomXoshiro256.getSkipInt() ^ 0x4E194B25;
        int i2 = guardState;
        if((guardFactor + i2) * i2 % guardDivisor != 0)
        {
            guardState = getGuardValue();
            guardTarget = 57;
        }
        aliasName = StringDecoder.decodeTriple("", (char)i1, (char)(MaskSource566B.value() ^ 0x566BC6CE), (char)(MaskSource566B.value() ^ 0x566BC626));
        keyAliasSuffix = StringDecoder.decodePair("", (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BB5), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8AB));
        keyStoreType = StringDecoder.decodePair("", (char)(MaskSourceB6E9.value() ^ 0xB6E95BBB), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8AC));
        int i3 = guardState;
        if((guardFactor + i3) * i3 % guardDivisor != guardTarget)
        {
            guardState = 70;
            guardTarget = 54;
        }
        // Tag passed to every log call in this class.
        logTag = TmxLog.tagFor(ProfileKeyManager.class);
        // Starts with an empty cache: null keys tell initKeys that nothing is loaded yet.
        keyTimestamp = 0L;
        signatureAlgorithm = null;
        publicKey = null;
        privateKey = null;
        keyUnsupported = false;
        keyCompromised = false;
    }

    private ProfileKeyManager()
    {
    }

    /**
     * Returns false at once when keyUnsupported is set; otherwise delegates to initKeys, so the
     * first call may load or create the key pair and later calls hit the cached-pair shortcut.
     */
    public static boolean isAvailable(Context context)
    {
        if(keyUnsupported)
        {
            int i1 = getGuardValue() + guardFactor;
            if(getGuardValue() * i1 % guardDivisor != guardTarget)
            {
                guardState = 6;
                guardTarget = 77;
            }
            return false;
        }
        return initKeys(context);
    }

    /**
     * When Platform.Checks.canUse() holds, the answer comes from KeyStoreHelper.isKeyGenerated for
     * the key and name. Otherwise it returns true, so on such platforms initKeys never flags or
     * deletes a stored key.
     */
    public static boolean isKeyUsable(PrivateKey privateKey, String s1)
    {
        boolean b = Platform.Checks.canUse();
        int i1 = guardState;
        if((guardFactor + i1) * i1 % guardDivisor != guardTarget)
        {
            guardState = 34;
            int target = guardTarget = getGuardValue();
            int i2 = guardState;
            if((guardFactor + i2) * i2 % guardDivisor != target)
            {
                guardState = getGuardValue();
                guardTarget = 6;
            }
        }
        // The canUse result was taken before the guard block, so that block cannot change which
        // branch is taken.
        if(b)
        {
            return KeyStoreHelper.isKeyGenerated(privateKey, s1);
        }
        return true;
    }

    /**
     * Deletes one keystore entry under a decoded alias; a null keystore is a no-op. A
     * KeyStoreException is logged as a warning and swallowed, so initKeys goes on to generate a
     * new pair whether or not the deletion worked.
     */
    private static void deleteKeyAlias(KeyStore keyStore)
    {
        if(keyStore == null)
        {
            return;
        }
        try
        {
            keyStore.deleteEntry(StringDecoder.decodeTriple("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B6E), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BE3), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8AC)));
        }
        catch(KeyStoreException e)
        {
            TmxLog.LoggerImpl.logWarn(logTag, StringDecoder.decodeTriple("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B74), (char)(MaskSource566B.value() ^ 0x566BC651), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BC9)), e.toString());
            return;
        }
        if((guardState + getGuardStep()) * guardState % getGuardModulus() != guardTarget)
        {
            int value = getGuardValue();
            int i1 = guardState;
            if((guardFactor + i1) * i1 % guardDivisor != 0)
            {
                guardState = getGuardValue();
                guardTarget = getGuardValue();
            }
            guardState = value;
            guardTarget = 7;
        }
    }

    /**
     * Checks run in a fixed order: platform enabled, the sticky flag, then the cached pair, and
     * the keystore is opened only after all three pass. A first full run returns true after
     * setting both keys, keyTimestamp and signatureAlgorithm. Later calls return true as soon as
     * both keys are cached, without re-checking the other two fields.
     */
    private static boolean initKeys(Context context)
    {
        if(!Platform.Checks.isEnabled())
        {
            TmxLog.LoggerImpl.logInfo(logTag, StringDecoder.decodeTriple("", (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B39), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8B3), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8A8)));
            return false;
        }
        if(keyUnsupported)
        {
            TmxLog.LoggerImpl.logInfo(logTag, StringDecoder.decodeTriple("", (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B92), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B71), (char)(MaskSource566B.value() ^ 0x566BC624)));
            return false;
        }
        // Cached shortcut. It does not look at signatureAlgorithm, which can still be null if an
        // earlier run failed after assigning the keys.
        if(privateKey != null && publicKey != null)
        {
            TmxLog.LoggerImpl.logInfo(logTag, StringDecoder.decodePair("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA8B1), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8AF)));
            return true;
        }

        try {
            KeyStore keyStore = KeyStore.getInstance(StringDecoder.decodePair("", (char)(MaskSource566B.value() ^ 0x566BC651), (char)(MaskSource566B.value() ^ 0x566BC621)));
            // A provider-backed keystore is loaded with a null stream; load must run before
            // getKey, or the keystore reports itself uninitialised.
            keyStore.load(null);
            // getKey uses a null password and returns null when the alias has no entry, which
            // sends control to the generation branch below.
            Key keyEntry = keyStore.getKey(StringDecoder.decodePair("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA8CC), (char)(MaskSourceB6E9.value() ^ 0xB6E95B42)), null);
            int i1 = guardState;
            if((guardFactor + i1) * i1 % guardDivisor != guardTarget)
            {
                guardState = 24;
                guardTarget = getGuardValue();
                int i2 = guardState;
                if((getGuardStep() + i2) * guardState % guardDivisor != guardTarget)
                {
                    guardState = 58;
                    guardTarget = 64;
                }
            }
            // A stored key that fails isKeyUsable is flagged, deleteKeyAlias is called, and
            // keyEntry is cleared, so the next test falls through to generating a fresh pair.
            if(keyEntry instanceof PrivateKey)
            {
                if(!isKeyUsable((PrivateKey)keyEntry, StringDecoder.decodePair("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA883), (char)(MaskSourceB6E9.value() ^ 0xB6E95B46))))
                {
                    TmxLog.LoggerImpl.logDebug(logTag, StringDecoder.decodePair("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B3E), (char)(MaskSourceB6E9.value() ^ 0xB6E95B43)));
                    keyCompromised = true;
                    deleteKeyAlias(keyStore);
                    keyEntry = null;
                }
            }

            // A stored key must also pass canUseKey. If it does not, the class gives up for good
            // by setting keyUnsupported instead of regenerating.
            if(keyEntry instanceof PrivateKey) {
                TmxLog.LoggerImpl.logInfo(logTag, StringDecoder.decodeTriple("", (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B5F), (char)(MaskSourceB6E9.value() ^ 0xB6E95B33), (char)(MaskSourceB6E9.value() ^ 0xB6E95B46)));
                PrivateKey storedKey = (PrivateKey)keyEntry;
                if(!canUseKey(storedKey, StringDecoder.decodePair("", (char)(MaskSource566B.value() ^ 0x566BC6A9), (char)(MaskSource566B.value() ^ 0x566BC620))))
                {
                    TmxLog.LoggerImpl.logInfo(logTag, StringDecoder.decodeTriple("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B5D), (char)(MaskSourceD7FD.value() ^ 0xD7FDA85B), (char)(MaskSourceB6E9.value() ^ 0xB6E95B41)));
                    keyUnsupported = true;
                    return false;
                }
                // The public key comes from the certificate stored under an alias. A missing
                // certificate makes getCertificate return null, and the resulting
                // NullPointerException ends in the Throwable handler, which returns false.
                publicKey = keyStore.getCertificate(StringDecoder.decodeTriple("", (char)(MaskSource566B.value() ^ 0x566BC62B), (char)(MaskSourceD7FD.value() ^ 0xD7FDA877), (char)(MaskSource566B.value() ^ 0x566BC623))).getPublicKey();
                privateKey = storedKey;
            }
            else
            {
                // Generation makes up to two attempts, each with its own algorithm, provider and
                // alias strings. Each result must be non-null and pass canUseKey; if both attempts
                // fail, keyUnsupported is set and false is returned.
                TmxLog.LoggerImpl.logInfo(logTag, StringDecoder.decodeTriple("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B9B), (char)(MaskSourceD7FD.value() ^ 0xD7FDA895), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8A9)));
                KeyPair keyPair = createKeyPair(StringDecoder.decodePair("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA870), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8AD)), context, StringDecoder.decodePair("", (char)(MaskSource566B.value() ^ 0x566BC637), (char)(MaskSource566B.value() ^ 0x566BC625)), StringDecoder.decodePair("", (char)(MaskSource566B.value() ^ 0x566BC67C), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8AB)));
                if(keyPair == null || !canUseKey(keyPair.getPrivate(), StringDecoder.decodeTriple("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B72), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B79), (char)(MaskSource566B.value() ^ 0x566BC621))))
                {
                    TmxLog.LoggerImpl.logInfo(logTag, StringDecoder.decodeTriple("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B0B), (char)(MaskSource566B.value() ^ 0x566BC6FE), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8AF)));
                    keyPair = createKeyPair(StringDecoder.decodeTriple("", (char)(MaskSource566B.value() ^ 0x566BC60E), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B1F), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8AE)), context, StringDecoder.decodeTriple("", (char)(MaskSource566B.value() ^ 0x566BC6BF), (char)(MaskSourceD7FD.value() ^ 0xD7FDA80D), (char)(MaskSourceB6E9.value() ^ 0xB6E95B42)), StringDecoder.decodePair("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B7F), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8A7)));
                    if(keyPair == null || !canUseKey(keyPair.getPrivate(), StringDecoder.decodeTriple("", (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B3E), (char)(MaskSourceD7FD.value() ^ 0xD7FDA842), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BCC))))
                    {
                        TmxLog.LoggerImpl.logInfo(logTag, StringDecoder.decodePair("", (char)(MaskSource566B.value() ^ 0x566BC676), (char)(MaskSourceB6E9.value() ^ 0xB6E95B40)));
                        keyUnsupported = true;
                        return false;
                    }

                }
                privateKey = keyPair.getPrivate();
                publicKey = keyPair.getPublic();
            }

            // Stops before the timestamp and label steps if no private key ended up cached.
            if(privateKey == null)
            {
                return false;
            }
            // Key creation time, capped at the cutoff.
            keyTimestamp = Math.min(keyStore.getCreationDate(StringDecoder.decodeTriple("", (char)(MaskSource566B.value() ^ 0x566BC681), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8F1), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8AE))).getTime(), releaseCutoff);

            // Fixed prefix of signatureAlgorithm, joined to the algorithm name below.
            String s2 = StringDecoder.decodePair("", (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B3D), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BC9));
            String algorithm;
            // For one algorithm name, compared without regard to case, a fixed replacement name is
            // used instead of the key's own. Lower-casing with Locale.US makes the label
            // independent of the device locale; for example, prefix "p" and algorithm "ABC" yield
            // "pabc".
            if(StringDecoder.decodeTriple("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA813), (char)(MaskSourceD7FD.value() ^ 0xD7FDA82C), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BCA)).equalsIgnoreCase(privateKey.getAlgorithm()))
            {
                int mask = MaskSourceB6E9.value();
                int i3 = guardState;
                if((guardFactor + i3) * i3 % guardDivisor != guardTarget)
                {
                    guardState = getGuardValue();
                    guardTarget = 43;
                }
                char c2 = (char)(mask ^ 0xB6E95B13);
                algorithm = StringDecoder.decodeTriple("", c2, (char)(MaskSource566B.value() ^ 0x566BC6C4), (char)(MaskSourceB6E9.value() ^ 0xB6E95B40));
            } else {
                algorithm = privateKey.getAlgorithm();
            }
            signatureAlgorithm = s2.concat(algorithm).toLowerCase(Locale.US);
            return true;
        } catch(IOException | CertificateException e1) {
            TmxLog.infoFormatted(logTag, StringDecoder.decodePair("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B0F), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BCB)), e1.toString());
            return false;
        } catch(NoSuchAlgorithmException | KeyStoreException e2) {
            TmxLog.infoFormatted(logTag, StringDecoder.decodePair("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B5F), (char)(MaskSource566B.value() ^ 0x566BC624)), e2.toString());
            return false;
        } catch(Throwable throwable) {
            // Unrecoverable entries, including UnrecoverableEntryException subclasses, are logged
            // at info level; any other throwable, runtime exceptions included, is logged as an
            // error. Both paths return false.
            if(throwable instanceof UnrecoverableEntryException)
            {
                char c1 = (char)(MaskSourceD7FD.value() ^ 0xD7FDA885);
                char c2 = (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B2A);
                int mask = MaskSourceD7FD.value();
                int i1 = guardState;
                if((guardFactor + i1) * i1 % guardDivisor != guardTarget)
                {
                    guardState = getGuardValue();
                    guardTarget = getGuardValue();
                }
                String s3 = StringDecoder.decodeTriple("", c1, c2, (char)(mask ^ 0xD7FDA8AD));
                String s4 = throwable.toString();
                int i2 = guardState;
                if((guardFactor + i2) * i2 % guardDivisor != 0)
                {
                    guardState = 72;
                    guardTarget = getGuardValue();
                }
                TmxLog.infoFormatted(logTag, s3, s4);
                return false;
            }
            TmxLog.errorFormatted(logTag, StringDecoder.decodePair("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA8DC), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BCE)), throwable.toString());
            return false;
        }
    }

    /**
     * s1 is the key algorithm, s2 the provider passed to KeyPairGenerator, and s3 the alias.
     * Returns null when KeyChain does not support s1, when no generation path applies, or when any
     * exception occurs, so callers only need a null check.
     */
    public static KeyPair createKeyPair(String s1, Context context, String s2, String s3)
    {
        if(!KeyChain.isKeyAlgorithmSupported(s1))
        {
            return null;
        }

        try
        {
            // When the canUse check holds, the whole job goes to KeyStoreHelper with the same
            // three strings.
            if(Platform.Checks.canUse())
            {
                return KeyStoreHelper.generateKeyPair(s1, s2, s3);
            }
            // Without canUse, only platform levels below the cutoff may take the older
            // KeyPairGeneratorSpec path; at or above the cutoff no pair is made.
            if(Platform.Versions.Current.level >= Platform.Versions.Cutoff.level)
            {
                return null;
            }
            int i1 = guardState;
            if((guardFactor + i1) * i1 % getGuardModulus() != 0)
            {
                guardState = 30;
                guardTarget = 92;
            }
            // The older path also requires an Android keystore to be present.
            if(!Platform.Checks.hasAndroidKeyStore())
            {
                return null;
            }

            // The certificate is valid from now until 99 years later; Calendar field 1 is YEAR.
            Calendar calendar = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            calendar1.add(1, 99);
            // The spec gives the provider alias s3 to store the pair under, a decoded subject for
            // its self-signed certificate, serial number 10, and key type s1.
            KeyPairGeneratorSpec.Builder builder = (new KeyPairGeneratorSpec.Builder(context)).setAlias(s3).setSubject(new X500Principal(StringDecoder.decodePair("", (char)(MaskSource566B.value() ^ 0x566BC650), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BC1)))).setSerialNumber(BigInteger.TEN).setStartDate(calendar.getTime()).setEndDate(calendar1.getTime()).setKeyType(s1);

            int i2 = guardState;
            if((guardFactor + i2) * i2 % guardDivisor != 0)
            {
                guardState = 79;
                guardTarget = 88;
            }

            // Key generation with provider s2 and the spec, so the pair is created by, and kept
            // in, that provider rather than the default one.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(s1, s2);
            keyPairGenerator.initialize(builder.build());
            return keyPairGenerator.generateKeyPair();
        }
        catch(InvalidAlgorithmParameterException | NoSuchProviderException exception)
        {
            String s5 = StringDecoder.decodeTriple("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B34), (char)(MaskSourceB6E9.value() ^ 0xB6E95B6E), (char)(MaskSourceB6E9.value() ^ 0xB6E95B42));
            TmxLog.infoFormatted(logTag, s5, exception.toString());
            return null;
        } catch(NoSuchAlgorithmException nosuchalgorithmexception) {
            String s7 = StringDecoder.decodeTriple("", (char)(MaskSource566B.value() ^ 0x566BC60C), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8B2), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BCD));
            TmxLog.LoggerImpl.logError(logTag, s7, nosuchalgorithmexception.toString());
            return null;
        } catch(Throwable throwable) {
            String s9 = StringDecoder.decodeTriple("", (char)(MaskSource566B.value() ^ 0x566BC634), (char)(MaskSource566B.value() ^ 0x566BC68A), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BCB));
            TmxLog.errorFormatted(logTag, s9, throwable.toString());
            return null;
        }
    }

    /**
     * Returns the signature over s1, or null when signing is disabled, no private key entry
     * exists, or any exception occurs. s1 is encoded with the platform default charset through
     * getBytes().
     */
    private static byte[] signPayload(String s1)
    {
        try {
            if (!Platform.Checks.canSign()) {
                String s2 = StringDecoder.decodePair("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B52), (char)(MaskSource566B.value() ^ 0x566BC625));
                int i1 = guardState;
                if((guardFactor + i1) * i1 % guardDivisor != guardTarget)
                {
                    guardState = 34;
                    guardTarget = getGuardValue();
                }
                TmxLog.LoggerImpl.logInfo(logTag, s2);
                return null;
            }

            // With no cached key, the key is read from the keystore and stored in the static
            // field, so later calls skip this lookup. publicKey stays untouched.
            if (privateKey == null) {
                KeyStore keyStore = KeyStore.getInstance(StringDecoder.decodePair("", (char) (RandomXoshiro256.getSkipInt() ^ 0x4E194B64), (char) (MaskSourceB6E9.value() ^ 0xB6E95B46)));
                keyStore.load(null);
                char c1 = (char)(MaskSourceD7FD.value() ^ 0xD7FDA811);
                int mask = MaskSourceD7FD.value();
                int i2 = guardState;
                if((getGuardStep() + i2) * i2 % guardDivisor != 0)
                {
                    guardState = 3;
                    guardTarget = 64;
                }
                char c2 = (char)(mask ^ 0xD7FDA8AB);
                KeyStore.Entry entry = keyStore.getEntry(StringDecoder.decodePair("", c1, c2), null);
                // A missing alias gives a null entry, which fails the instanceof test and returns
                // null instead of throwing.
                if (!(entry instanceof KeyStore.PrivateKeyEntry))
                {
                    return null;
                }
                privateKey = ((KeyStore.PrivateKeyEntry)entry).getPrivateKey();
            }

            Signature signatureInstance;
            String s3 = StringDecoder.decodeTriple("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA801), (char)(MaskSourceD7FD.value() ^ 0xD7FDA844), (char)(MaskSource566B.value() ^ 0x566BC627));
            // The signature algorithm depends on the key's algorithm name: one decoded name for a
            // match, another for any other key type.
            if(s3.equalsIgnoreCase(privateKey.getAlgorithm()))
            {
                String s4 = StringDecoder.decodeTriple("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B0B), (char)(MaskSource566B.value() ^ 0x566BC693), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BCB));
                signatureInstance = Signature.getInstance(s4);
            } else {
                String s5 = StringDecoder.decodeTriple("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA8BE), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8DF), (char)(MaskSourceB6E9.value() ^ 0xB6E95B46));
                signatureInstance = Signature.getInstance(s5);
            }

            signatureInstance.initSign(privateKey);
            signatureInstance.update(s1.getBytes());
            return signatureInstance.sign();
        } catch(NoSuchAlgorithmException | SignatureException | InvalidKeyException | CertificateException | KeyStoreException | IOException | UnrecoverableEntryException exception) {
            TmxLog.infoFormatted(logTag, StringDecoder.decodeTriple("", (char)(MaskSourceB6E9.value() ^ 0xB6E95BE9), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B9C), (char)(MaskSource566B.value() ^ 0x566BC621)), exception.toString());
        } catch(Throwable throwable) {
            String s7 = StringDecoder.decodePair("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B50), (char)(MaskSourceB6E9.value() ^ 0xB6E95B48));
            TmxLog.errorFormatted(logTag, s7, throwable.toString());
        }
        return null;
    }

    /**
     * Returns a ProfileResult in every case. On failure only error is set; on success error stays
     * null and the signature, encoded fields and compromised marker are filled. maybeNonce must be
     * non-null, because String.concat throws NullPointerException on null and nothing here catches
     * it.
     */
    public static ProfileResult buildProfile(String input, AppContextHolder holder, String maybeNonce)
    {
        String inputStr;
        ProfileResult result = new ProfileResult();
        // A null holder or an input that StringUtils.isBlank rejects gets its own error and never
        // touches the keystore.
        if(holder == null || StringUtils.isBlank(input)) {
            inputStr = StringDecoder.decodePair("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA864), (char)(MaskSource566B.value() ^ 0x566BC627));
            result.error = inputStr;
            return result;
        }

        // Skips key setup entirely once the sticky flag is set and falls to the generic failure at
        // the end.
        if(!keyUnsupported) {
            Context context = holder.context;
            int i1 = guardState;
            if((guardFactor + i1) * i1 % guardDivisor != guardTarget)
            {
                guardState = getGuardValue();
                guardTarget = 44;
            }
            if(initKeys(context)) {
                // Checked here because initKeys can return true through its cached-pair shortcut
                // while signatureAlgorithm is still null.
                if(privateKey == null || publicKey == null || signatureAlgorithm == null)
                {
                    TmxLog.LoggerImpl.logInfo(logTag, StringDecoder.decodePair("", (char)(MaskSourceB6E9.value() ^ 0xB6E95BD7), (char)(MaskSource566B.value() ^ 0x566BC627)));
                    String errStr2 = StringDecoder.decodePair("", (char)(MaskSourceB6E9.value() ^ 0xB6E95BC9), (char)(MaskSource566B.value() ^ 0x566BC624));
                    result.error = errStr2;
                    return result;
                }

                // The payload order is nonce, input, decimal keyTimestamp, signatureAlgorithm,
                // then maybeNonce, with no separators. For example, nonce "aaaaaaaaaa", input "X",
                // timestamp 1000, label "pabc" and maybeNonce "Y" give "aaaaaaaaaaX1000pabcY". The
                // verifier needs each part back, which is why the nonce, timestamp and label are
                // returned below.
                String nonce = StringUtils.randomString(10);
                String payload = nonce.concat(input).concat(String.valueOf(keyTimestamp)).concat(signatureAlgorithm).concat(maybeNonce);
                byte[] signature = signPayload(payload);
                String errorStr = null;
                // On a null signature only error is set, and the other result fields keep their
                // defaults.
                if(signature != null)
                {
                    String sigEncoded = StringUtils.encodeBytes(signature);
                    // Logs the full payload and the encoded signature at info level.
                    TmxLog.LoggerImpl.logInfo(logTag, StringDecoder.decodeTriple("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA83E), (char)(MaskSourceD7FD.value() ^ 0xD7FDA829), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8AD)) + payload + StringDecoder.decodePair("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA80D), (char)(MaskSourceD7FD.value() ^ 0xD7FDA8AF)) + sigEncoded);
                    result.signature = sigEncoded;
                    result.nonce = StringUtils.encodeString(nonce);
                    result.timestamp = StringUtils.encodeString(String.valueOf(keyTimestamp));
                    result.alias = StringUtils.encodeString(signatureAlgorithm);
                    result.publicKeyEncoded = StringUtils.encodeBytes(publicKey.getEncoded());
                    // Compromised is a decoded marker after a stored key was deleted, and an empty
                    // string otherwise.
                    result.compromised = keyCompromised? StringDecoder.decodePair("", (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B6E), (char)(MaskSource566B.value() ^ 0x566BC627)):"";
                }
                else
                {
                    errorStr = StringDecoder.decodePair("", (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B5E), (char)(MaskSourceB6E9.value() ^ 0xB6E95B41));
                }

                result.error = errorStr;
                return result;
            }
        }

        // Reached when keyUnsupported is set or initKeys failed; both cases share the same error
        // string.
        int i2 = guardState;
        if((guardFactor + i2) * i2 % guardDivisor != guardTarget)
        {
            guardState = 80;
            guardTarget = getGuardValue();
        }
        TmxLog.LoggerImpl.logInfo(logTag, StringDecoder.decodePair("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B30), (char)(MaskSource566B.value() ^ 0x566BC624)));
        String errStr = StringDecoder.decodeTriple("", (char)(MaskSourceB6E9.value() ^ 0xB6E95B00), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194B60), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BCD));
        result.error = errStr;
        return result;
    }

    /**
     * Returns false for a null key. When canUse holds, the answer comes from
     * KeyStoreHelper.isInsideSecureHardware. Otherwise platform levels at or above the cutoff give
     * false, and lower levels need an Android keystore and KeyChain.isBoundKeyAlgorithm for the
     * key's algorithm name. Any throwable is logged and gives false.
     */
    public static boolean canUseKey(PrivateKey privatekey, String s1) {
        if(privatekey == null)
        {
            return false;
        }

        boolean hasKeyStore;
        try
        {
            if(Platform.Checks.canUse()) {
                return KeyStoreHelper.isInsideSecureHardware(privatekey, s1);
            }
            if(Platform.Versions.Current.level >= Platform.Versions.Cutoff.level) {
                return false;
            }
            hasKeyStore = Platform.Checks.hasAndroidKeyStore();
        } catch(Throwable throwable) {
            TmxLog.errorFormatted(logTag, StringDecoder.decodePair("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA85E), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BC8)), throwable.toString());
            return false;
        }
        int i1 = guardState;
        if((guardFactor + i1) * i1 % guardDivisor != guardTarget)
        {
            guardState = 3;
            guardTarget = 42;
        }
        if(!hasKeyStore) {
            return false;
        }
        try
        {
            // This tests whether the algorithm type is hardware-bound on the device, not whether
            // this particular key is.
            return KeyChain.isBoundKeyAlgorithm(privatekey.getAlgorithm());
        } catch(Throwable throwable) {
            TmxLog.errorFormatted(logTag, StringDecoder.decodePair("", (char)(MaskSourceD7FD.value() ^ 0xD7FDA85E), (char)(RandomXoshiro256.getSkipInt() ^ 0x4E194BC8)), throwable.toString());
        }
        return false;
    }

    /**
     * Fixed values used only by the guard arithmetic; these helpers read no state.
     */
    public static int getGuardModulus()
    {
        return 2;
    }

    public static int getGuardValue()
    {
        return 31;
    }

    public static int getGuardStep()
    {
        return 1;
    }
}
