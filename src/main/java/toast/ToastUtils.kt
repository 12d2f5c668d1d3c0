package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {

    fun show(context: Context?, msg: CharSequence?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, msg: CharSequence?) {
        show(fragment.context, msg)
    }
}
