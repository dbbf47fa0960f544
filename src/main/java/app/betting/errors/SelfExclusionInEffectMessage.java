/*
 * Self-exclusion message exposed as INSTANCE with a null value; toString reports the longer label
 * "ResponsibleGamingSelfExclusionInEffect".
 */
package app.betting.errors;

public final class SelfExclusionInEffectMessage extends ValueMessageWithText {

    public static final SelfExclusionInEffectMessage INSTANCE;

    static {
        INSTANCE = new SelfExclusionInEffectMessage(null, 2131952916);
    }

    public SelfExclusionInEffectMessage(String str, int i) {
        super(str, i);
    }

    /**
     * Equality checks only the class, so any id or value still matches and the fixed hashCode
     * stays valid.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SelfExclusionInEffectMessage;
    }

    public int hashCode() {
        return -2142972110;
    }

    public String toString() {
        return "ResponsibleGamingSelfExclusionInEffect";
    }
}
