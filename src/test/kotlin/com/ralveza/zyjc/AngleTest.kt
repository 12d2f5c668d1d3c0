/*
 * Runs angle measurement under Robolectric with native graphics. It grants the camera permission
 * and names a picture file in zyjc.camera.picture before the main activity starts, so the preview
 * can show that file. From the home entry it then reaches the angle screen, drags the pointer to
 * two positions and checks the angles shown. Last, it toggles the frozen frame on and off.
 */
package com.ralveza.zyjc

import android.Manifest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralveza.zyjc.main.MainActivity
import com.ralveza.zyjc.main.fragment.angle.AngleMeasureFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.io.path.createTempDirectory

/** Angle measurement over the camera, from the home entry. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AngleTest {

    @Test
    fun showsTheCameraTheRoundedUpAngleAndFreezesAFrame() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val picture = Ui.photo(File(createTempDirectory().toFile(), "desk.png"), "45+45=90")
        // The property is set before the main activity starts, so any read of it during start-up
        // already sees the file; nothing in this test clears it afterwards.
        System.setProperty("zyjc.camera.picture", picture.path)
        val main = Ui.start(Intent(app, MainActivity::class.java))
        Ui.tap(main, "角度测量")
        val angle = Ui.next()

        // The fragment is taken as the first in the support fragment manager, so adding another
        // fragment ahead of AngleMeasureFragment breaks this cast; mViewBinding is read directly
        // as a field.
        val binding = ((angle as AppCompatActivity).supportFragmentManager.fragments[0] as AngleMeasureFragment).mViewBinding
        val preview = binding.previewView
        assertEquals(800, preview.bitmap!!.width) // the stand-in camera's picture is shown
        assertTrue(Ui.texts(angle).contains("90"))
        val pointer = binding.angleMeasurePointer
        // Touch points are relative to the pointer view: x from its horizontal centre, y upward
        // from its bottom edge, so (dx, dy) is a vector from a pivot at the bottom middle.
        val pivotX = pointer.width / 2f
        fun drag(dx: Float, dy: Float): List<String> {
            val time = SystemClock.uptimeMillis()
            // Only ACTION_DOWN is sent, with no ACTION_UP, so the shown angle must follow from the
            // down event alone.
            pointer.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, pivotX + dx, pointer.height - dy, 0))
            Ui.settle()
            return Ui.texts(angle)
        }
        // atan(50 / 100) is 26.565 degrees, which is shown as 27.
        assertTrue(drag(100f, 50f).contains("27")) // 26.57 degrees
        // (-100, 100) points up and to the left, at 180 - 45 = 135 degrees.
        assertTrue(drag(-100f, 100f).contains("135"))

        val photo = binding.photoImage
        // One label toggles the frame. The first tap shows photoImage with a bitmap whose pixels
        // equal the preview's. The second tap hides it and leaves a BitmapDrawable whose bitmap is
        // null.
        Ui.tap(angle, "定格画面")
        assertEquals(View.VISIBLE, photo.visibility)
        assertTrue((photo.drawable as BitmapDrawable).bitmap.sameAs(preview.bitmap))
        Ui.tap(angle, "定格画面")
        assertEquals(View.GONE, photo.visibility)
        assertNull((photo.drawable as BitmapDrawable).bitmap)
    }
}
