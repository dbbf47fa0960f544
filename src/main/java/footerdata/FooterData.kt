package footerdata

/**
 * The footer part of a bottom-sheet layout (sheetdata.LayoutData.footer); the sheet draws the
 * links footer, sheetdata.WelcomeDepositFooterData.
 */
abstract class FooterData
