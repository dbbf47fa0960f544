package geostatus

import velvetec.VelveTecError

/**
 * The outcome of the last geolocation sync (VelveTecStatusManagerImpl.syncStateFlow): loading until
 * the first sync ends, then success, or failure with its error.
 */
sealed class VelveTecStatusStateType

object VelveTecStatusLoading : VelveTecStatusStateType()

object VelveTecStatusSuccess : VelveTecStatusStateType()

data class VelveTecStatusFailure(val error: VelveTecError?) : VelveTecStatusStateType()
