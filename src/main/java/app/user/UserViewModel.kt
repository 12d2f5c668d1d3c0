/*
 * Holds the stored user and its status as LiveData, loaded once at creation and again on each
 * refresh; the status is false when no user is loaded.
 */
package app.user

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.UserManager
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.BaseViewModel

class UserViewModel(app: Application) : BaseViewModel(app) {

    val user: MutableLiveData<User> = MutableLiveData(UserManager.loadUser(app))
    val userStatus: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        userStatus.value = user.value?.mStatus ?: false
    }


    fun refresh() {
        val u = UserManager.loadUser(app)
        // Setting value directly means refresh must be called on the main thread.
        user.value = u
        userStatus.value = (u?.mStatus ?: false)
    }

}
