/*
 * Exposes the LayoutType enum constants as a Kotlin EnumEntries list built once from values(),
 * keeping their declaration order.
 */
package app.layout2;

import com.pritebex.ballysports.casino.domain.contract.excite.model.layout.LayoutType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class LayoutTypes {
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(LayoutType.values());
}
