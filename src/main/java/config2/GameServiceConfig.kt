/*
 * Holds the header map for the game service, printed in the same form as the generated data-class
 * toString.
 */
package config2

data class GameServiceConfig(val headers: Map<String, String>) {
    override fun toString(): String {
        return "GameServiceConfig(headers=$headers)"
    }
}
