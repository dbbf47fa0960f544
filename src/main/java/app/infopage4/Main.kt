/*
 * Info page UI state with one primary button; the no-argument constructor supplies
 * InfoPagePrimaryButton(false, true).
 */
package app.infopage4

import buttons.InfoPagePrimaryButton

public data class Main(
    public val infoPagePrimaryButton: InfoPagePrimaryButton
) : InfoPageUiState() {
    public constructor() : this(infoPagePrimaryButton = InfoPagePrimaryButton(false, true))
}
