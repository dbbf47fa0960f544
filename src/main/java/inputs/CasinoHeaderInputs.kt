package inputs

import casinohost.HeaderApi

/**
 * The casino's access to the app header (implemented by casino2.CasinoHeaderDelegate).
 */
interface CasinoHeaderInputs {
    val casinoHeaderManagerApi: HeaderApi
}
