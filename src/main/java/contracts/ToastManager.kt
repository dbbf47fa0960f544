package contracts

/**
 * The toast queue's contract, which uicomponents' ToastManager implements; its users hold that
 * class itself (addToast, removeToast, exposedToasts), so nothing is declared here.
 */
interface ToastManager
