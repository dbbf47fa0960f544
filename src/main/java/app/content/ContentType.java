/*
 * Base type for content kinds, each of which supplies a key string. DEFAULT is a shared
 * MiscHelpers instance.
 */
package app.content;

import unnamed.MiscHelpers;

public abstract class ContentType {

    public static final MiscHelpers DEFAULT = new MiscHelpers();

    public abstract String getKey();
}
