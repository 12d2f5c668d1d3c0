/*
 * Registers the app's dependencies with Koin in two modules: one holds single shared instances of
 * the two service APIs and the Moshi instance, the other holds view model factories. Each
 * constructor argument is resolved with get(), so an Application must already be in the container
 * wherever application = get() appears. The login view model also needs a Bundle passed as an
 * injection parameter when it is requested.
 */
package app.di

import android.os.Bundle

import api.PaperRecordBinder
import api.ServiceApi
import api.ServiceApiFactory

import com.ahzy.common.module.base.BaseViewModel
import com.ahzy.common.module.mine.BaseMineViewModel
import com.ahzy.common.module.mine.accountsetting.AccountSettingViewModel
import com.ahzy.common.module.mine.feedback.FeedbackViewModel
import com.ahzy.common.module.web.WebViewModel
import com.ahzy.common.module.wechatlogin.LoginViewModel
import com.ahzy.common.net.AhzyApi
import com.squareup.moshi.Moshi

import json.MoshiProvider

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    val networkModuleDef = module {
        // A single is built on first lookup and the same instance is then returned to every later
        // request for AhzyApi.
        single<AhzyApi> {
            PaperRecordBinder().create()
        }

        single<ServiceApi> {
            ServiceApiFactory()
                .create()
        }

        single<Moshi> {
            MoshiProvider.provide()
        }
    }

    val viewModelModuleDef = module {
        // Each viewModel entry creates a new instance per ViewModel owner, which keeps it across
        // configuration changes.
        viewModel {
            BaseViewModel(
                application = get()
            )
        }
        viewModel {
            // mBinder is resolved by its type from the container, so a matching single must be
            // registered in a loaded module.
            FeedbackViewModel(
                application = get(),
                mBinder = get()
            )
        }
        viewModel {
            WebViewModel(
                application = get(),
                mBinder = get()
            )
        }
        // The bundle is taken from the first injection parameter.
        viewModel { (bundle: Bundle) ->
            LoginViewModel(
                application = get(),
                bundle = bundle
            )
        }
        viewModel {
            AccountSettingViewModel(
                application = get()
            )
        }
        viewModel {
            BaseMineViewModel(
                application = get()
            )
        }
    }
}
