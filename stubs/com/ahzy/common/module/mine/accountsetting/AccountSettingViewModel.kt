// Stand-in for the vendor SDK's account-setting view model.
package com.ahzy.common.module.mine.accountsetting

import android.app.Application
import com.ahzy.common.module.base.BaseViewModel

open class AccountSettingViewModel(application: Application) : BaseViewModel(application)
