/*
 * A ConstraintLayout that plays a scanning effect while recognition runs. In the effect, a
 * viewfinder image sweeps down the captured photo's height as it fades, and a loading image spins.
 * onFinishInflate looks up the views, and setRecognition starts or stops the effect. Detaching
 * from the window stops it too.
 */
package com.ralveza.zyjc.main.fragment.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralveza.zyjc.R
import java.util.concurrent.atomic.AtomicBoolean

class RecognitionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private var viewfinderView: ImageView? = null
    private var capturePhotoView: ImageView? = null
    private var loadingView: ImageView? = null
    private var bottomArea: View? = null
    private var animator: ValueAnimator? = null

    /**
     * percent runs from 0 to 1, so translationY runs from minus the viewfinder height to the photo
     * height minus it, and alpha runs from 1.2 to 0.2. For example, with a photo height of 800, a
     * viewfinder height of 100 and percent 0.5, translationY is 300 and alpha is 0.7.
     */
    private fun applyAnimationFrame(animator: ValueAnimator) {
        val percent = animator.animatedValue as Float
        val maxHeight = (capturePhotoView?.height ?: 0) * percent
        val maxDistance = maxHeight - (viewfinderView?.height ?: 0)
        val alpha = 1 - percent + 0.2f
        viewfinderView?.alpha = alpha
        viewfinderView?.translationY = maxDistance
    }

    private fun startAnimations() {
        // An animator from an earlier start is stopped first, so only one ever runs.
        stopAnimations()
        // Each sweep takes 1500 ms and restarts from 0 forever, so only stopAnimations ends it.
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500)
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.repeatMode = ValueAnimator.RESTART
        animator?.addUpdateListener(::applyAnimationFrame)
        animator?.start()

        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_anim)
        rotateAnimation.interpolator = LinearInterpolator()
        loadingView?.startAnimation(rotateAnimation)
    }

    fun stopAnimations() {
        // After a stop, the viewfinder keeps the alpha and translation of the last frame that was
        // applied.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        loadingView?.clearAnimation()
    }

    // The first call only sets the flag; later calls start or stop the animations.
    fun setRecognition(isRecognition: Boolean) {
        if (recognitionStarted.getAndSet(true)) {
            if (isRecognition) {
                startAnimations()
            } else {
                stopAnimations()
            }
        }
    }

    /**
     * Stopping here ends the endless animator once the view leaves the window.
     */
    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimations()
    }

    /**
     * This flag is never reset, so after the first setRecognition call every later call takes
     * effect.
     */
    private val recognitionStarted = AtomicBoolean(false)

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewfinderView = findViewById(R.id.viewfinder)
        bottomArea = findViewById(R.id.bottomArea)
        capturePhotoView = findViewById(R.id.capture_photo)
        loadingView = findViewById(R.id.loadingView)
    }
}
