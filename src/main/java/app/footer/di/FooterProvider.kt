package app.footer.di

/**
 * Supplies the footer configuration.
 */
interface FooterProvider
