package app.loading2

import java.io.Serializable

/**
 * A serializable pair of boolean flags.
 */
data class BoolPair(val primary: Boolean, val secondary: Boolean = true) : Serializable {
    companion object {
        val ACTIVE = BoolPair(true)
        val INACTIVE = BoolPair(false)
    }
}
