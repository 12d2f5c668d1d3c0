// Stand-in for the vendor SDK's web page view model.
package com.ahzy.common.module.web

import android.app.Application
import com.ahzy.common.module.base.BaseViewModel
import com.ahzy.common.net.AhzyApi

open class WebViewModel(application: Application, val mBinder: AhzyApi) : BaseViewModel(application)
