package device

/** The device facts of app.lifecycle2 under the name and the `instance` the header bean uses. */
object DeviceInfo {
    /**
     * JvmStatic lets Java read this as DeviceInfo.getInstance() without going through INSTANCE.
     */
    @JvmStatic
    val instance = app.lifecycle2.DeviceInfo
}
