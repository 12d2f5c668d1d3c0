// Stand-in for the vendor SDK's feedback view model.
package com.ahzy.common.module.mine.feedback

import android.app.Application
import com.ahzy.common.module.base.BaseViewModel
import com.ahzy.common.net.AhzyApi

open class FeedbackViewModel(application: Application, val mBinder: AhzyApi) : BaseViewModel(application)
