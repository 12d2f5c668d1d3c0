package router

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.base.arch.BindingFragment

/**
 * Shows the fragment that ActivityRouter names, with the router's extras as its arguments, and
 * forwards back presses to it.
 */
class FragmentHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: run {
                finish()
                return
            }
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, name)
                .commitNow()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(android.R.id.content)
        if (fragment is BindingFragment<*>) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "router.fragment"
        const val EXTRA_ARGUMENTS = "router.arguments"
    }
}
