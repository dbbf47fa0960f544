/*
 * Satisfies CasinoHeaderInputs by holding the given header API as its required property.
 */
package casino2

import inputs.CasinoHeaderInputs
import casinohost.HeaderApi as CasinoHeaderManagerApi

class CasinoHeaderDelegate(override val casinoHeaderManagerApi: CasinoHeaderManagerApi): CasinoHeaderInputs
