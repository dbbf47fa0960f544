package views

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/view/ViewConfigurationRepository.kt; declares the members its implementations provide.
 */
interface ViewRepository
