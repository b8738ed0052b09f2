// Stand-in for the MSA OAID SDK's sample helper (DemoHelper), whose SDK can't be had here: it reads no device ids.
package com.obrato.statistics

import android.content.Context

class DemoHelper(private val listener: DeviceIdListener) {
    interface DeviceIdListener {
        fun onDeviceIds(deviceIds: String?)
    }

    fun getDeviceIds(context: Context) {
        // Always null here; the SDK sample reports the device ids.
        listener.onDeviceIds(null)
    }
}
