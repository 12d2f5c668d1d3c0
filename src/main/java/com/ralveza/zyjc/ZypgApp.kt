/*
 * Application entry. onCreate stores the instance for the static getters, installs the crash
 * handler, then starts Koin with the app's modules. getInstance and getVersionName both read that
 * instance, so they work only after onCreate has run.
 */
package com.ralveza.zyjc

import android.util.Log
import app.crash.CrashHandler
import com.ahzy.common.AhzyApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class ZypgApp : AhzyApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        CrashHandler().install { Log.e("ZypgApp", "uncaught exception", it) }
        // A host that creates the application again in one process (tests) finds Koin started.
        stopKoin()
        startKoin {
            androidContext(this@ZypgApp)
            modules(
                di.AppModules.viewModelModule,
                di.AppModules.dataModule,
                app.di.AppModules.networkModuleDef,
                app.di.AppModules.viewModelModuleDef
            )
        }
    }

    companion object {
        /**
         * lateinit, so calling getInstance or getVersionName before onCreate throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: ZypgApp

        @JvmStatic
        fun getInstance(): ZypgApp = instance

        @JvmStatic
        fun getVersionName(): String =
            instance.packageManager.getPackageInfo(instance.packageName, 0).versionName ?: ""
    }
}
