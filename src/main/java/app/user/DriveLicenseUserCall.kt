/*
 * Holds a DriveLicenseParam and sends it as a driving-info update when invoked.
 */
package app.user

import api.getBuffer
import com.obrato.hb.net.DriveLicenseParam

class DriveLicenseUserCall(private val driveLicenseParam: DriveLicenseParam) {
    suspend operator fun invoke() = getBuffer().updateDrivingInfo(driveLicenseParam)
}
