/*
 * Shows a live camera preview with an angle pointer view and displays the pointer's angle through
 * the view model's angleText. onActivityCreated connects the binding to the view model and this
 * fragment, and makes the fragment the lifecycle owner so LiveData changes reach the layout. Only
 * then does it bind the camera and start listening for angle changes. togglePhoto flips photoShown
 * and either copies the current preview bitmap into photoImage or clears it.
 */
package com.ralveza.zyjc.main.fragment.angle

import android.os.Bundle
import android.view.View
import com.ralveza.zyjc.base.ZypgBaseFragment
import com.ralveza.zyjc.databinding.FragmentAngleMeasureBinding
import com.ralveza.zyjc.utils.CameraHelper
import kotlin.math.ceil
import router.ActivityRouter
import org.koin.androidx.viewmodel.ext.android.viewModel

class AngleMeasureFragment :
    ZypgBaseFragment<FragmentAngleMeasureBinding, AngleMeasureViewModel>() {

    private val angleViewModel: AngleMeasureViewModel by viewModel()

    override val viewModel: AngleMeasureViewModel
        get() = angleViewModel

    fun startCamera() {
        CameraHelper.bindCamera(requireActivity(), mViewBinding.previewView.surfaceProvider)
    }

    // Freezes the current preview frame as a photo, or clears it again
    fun togglePhoto(view: View) {
        // Comparing with true treats a null LiveData value as not shown.
        if (angleViewModel.photoShown.value == true) {
            angleViewModel.photoShown.value = false
            mViewBinding.photoImage.setImageBitmap(null)
        } else {
            angleViewModel.photoShown.value = true
            mViewBinding.photoImage.setImageBitmap(mViewBinding.previewView.bitmap)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.viewModel = angleViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        startCamera()
        mViewBinding.angleMeasurePointer.setAngleChangeListener {
            // ceil rounds up before the conversion to Int, so 44.2 shows as 45 and -3.7 shows as
            // -3.
            angleViewModel.angleText.value = ceil(it.toDouble()).toInt().toString()
        }
    }

    companion object {
        fun start(any: Any) {
            ActivityRouter.from(any).start(AngleMeasureFragment::class.java)
        }
    }
}
