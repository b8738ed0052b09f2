/*
 * Holds at most one listener: setListener replaces the previous one, and null turns it off. Events
 * raised while no listener is set are dropped, not queued.
 */
package api

/** Receives the events the app raises. */
interface EventListener {
    fun onEvent(name: String)
    fun onEventWithParams(name: String, params: Map<String, String>)
}

/** Hands the app's events to the listener the Application sets. */
object EventHub {
    private var listener: EventListener? = null

    fun setListener(listener: EventListener?) {
        this.listener = listener
    }

    fun onEvent(name: String) {
        listener?.onEvent(name)
    }

    fun onEventWithParams(name: String, params: Map<String, String>) {
        listener?.onEventWithParams(name, params)
    }
}
