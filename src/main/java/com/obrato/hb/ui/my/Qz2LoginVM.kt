/*
 * Binds a WeChat code through UserRepository, running the call in updateWithActionLoading with
 * loginStatus as its target; a blank code returns a fixed HBApiRes without calling the repository.
 */
package com.obrato.hb.ui.my

import androidx.lifecycle.MutableLiveData
import com.obrato.hb.net.HBApiRes
import com.solroto.base.loading.LoadingViewModel
import user.UserRepository

class Qz2LoginVM : LoadingViewModel() {

    val loginStatus = MutableLiveData<HBApiRes<Any>>()
    fun bindWechat(wxCode: String) {
        updateWithActionLoading(loginStatus) {
            if (wxCode.isBlank()) {
                return@updateWithActionLoading HBApiRes<Any>(null, -1, null)
            }
            UserRepository.bindWechat(wxCode)
        }
    }

}
