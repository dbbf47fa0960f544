package app.toast

/**
 * Implemented by app/toast/ToastFactory.kt; declares the members its implementations provide.
 */
interface ToastProvider
