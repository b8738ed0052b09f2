/*
 * Holds a ReviewLoginParam and sends it as a login request when invoked, returning the review
 * login response.
 */
package app.user

import api.getBuffer
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.ReviewLoginBean
import com.obrato.hb.net.ReviewLoginParam

class ReviewLoginCall(private val reviewLoginParam: ReviewLoginParam) {
    suspend operator fun invoke(): HBApiRes<ReviewLoginBean> {
        return getBuffer().login(reviewLoginParam)
    }
}
