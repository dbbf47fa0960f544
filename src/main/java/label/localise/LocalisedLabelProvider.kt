/*
 * Implements LabelProvider around a LabelLocaliseManager, adding no members of its own.
 */
package label.localise

import localisation.LabelLocaliseManager

public class LocalisedLabelProvider(public val labelLocaliseManager: LabelLocaliseManager) : LabelProvider {
}
