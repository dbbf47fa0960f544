/*
 * Satisfies CasinoToastInputs by holding the given toast API as its required property.
 */
package casino2

import inputs.CasinoToastInputs
import casinohost.ToastApi as CasinoToastApi

class CasinoToastDelegate(override val casinoToastApi: CasinoToastApi): CasinoToastInputs
