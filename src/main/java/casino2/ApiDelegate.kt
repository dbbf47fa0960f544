/*
 * Satisfies ApiInputs by holding the given loading API as its api property.
 */
package casino2

import inputs.ApiInputs
import casinohost.LoadingApi as CasinoApi

class ApiDelegate(override val api: CasinoApi): ApiInputs
