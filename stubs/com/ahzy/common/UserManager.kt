// Stand-in for the vendor SDK's user store: the signed-in user kept in SharedPreferences on the device.
package com.ahzy.common

import android.content.Context
import com.ahzy.common.data.bean.User
import org.json.JSONObject

object UserManager {

    private const val PREFS = "ahzy_user"
    private const val KEY_USER = "user"

    fun loadUser(context: Context): User? {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_USER, null)
            ?: return null
        val o = JSONObject(json)
        return User(
            username = o.optString("username").ifEmpty { null },
            nickName = o.optString("nickName").ifEmpty { null },
            avatarUrl = o.optString("avatarUrl").ifEmpty { null },
            expireTime = o.optString("expireTime").ifEmpty { null },
            mStatus = o.optBoolean("mStatus", false)
        )
    }

    fun getUser(context: Context): User? = loadUser(context)

    fun saveUser(context: Context, user: User) {
        val o = JSONObject()
            .put("username", user.username ?: "")
            .put("nickName", user.nickName ?: "")
            .put("avatarUrl", user.avatarUrl ?: "")
            .put("expireTime", user.expireTime ?: "")
            .put("mStatus", user.mStatus)
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_USER, o.toString()).apply()
    }

    fun logout(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_USER).apply()
    }

    /** Whether the signed-in user is VIP. Billing never grants it (see setVipForTest). */
    fun isVip(context: Context): Boolean = loadUser(context)?.mStatus == true

    /** The VIP state of the signed-in user, or null when nobody is signed in. */
    suspend fun checkUserStatus(): Boolean? {
        val context = AhzyApplication.current ?: return null
        return loadUser(context)?.mStatus
    }

    /** For tests only: sets the VIP state of the signed-in user (the billing stand-in always answers unpaid). */
    fun setVipForTest(context: Context, vip: Boolean) {
        val user = loadUser(context) ?: return
        user.mStatus = vip
        saveUser(context, user)
    }
}
