/*
 * Inflates every file under src/main/res/layout with the app theme, finding each one's id through
 * the R.layout field of the same name. Layouts with an android:tag of layout/<name>_0 go through
 * DataBindingUtil and must yield a binding tied to their root; merge layouts must attach to a
 * parent; the rest inflate detached. Failures are collected, not thrown, so one run reports every
 * broken layout at once.
 */
package com.ralveza.zyjc

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every layout of the app inflates with the app theme; data-binding layouts through DataBindingUtil into their binding. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyLayoutInflates() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // A relative path, so the test must run from the module directory; sorting keeps the
        // failure list in a stable order.
        val files = File("src/main/res/layout").listFiles()!!.sortedBy { it.name }
        val failures = mutableListOf<String>()
        for (file in files) {
            val name = file.name.removeSuffix(".xml")
            // A file with no matching R.layout field throws here, outside the try, and fails the
            // whole test at once.
            val id = R.layout::class.java.getField(name).getInt(null)
            val xml = file.readText()
            try {
                val parent = FrameLayout(context)
                when {
                    "android:tag=\"layout/${name}_0\"" in xml -> {
                        // attachToRoot is false: the parent only supplies layout params.
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
                        assertTrue("$name has no binding", binding != null)
                        binding!!.executePendingBindings()
                        // The binding must be findable again from its root view.
                        assertEquals(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
                    }
                    "<merge" in xml -> assertTrue(inflater.inflate(id, parent, true) === parent && parent.childCount > 0)
                    else -> inflater.inflate(id, parent, false)
                }
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        // Keeps a wrong or empty directory from passing with no failures.
        assertTrue(files.size > 40)
        // Joined into one string so the assertion message shows every failure.
        assertEquals("", failures.joinToString("\n"))
    }
}
