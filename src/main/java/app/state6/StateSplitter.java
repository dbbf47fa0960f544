/*
 * Declares one operation taking two PrefixedMap arguments and returning a kotlin Pair.
 */
package app.state6;

import kotlin.Pair;

public interface StateSplitter { Pair split(PrefixedMap core, PrefixedMap prefixed); }
