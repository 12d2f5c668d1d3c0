/*
 * Holds the state of a camera screen that photographs homework or exam papers and sends each photo
 * for recognition. onCreate loads "type" and "mode" from the bundle. The radio group listener then
 * switches the type using each button's Int tag. The type picks the folder where
 * createOutputFileOptions places a timestamped JPEG. recognizeImage reads a captured Uri as Base64
 * off the main thread and passes it to OcrApi, setting recognitionState for the duration of the
 * request. It then publishes the result as CorrectInfo.
 */
package com.ralveza.zyjc.main.fragment.work

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.camera.core.ImageCapture
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.BaseViewModel
import com.ralveza.zyjc.data.model.CorrectInfo
import com.ralveza.zyjc.data.net.ApiError
import com.ralveza.zyjc.data.net.ApiRequest
import com.ralveza.zyjc.main.fragment.OcrApi
import com.ralveza.zyjc.utils.readUriAsBase64
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CorrectWorkViewModel(app: Application) : BaseViewModel(app) {
    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"
        const val MIME_JPEG = "image/jpeg"
    }

    //0: 作答题 1: 试卷批改
    val cameraTypeLiveData = MutableLiveData(0)

    //矫正结果
    val correctInfoLiveData = MutableLiveData<CorrectInfo>()

    val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        // 获取选中的RadioButton
        val radioButton = group.findViewById<View>(checkedId)
        // 通过tag获取预定义的RadioButton类型
        val type = radioButton.tag as Int
        cameraTypeLiveData.value = type
    }

    val picNum = MutableLiveData(0)

    val recognitionState = MutableLiveData(false)

    val takeModeLiveData = MutableLiveData(0)

    val takePicWorkUri = MutableLiveData<String>()

    val takePicturesOrNot = MutableLiveData(false)

    val flashIsOn = MutableLiveData(false)

    val type: Int? get() = cameraTypeLiveData.value

    /**
     * 创建单张照片图像捕获的输出文件选项
     */
    fun createOutputFileOptions(): ImageCapture.OutputFileOptions {
        val saveDir = getSaveDir()
        // Millisecond precision keeps two captures taken within the same second from sharing a
        // file name.
        val name = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
            .format(System.currentTimeMillis())
        val file = File(saveDir, "$name.jpg")
        // 单张捕获的元数据和文件位置
        return ImageCapture.OutputFileOptions.Builder(file).build()
    }

    fun recognizeImage(data: Uri?) {
        // This runs before the null check, so a null Uri is stored as the text "null" and no
        // recognition starts.
        takePicWorkUri.value = data.toString()
        if (data == null) return
        launch {
            recognitionState.value = true
            ApiRequest.request(
                block = {
                    val base64 = withContext(Dispatchers.IO) {
                        data.readUriAsBase64()
                    }
                    if (base64.isNullOrEmpty()) throw ApiError(-1, "base64 is null")
                    OcrApi.recognize(base64)
                },
                onSuccess = { resp ->
                    if (!resp.isNullOrEmpty())
                        OcrApi.saveResult(resp)
                    val correctInfo = CorrectInfo(
                        uri = data,
                        correctResultList = resp
                    )
                    correctInfoLiveData.value = correctInfo
                    recognitionState.value = false
                },
                onError = {
                    recognitionState.value = false
                    showError(it)
                }
            )
        }
    }

    fun getSaveDir(): File {
        // A null type counts as 0, and any value other than 0 or 1 gets an empty folder name.
        val dir = when (cameraTypeLiveData.value ?: 0) {
            0 -> "homeWorkPhoto"
            1 -> "paperClearPhoto"
            else -> ""
        }
        // When external storage is unavailable, the path falls back to a folder under internal
        // storage; that folder is not created here.
        return app.getExternalFilesDir(dir) ?: File(
            app.filesDir,
            dir
        )
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With a null bundle both values become null, and getSaveDir then treats the type as 0.
        cameraTypeLiveData.value = bundle?.getInt("type", 0)
        takeModeLiveData.value = bundle?.getInt("mode", 0)
    }
}
