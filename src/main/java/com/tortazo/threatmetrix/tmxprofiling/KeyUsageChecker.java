/*
 * Generates Android Keystore key pairs and inspects existing private keys through KeyInfo,
 * returning null or a fixed boolean instead of throwing when the platform or provider cannot
 * answer. generateKeyPair and getKeyInfo both require PlatformInfo.FeatureFlagsA.isSupported().
 * isKeyGenerated and isInsideSecureHardware both go through getKeyInfo, so a null KeyInfo is the
 * shared signal that a key could not be inspected. Most methods also read and rewrite the public
 * static stateA, stateB and factorA fields, but in this class those fields feed into no return
 * value. Messages go through Logger2 under a tag built from this class's simple name.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import android.annotation.TargetApi;
import android.security.KeyChain;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

public class KeyUsageChecker {

    /**
     * factorA and factorB are the operands of every (factorA + state) * state % factorB test
     * below; both are public and mutable, and generateKeyPair may set factorA to 91.
     */
    public static int factorA = 1;
    public static int factorB = 2;
    /**
     * Assigned in the static block from Logger2.tagFor, so it holds this class's simple name cut
     * to at most 23 characters.
     */
    private static final String TAG;
    /**
     * stateA starts at 87 in the static block and leaves it at 52; stateB keeps its default 0
     * until some branch assigns it.
     */
    public static int stateA;
    public static int stateB;

    static {
        KeyUsageChecker.stateA = 87;
        TAG = Logger2.tagFor(KeyUsageChecker.class);
        // The loop always throws NegativeArraySizeException; the catch block adjusts the state values.
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            KeyUsageChecker.stateA = 52;
            final int state = KeyUsageChecker.stateA;
            // With factorA 1 and factorB 2, state 52 gives (1 + 52) * 52 = 2756, and 2756 % 2 is
            // 0, so this branch is skipped and stateA stays 52 with stateB still 0.
            if ((KeyUsageChecker.factorA + state) * state % KeyUsageChecker.factorB != 0) {
                KeyUsageChecker.stateA = 91;
                KeyUsageChecker.stateB = getLargeState();
            }
        }
    }

    /**
     * getLargeState returns 91 and getSmallState returns 2; the state checks call them in place of
     * literals.
     */
    public static int getLargeState() {
        return 91;
    }

    public static int getSmallState() {
        return 2;
    }

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private KeyUsageChecker() {
    }

    /**
     * Returns a new pair for alias keyAlias from the named provider, or null when the feature flag
     * is off, KeyChain reports algoName unsupported, or any step throws; the spec grants both
     * encrypt and sign purposes.
     */
    @TargetApi(23)
    public static KeyPair generateKeyPair(final String algoName, final String providerName, final String keyAlias) {
        if (PlatformInfo.FeatureFlagsA.isSupported()) {
            if (KeyChain.isKeyAlgorithmSupported(algoName)) {
                try {
                    final KeyPairGenerator generator = KeyPairGenerator.getInstance(algoName, providerName);
                    final KeyGenParameterSpec.Builder parameterSpecBuilder = new KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_SIGN);
                    final String[] digests = new String[1];
                    // Each decode key is a seed getter's int XORed with a fixed mask and narrowed
                    // by the char cast to its low 16 bits.
                    final char first = (char) (CharKeyC.getKey() ^ 0xd7fda873);
                    final char second = (char) (Xorshift1024Random.getSeedInt() ^ 0xb6e95bfc);
                    final char third = (char) (SplitMix64.getSeedInt() ^ 0x566bc620);
                    final int state = KeyUsageChecker.stateA;
                    // With factorB 2 and an odd factorA such as 1 or 91, (factorA + s) * s is
                    // even, so the remainder is 0 and the branch runs only if stateB is non-zero.
                    if ((KeyUsageChecker.factorA + state) * state % KeyUsageChecker.factorB != KeyUsageChecker.stateB) {
                        KeyUsageChecker.stateA = getLargeState();
                        KeyUsageChecker.stateB = 55;
                    }
                    digests[0] = StringDecoder.decodeWithThreeKeys("", first, second, third);
                    // setDigests returns the same builder, so digestBuilder and
                    // parameterSpecBuilder are one object carrying the single decoded digest.
                    final KeyGenParameterSpec.Builder digestBuilder = parameterSpecBuilder.setDigests(digests);
                    // Signature paddings are added only when algoName equals the decoded string;
                    // for any other algorithm the spec carries just the alias, purposes and
                    // digest.
                    generator.initialize(
                            (StringDecoder.decodeWithTwoKeys("", (char) (XoroshiroRandom.getSeedInt() ^ 0x4e194b1e), (char) (Xorshift1024Random.getSeedInt() ^ 0xb6e95b48)).equals(algoName)
                                    ? digestBuilder.setSignaturePaddings(StringDecoder.decodeWithTwoKeys("", (char) (CharKeyC.getKey() ^ 0xd7fda88d), (char) (Xorshift1024Random.getSeedInt() ^ 0xb6e95b45)))
                                    : digestBuilder).build()
                    );
                    return generator.generateKeyPair();
                } catch (InvalidAlgorithmParameterException|NoSuchProviderException e) {
                    // Emitted only when Logger2 allows INFO for TAG; after any caught exception
                    // control falls through to the null return.
                    Logger2.infoFormatted(TAG, StringDecoder.decodeWithThreeKeys("", (char) (Xorshift1024Random.getSeedInt() ^ 0xb6e95bae), (char) (SplitMix64.getSeedInt() ^ 0x566bc6f0), (char) (CharKeyC.getKey() ^ 0xd7fda8ae)), e.toString());
                    final int state = KeyUsageChecker.stateA;
                    if ((KeyUsageChecker.factorA + state) * state % getSmallState() != 0) {
                        KeyUsageChecker.stateA = getLargeState();
                        KeyUsageChecker.factorA = getLargeState();
                    }
                } catch (NoSuchAlgorithmException e) {
                    // LogDelegate.errorWithArg formats this message and then discards it, so a
                    // missing algorithm returns null silently.
                    Logger2.LogDelegate.errorWithArg(TAG, StringDecoder.decodeWithTwoKeys("", (char) (Xorshift1024Random.getSeedInt() ^ 0xb6e95be4), (char) (Xorshift1024Random.getSeedInt() ^ 0xb6e95b46)),
                            e.toString());
                } catch (final Throwable e) {
                    Logger2.errorFormatted(TAG, StringDecoder.decodeWithTwoKeys("", (char) (Xorshift1024Random.getSeedInt() ^ 0xb6e95bc3), (char) (SplitMix64.getSeedInt() ^ 0x566bc622)), e.toString());
                }
            }
            // Reached when KeyChain rejects algoName and after every caught exception.
            return null;
        } else {
            // verbosePlain discards its message, so an unsupported platform returns null with
            // nothing logged.
            Logger2.LogDelegate.verbosePlain(TAG, StringDecoder.decodeWithTwoKeys("", (char) (XoroshiroRandom.getSeedInt() ^ 0x4e194bcd), (char) (SplitMix64.getSeedInt() ^ 0x566bc624)));
            return null;
        }
    }

    /**
     * Answers true when the keystore reports ORIGIN_GENERATED and false for any other origin; when
     * no KeyInfo can be had, including for a null privateKey, it answers true.
     */
    @TargetApi(23)
    public static boolean isKeyGenerated(final PrivateKey privateKey, final String providerName) {
        final KeyInfo keyInfo = getKeyInfo(privateKey, providerName);
        final String tag;
        final String msg;
        final int state = KeyUsageChecker.stateA;
        if ((KeyUsageChecker.factorA + state) * state % KeyUsageChecker.factorB != KeyUsageChecker.stateB) {
            KeyUsageChecker.stateA = 37;
            KeyUsageChecker.stateB = getLargeState();
        }
        if (keyInfo == null) {
            tag = TAG;
            msg = StringDecoder.decodeWithTwoKeys("", (char) (XoroshiroRandom.getSeedInt() ^ 0x4e194b46), (char) (Xorshift1024Random.getSeedInt() ^ 0xb6e95b45));
            final int currentState = KeyUsageChecker.stateA;
            if ((KeyUsageChecker.factorA + currentState) * currentState % KeyUsageChecker.factorB != KeyUsageChecker.stateB) {
                KeyUsageChecker.stateA = 58;
                KeyUsageChecker.stateB = getLargeState();
            }
            Logger2.LogDelegate.verbosePlain(tag, msg);
            // A missing KeyInfo counts as generated here, while isInsideSecureHardware answers
            // false for the same case.
            return true;
        }
        else {
            return keyInfo.getOrigin() == KeyProperties.ORIGIN_GENERATED;
        }
    }

    /**
     * Returns KeyInfo.isInsideSecureHardware() for the key, or false when getKeyInfo yields null.
     */
    @TargetApi(23)
    public static boolean isInsideSecureHardware(final PrivateKey privateKey, final String providerName) {
        final KeyInfo keyInfo = getKeyInfo(privateKey, providerName);
        if (keyInfo == null) {
            Logger2.LogDelegate.verbosePlain(TAG, StringDecoder.decodeWithTwoKeys("", (char) (Xorshift1024Random.getSeedInt() ^ 0xb6e95bc5), (char) (CharKeyC.getKey() ^ 0xd7fda8ab)));
            return false;
        }
        final boolean retval = keyInfo.isInsideSecureHardware();
        final String tag = TAG;
        final StringBuilder builder = new StringBuilder();
        final int first = CharKeyC.getKey() ^ 0xd7fda886;
        final int state = KeyUsageChecker.stateA;
        if ((KeyUsageChecker.factorA + state) * state % KeyUsageChecker.factorB != 0) {
            KeyUsageChecker.stateA = getLargeState();
            KeyUsageChecker.stateB = 40;
        }
        // The message joins a decoded prefix with the boolean, but verbosePlain drops it.
        Logger2.LogDelegate.verbosePlain(tag, builder.append(StringDecoder.decodeWithTwoKeys("", (char) first, (char) (XoroshiroRandom.getSeedInt() ^ 0x4e194bca))).append(retval).toString());
        return retval;
    }

    /**
     * Asks a KeyFactory for the key's own algorithm on providerName for the key's KeyInfo spec;
     * returns null without trying when the flag is off, the SDK level is below 23, or the key is
     * null.
     */
    @TargetApi(23)
    private static KeyInfo getKeyInfo(final PrivateKey privateKey, final String providerName) {
        if (PlatformInfo.FeatureFlagsA.isSupported()
                && (PlatformInfo.FeatureFlagsB.FeatureLevelA.sdkVersion >= 23)
                && (privateKey != null)) {
            KeyFactory factory;
            // Starts null so every catch path leads to a null return.
            KeyInfo keyInfo = null;
            try {
                factory = KeyFactory.getInstance(privateKey.getAlgorithm(), providerName);
                keyInfo = factory.getKeySpec(privateKey, KeyInfo.class);
            } catch (NoSuchAlgorithmException e) {
                Logger2.LogDelegate.errorWithArg(TAG, StringDecoder.decodeWithThreeKeys("", (char) (XoroshiroRandom.getSeedInt() ^ 0x4e194b43), (char) (SplitMix64.getSeedInt() ^ 0x566bc6b1), (char) (CharKeyC.getKey() ^ 0xd7fda8ac)), e.toString());
            } catch (NoSuchProviderException | InvalidKeySpecException e) {
                Logger2.infoFormatted(TAG, StringDecoder.decodeWithTwoKeys("", (char) (XoroshiroRandom.getSeedInt() ^ 0x4e194b64), (char) (SplitMix64.getSeedInt() ^ 0x566bc627)), e.toString());
                final int state = KeyUsageChecker.stateA;
                final int factor = KeyUsageChecker.factorA;
                // product uses stateA read before the first branch, and (factor + state) * state
                // equals (state + factor) * state, so both tests agree: when the first sets 76 and
                // 45, the second also runs and leaves stateA 91 and stateB 27.
                final int product = (state + factor) * state;
                final int divisor = KeyUsageChecker.factorB;
                if ((factor + state) * state % divisor != 0) {
                    KeyUsageChecker.stateA = 76;
                    KeyUsageChecker.stateB = 45;
                }
                if (product % divisor != 0) {
                    KeyUsageChecker.stateA = getLargeState();
                    KeyUsageChecker.stateB = 27;
                }
            } catch (Throwable e) {
                Logger2.errorFormatted(TAG, StringDecoder.decodeWithTwoKeys("", (char) (XoroshiroRandom.getSeedInt() ^ 0x4e194b4c), (char) (CharKeyC.getKey() ^ 0xd7fda8ad)), e.toString());
            }
            return keyInfo;
        } else {
            return null;
        }
    }

}
