// Stand-in for the vendor SDK's login page (sign-in stand-in): binding from the type argument, agreement text, login result.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.AhzyBaseActivity
import com.ahzy.common.module.ResultLauncherObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.lang.reflect.ParameterizedType

abstract class AhzyLoginActivity<VB : ViewBinding> : AhzyBaseActivity() {

    /** Starts the login page for a result. */
    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultLauncherObserver(registry)

    lateinit var mViewBinding: VB

    val viewModel: LoginViewModel by viewModel { parametersOf(intent.extras ?: Bundle()) }

    abstract fun getAgreementView(): TextView

    open fun setupAgreementText() {
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        mViewBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(mViewBinding.root)
        initView(savedInstanceState)
        setupAgreementText()
        viewModel.loginResult.observe(this) { ok ->
            if (ok) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        const val EXTRA_LOGIN_CHANNEL_LIST = "login_channel_list"
    }
}
