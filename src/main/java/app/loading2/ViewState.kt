package app.loading2

import java.io.Serializable

/** Serializable state made of a numeric code and an optional label. */
data class ViewState(val code: Int, val label: String? = null) : Serializable {
    companion object {
        const val IDLE_CODE = 0
        const val SHOWN_CODE = 1
        const val HIDDEN_CODE = 2
        const val FADING_CODE = 3

        val IDLE: ViewState = ViewState(IDLE_CODE)
        val SHOWN: ViewState = ViewState(SHOWN_CODE)
        val HIDDEN: ViewState = ViewState(HIDDEN_CODE)
        val FADING: ViewState = ViewState(FADING_CODE)
    }
}
