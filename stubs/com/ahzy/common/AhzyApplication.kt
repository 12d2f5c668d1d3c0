// Stand-in for the vendor SDK's application base: remembers the running application.
package com.ahzy.common

import android.app.Application

open class AhzyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        current = this
    }

    companion object {
        /** The running application, set in onCreate. */
        var current: AhzyApplication? = null
            private set
    }
}
