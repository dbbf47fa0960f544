/*
 * Singleton placeholder section item with no state. Any EmptyConfig equals any other, which is why
 * the hash is one fixed constant.
 */
package config2;

/**
 * 占位配置项
 */
public final class EmptyConfig extends SectionItem {
    public static final EmptyConfig INSTANCE = new EmptyConfig();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof EmptyConfig;
    }

    @Override
    public int hashCode() {
        return 504360638;
    }

    @Override
    public String toString() {
        return "EmptyConfig";
    }
}
