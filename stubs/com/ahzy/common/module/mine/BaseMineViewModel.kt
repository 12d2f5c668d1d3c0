// Stand-in for the vendor SDK's "mine" page view model: the stored user and its VIP state.
package com.ahzy.common.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.UserManager
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.BaseViewModel

open class BaseMineViewModel(application: Application) : BaseViewModel(application) {

    val oUser = MutableLiveData<User?>(UserManager.loadUser(application))
    val userStatus = MutableLiveData(oUser.value?.mStatus ?: false)

    /** Reads the stored user again, e.g. after a login. */
    fun refreshUser() {
        val user = UserManager.loadUser(app)
        oUser.value = user
        userStatus.value = user?.mStatus ?: false
    }
}
