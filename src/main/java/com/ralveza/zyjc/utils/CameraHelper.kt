/*
 * Binds CameraX use cases for a FragmentActivity behind a camera permission request, and
 * separately asks a Fragment for that permission, with toasts on denial. bindCamera makes the
 * request and then waits for the ProcessCameraProvider future on the main executor. It hands off
 * to bindCameraUseCases, which builds a Preview and merges it with the optional ImageCapture and
 * any extra use cases. That method unbinds everything, binds the new set to the activity's
 * lifecycle and passes the resulting Camera to getCamera. calculateAspectRatio maps view
 * dimensions to the AspectRatio constant that bindCamera's aspectRatio parameter takes.
 */
package com.ralveza.zyjc.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.util.Rational
import android.util.Size
import android.view.WindowManager
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.common.util.concurrent.ListenableFuture
import logging.Logger
import toast.ToastUtils
import permissions.PermissionRequester
import permissions.PermissionResultCallback

object CameraHelper {

    /**  使用摄像头的比例值 [ImageCapture] [Preview] [ImageAnalysis] */
    fun calculateAspectRatio(width: Int, height: Int): Int {
        // Dividing the longer side by the shorter makes the result independent of orientation:
        // 1080×1920 gives 1.78, nearest 16:9, and 1200×1600 gives 1.33, nearest 4:3; an exact tie
        // returns 4:3.
        val previewRatio = Math.max(width, height).toDouble() / Math.min(width, height)
        if (kotlin.math.abs(previewRatio - 4.0 / 3.0) <= kotlin.math.abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    @SuppressLint("RestrictedApi")
    fun bindCamera(activity: FragmentActivity,
                   surfaceProvider: Preview.SurfaceProvider,
                   imageCapture: ImageCapture? = null,
                   cameraIsBack: Boolean = true,
                   aspectRatio: Int = AspectRatio.RATIO_16_9,
                   useCases: List<UseCase>? = null,
                   applyWidthPixels: Int? = null,
                   applyHeightPixel: Int? = null,
                   getCamera: ((Camera) -> Unit)? = null,
    ) {

        // Provider lookup and binding live inside the trailing block passed to
        // PermissionRequester.request, so they depend on the outcome of this camera permission
        // request rather than running directly.
        PermissionRequester.request(
            activity,
            Manifest.permission.CAMERA,
            "获取此权限仅用来作业批改，试卷还原，角度测量，直角工具使用，改权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
            "获取权限失败",
            null
        ) {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
            // The listener runs on the main executor after the future completes, so get() in
            // bindCameraUseCases returns without blocking and binding happens on the main thread.
            cameraProviderFuture.addListener(Runnable {
                bindCameraUseCases(cameraProviderFuture,
                    imageCapture,
                    applyWidthPixels,
                    applyHeightPixel,
                    aspectRatio,
                    useCases,
                    cameraIsBack,
                    activity,
                    getCamera,
                    surfaceProvider)
            }, ContextCompat.getMainExecutor(activity))
        }
    }

    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
                                   imageCapture: ImageCapture?,
                                   applyWidthPixels: Int?,
                                   applyHeightPixel: Int?,
                                   aspectRatio: Int,
                                   useCases: List<UseCase>?,
                                   cameraIsBack: Boolean,
                                   activity: FragmentActivity,
                                   getCamera: ((Camera) -> Unit)?,
                                   surfaceProvider: Preview.SurfaceProvider,
    ) {
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        // Explicit sizing applies only when imageCapture and both pixel values are given; if any
        // of them is null, the aspectRatio branch below is used and the pixel values are ignored.
        if (imageCapture != null && applyWidthPixels != null && applyHeightPixel != null) {
            val size = Size(applyWidthPixels, applyHeightPixel)
            val windowManager =
                activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The display rotation read here fixes the preview's target rotation at bind time.
            val rotation = windowManager.defaultDisplay.rotation

            val preview = Preview.Builder().apply {
                setMaxResolution(size)
                setTargetRotation(rotation)
                setTargetResolution(size)
            }.build().apply {
                setSurfaceProvider(surfaceProvider)
            }

            // The capture is cropped to the requested proportions, e.g. 1080×1440 gives the
            // rational 1080/1440 (3:4), while the preview targets the same Size.
            imageCapture.setCropAspectRatio(
               Rational(applyWidthPixels, applyHeightPixel)
            )
            // imageCapture stays out of this list because it is passed as a separate trailing
            // argument to bindToLifecycle.
            val mergerUseCases = mutableListOf<UseCase>(preview).apply {
                useCases?.let {
                    this.addAll(useCases)
                }
            }

            val cameraSelector =
                if (cameraIsBack) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
            try {
                // All use cases bound through this provider are released first, so calling
                // bindCamera again replaces the earlier binding; if binding fails it is only
                // logged, and getCamera is not called.
                cameraProvider.unbindAll()
                val camera: Camera =
                    cameraProvider.bindToLifecycle(activity,
                        cameraSelector,
                        *mergerUseCases.toTypedArray(),
                        imageCapture)
                getCamera?.invoke(camera)
            } catch (e: Exception) {
                Logger.error(e, "Use case binding failed")
            }

        } else {
            // Set up the view finder use case to display camera preview
            val preview = Preview.Builder().apply {
                // This path sizes the preview by the aspectRatio constant alone, either the
                // default RATIO_16_9 or a value such as one from calculateAspectRatio.
                setTargetAspectRatio(aspectRatio)
            }.build().apply {
                setSurfaceProvider(surfaceProvider)
            }

            // listOfNotNull lets a null imageCapture drop out, which gives a preview-only binding
            // when no extra use cases are supplied.
            val mergerUseCases = listOfNotNull<UseCase>(preview, imageCapture).toMutableList().apply {
                useCases?.let {
                    this.addAll(useCases)
                }
            }

            val cameraSelector =
                if (cameraIsBack) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
            try {
                cameraProvider.unbindAll()
                // The preview, the image capture (if any) and any extra use cases are passed as varargs.
                val camera: Camera = cameraProvider.bindToLifecycle(activity,
                    cameraSelector,
                    *mergerUseCases.toTypedArray())

                getCamera?.invoke(camera)
            } catch (e: Exception) {
                Logger.error(e, "Use case binding failed")
            }
        }
    }

    fun requestCameraPermission(fragment: Fragment, success: () -> Unit) {
        PermissionRequester.with(fragment)
            .permission(Manifest.permission.CAMERA)
            .request(object : PermissionResultCallback {
                override fun onPermissionDenied(
                    permissions: List<String>,
                    doNotAskAgain: Boolean,
                ) {
                    // Permanent denial shows a toast and passes the denied list to
                    // PermissionRequester.startPermissionActivity; a plain denial only shows a
                    // toast, and success is not called on either path.
                    if (doNotAskAgain) {
                        ToastUtils.show(fragment, "被永久拒绝授权，请手动授予相机权限")
                        PermissionRequester.startPermissionActivity(fragment, permissions)
                    } else {
                        ToastUtils.show(fragment, "获取相机权限失败")
                    }
                }

                override fun onPermissionResult(
                    permissions: List<String>,
                    allGranted: Boolean,
                ) {
                    // success runs only when allGranted is true for the CAMERA request; otherwise
                    // a toast is shown instead.
                    if (allGranted) {
                        success()
                    } else {
                        ToastUtils.show(fragment, "需要同意相机权限")
                    }
                }
            })
    }

}
