package tools

import android.content.Context
import android.content.pm.PackageManager

object DeviceInfoUtils {

    private const val CHANNEL_KEY = "CHANNEL"

    /** The distribution channel, from the manifest meta-data CHANNEL. */
    fun getChannel(context: Context): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(CHANNEL_KEY)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
