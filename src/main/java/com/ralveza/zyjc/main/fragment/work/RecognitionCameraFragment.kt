/*
 * A full-screen camera page that shows a CameraX preview, takes photos or picks them from the
 * gallery, and then returns them to the caller, collects them for a later confirm, or sends them
 * to recognition. The path for each photo depends on two values: the capture mode in
 * viewModel.takeModeLiveData and viewModel.type. Collected URIs build up in selectedUris.
 * addPhotos fills that list, onConfirmClicked forwards it and onBackPressed clears it. Recognition
 * results arrive through correctInfoLiveData and open the result page. Camera binding has to wait
 * until the preview is laid out, because imageCapture reads the preview's measured size.
 */
package com.ralveza.zyjc.main.fragment.work

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.WindowManager
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import permissions.PermissionRequester
import com.bumptech.glide.Glide
import com.ralveza.zyjc.base.ZypgBaseFragment
import com.ralveza.zyjc.databinding.FragmentCameraBinding
import com.ralveza.zyjc.main.fragment.paper.PaperRestoreFragment
import com.ralveza.zyjc.main.fragment.result.ResultFragment
import com.ralveza.zyjc.utils.AppHelper
import com.ralveza.zyjc.utils.CameraHelper
import com.ralveza.zyjc.utils.DialogUtils
import com.ralveza.zyjc.widget.setSystemBarsColor
import image.ImageOptions
import ext.LiveDataUtils
import toast.ToastUtils
import router.ActivityRouter
import navigation.PageNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import picker.ImagePicker
import pickerconfig.PickerOptions
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

@SuppressLint("RestrictedApi")
class RecognitionCameraFragment : ZypgBaseFragment<FragmentCameraBinding, CorrectWorkViewModel>() {

    companion object {
        const val PHOTO_MODE_KEY = "photoMode"
        const val MODE_SINGLE_CAPTURE = 0
        const val MODE_PICK_SINGLE = 1
        const val MODE_SWAP_PHOTO = 2
        const val MODE_SAVE_PHOTO = 3
        const val MODE_PAPER_RESTORE = 4
        const val ASPECT_RATIO_4_3 = 4.0 / 3.0
        const val ASPECT_RATIO_16_9 = 16.0 / 9.0

        /**
         * Starts this page through ActivityRouter with "type" and "mode" extras under the given
         * request code.
         */
        fun launch(any: Any, type: Int, mode: Int, requestCode: Int) {
            ActivityRouter.from(any).requestCode(requestCode).put("type", type).put("mode", mode)
                .start(RecognitionCameraFragment::class.java)
        }
    }

    override val viewModel: CorrectWorkViewModel by viewModel()

    private var camera: Camera? = null
    /**
     * Photos collected on this page, in the order they were added.
     */
    private val selectedUris = arrayListOf<Uri>()
    /**
     * Built lazily on first access, so the size, aspect ratio and rotation come from the preview
     * at that moment. bindCameraPreview reads it from inside preview.post, which runs after
     * layout, so the measured width and height are not zero.
     */
    private val imageCapture: ImageCapture by lazy {
        val width = mViewBinding.preview.measuredWidth
        val height = mViewBinding.preview.measuredHeight
        val aspectRatio = calculateAspectRatio(width, height)
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val rotation = windowManager.defaultDisplay.rotation
        ImageCapture.Builder()
            .setMaxResolution(Size(width, height))
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .build()
    }

    override fun isFullScreen(): Boolean = true
    private lateinit var backgroundExecutor: ExecutorService
    private val mainExecutor by lazy {
        ContextCompat.getMainExecutor(requireContext())
    }

    @SuppressLint("RestrictedApi")
    private fun calculateAspectRatio(width: Int, height: Int): Int {
        // The long side is divided by the short side so that portrait and landscape give the same
        // ratio. For example, 1080x1920 gives 1.778, which is 0.444 from 4:3 and 0 from 16:9, so
        // the result is RATIO_16_9. A size of 1080x1440 gives 1.333 and therefore RATIO_4_3. On a
        // tie the <= picks 4:3.
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - ASPECT_RATIO_4_3) <= abs(previewRatio - ASPECT_RATIO_16_9)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    fun onConfirmClicked() {
        // With nothing collected, confirm does nothing.
        if (selectedUris.isEmpty()) return
        val mode = viewModel.takeModeLiveData.value
        // Paper-restore mode hands the URIs to PaperRestoreFragment and the page stays open. Every
        // other mode finishes the page and returns them under "imageList".
        if (mode != MODE_PAPER_RESTORE) {
            val data = Bundle().apply {
                // The bundle gets its own ArrayList, so later changes to selectedUris do not alter
                // what was returned.
                val array = ArrayList<Uri>()
                array.addAll(selectedUris)
                putParcelableArrayList("imageList", array)
            }
            PageNavigator.finishWithResult(true, this, data)
            return
        }
        PaperRestoreFragment.start(requireContext(), selectedUris)
    }

    fun showPermissionHelp() {
        DialogUtils.showHelperDialog(requireActivity())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        AppHelper.setNavigationBar(requireActivity(), false)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this
        activity?.setSystemBarsColor(Color.BLACK)
        observeResults()
        startCameraPreview()
    }

    fun startCameraPreview() {
        // Posting to the preview defers binding until after its layout pass, so the measured sizes
        // given to imageCapture and bindCamera are real.
        mViewBinding.preview.post {
            bindCameraPreview()
        }
    }

    private fun bindCameraPreview() {
        // The callback stores the bound camera. Until it runs, camera is null and switchFlashTorch
        // sends no torch command.
        CameraHelper.bindCamera(
            activity = requireActivity(),
            surfaceProvider = mViewBinding.preview.surfaceProvider,
            imageCapture = imageCapture,
            applyWidthPixels = mViewBinding.preview.measuredWidth,
            applyHeightPixel = mViewBinding.preview.measuredHeight
        ) { cameraInstance ->
            camera = cameraInstance
        }
    }

    fun observeResults() {
        // A result from before the view was recreated was shown already.
        val shown = viewModel.correctInfoLiveData.value
        // The check is by identity, so a new info object launches the result page even if it
        // equals the one shown before.
        viewModel.correctInfoLiveData.observe(viewLifecycleOwner) { info ->
            if (info !== shown) ResultFragment.launch(requireContext(), info.uri, info.correctResultList)
        }
    }

    // Capture the current photo
    fun onCapturePhoto(view: View) {
        // mainExecutor makes the callbacks below run on the main thread, where they set LiveData
        // values and show toasts. A null savedUri is ignored.
        val outputOptions = viewModel.createOutputFileOptions()
        imageCapture.takePicture(
            outputOptions,
            mainExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    ToastUtils.show(this@RecognitionCameraFragment, "拍照失败: ${exc.message}")
                }
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    output.savedUri?.let {
                        // Routing is as follows. Paper-restore mode with type MODE_SINGLE_CAPTURE
                        // recognizes the photo at once. Paper-restore mode with MODE_PICK_SINGLE
                        // collects it, and any other type does nothing. MODE_SAVE_PHOTO collects
                        // it. Every other mode returns it under "photoUri" and finishes the page.
                        if (viewModel.takeModeLiveData.value == MODE_PAPER_RESTORE) {
                            when (viewModel.type) {
                                MODE_SINGLE_CAPTURE -> {
                                    viewModel.recognizeImage(it)
                                }
                                MODE_PICK_SINGLE -> {
                                    addPhotos(it)
                                }
                            }
                        } else {
                            if (viewModel.takeModeLiveData.value == MODE_SAVE_PHOTO){
                                addPhotos(it)
                            } else {
                                val data = Bundle().apply {
                                    putParcelable("photoUri", it)
                                }
                                PageNavigator.finishWithResult(true, this@RecognitionCameraFragment, data)
                            }
                        }
                    }
                }
            })
    }

    fun requestStoragePermission() {
        // selectImages runs from the grant callback, so the picker opens only after the storage
        // permission is granted.
        PermissionRequester.request(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            "获取此权限仅用来作业批改，试卷还原，角度测量，直角工具使用，改权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
            "获取权限失败",
            null
        ) {
            selectImages()
        }
    }
    private fun selectImages() {
        // The picker limit is one image for type MODE_SINGLE_CAPTURE and nine for any other type.
        val max = if (viewModel.type == MODE_SINGLE_CAPTURE) 1 else 9
        val pickerOptions = PickerOptions(max = max)
        ImagePicker().pick(activity, pickerOptions) { files ->
            val uris = ArrayList<Uri>(files.size).apply {
                files.forEach {
                    add(it.toUri())
                }
            }
            // An empty pick does nothing. Type MODE_SINGLE_CAPTURE recognizes the first URI, and
            // MODE_PICK_SINGLE collects all of them. Other types ignore the pick.
            if (uris.isNotEmpty()) {
                if (viewModel.type == MODE_SINGLE_CAPTURE) {
                    viewModel.recognizeImage(uris.first())
                } else if (viewModel.type == MODE_PICK_SINGLE) {
                    addPhotos(*uris.toTypedArray())
                }
            }
        }
    }

    private fun addPhotos(vararg uris: Uri) {
        selectedUris.addAll(uris)
        // The thumbnail shows the first URI of this batch, not the first photo overall.
        // picNum receives the running total.
        viewModel.takePicturesOrNot.value = true
        Glide.with(mViewBinding.thumbnail).load(uris.first()).apply(ImageOptions.roundedCorners(500))
            .into(mViewBinding.thumbnail)
        viewModel.picNum.value = selectedUris.size
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        backgroundExecutor = Executors.newSingleThreadExecutor()
    }
    fun switchFlashTorch(view: View) {
        // The torch is set to the opposite of the current flashIsOn, with null counting as off,
        // and the flag is then toggled to match. With no bound camera, only the flag flips.
        camera?.cameraControl?.enableTorch(!(viewModel.flashIsOn.value ?: false))
        LiveDataUtils.toggle(viewModel.flashIsOn)
    }

    fun onClickBack(view: View) = onBackPressed()

    override fun onBackPressed() {
        // Back unwinds one step per press. It first clears the collected photos, then leaves the
        // recognition state, and only then performs the normal back action. Clearing leaves picNum
        // and the thumbnail as they were.
        if (viewModel.takePicturesOrNot.value == true) {
            ToastUtils.show(this, "已清空拍摄内容")
            viewModel.takePicturesOrNot.value = false
            selectedUris.clear()
        } else if (viewModel.recognitionState.value == true) {
            viewModel.recognitionState.value = false
        } else {
            super.onBackPressed()
        }
    }
}
