/*
 * Loads one category's paper records into the list, then exports their images either into the
 * system gallery or as a path list for the screen. changeCategory sets categoryId and refills
 * dataList from OcrApi, and the download and export methods then work on that list. Records whose
 * result image is not a local file are first downloaded into OcrApi's image folder. Their new
 * paths are written back through OcrApi.updateRecords. Progress, failure and success are all
 * reported through uiState.
 */
package com.ralveza.zyjc.record.vm

import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.base.arch.list.BaseListViewModel
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.PaperRecord
import com.ralveza.zyjc.main.fragment.OcrApi
import com.ralveza.zyjc.utils.MediaStoreSaver
import logging.Logger
import org.koin.java.KoinJavaComponent
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaperRecordViewModel(app: Application) : BaseListViewModel<PaperRecord>(app) {

    /**
     * Stays 0 until changeCategory runs; it selects the records to load and prefixes downloaded
     * file names.
     */
    private var categoryId: Int = 0

    /**
     * Used both in the gallery RELATIVE_PATH and in the success text, so the folder the user is
     * told about matches where files go.
     */
    private val appName = app.resources.getString(R.string.app_name)

    // UI 事件（将弹窗、加载状态、提示等视为“消息类型”）
    val uiState = MutableLiveData<RecordMessage>(RecordMessage.Empty.EMPTY)
    // 供界面获取图片列表
    val imagePaths = MutableLiveData<List<String>>()

    /**
     * SimpleDateFormat is not thread-safe, so concurrent saves take turns with it.
     */
    private val dateFormat = SimpleDateFormat(DATE_PATTERN, Locale.ROOT)
    private val mediaSaver = MediaStoreSaver()

    override suspend fun loadRecords(): List<PaperRecord> {
        // A null answer from the API becomes an empty list, so the list shows empty rather than
        // failing.
        return OcrApi.getRecordListByCategory(categoryId) ?: emptyList()
    }

    override val isLoadMoreEnabled: Boolean get() {
        // The whole category comes back in one call, so there are no further pages to load.
        return false
    }

    /**
     * 将图片插入 MediaStore（往系统相册写入图片文件）
     * @param isOrigin 是否为原图（true 表示保存原图，false 表示保存处理后的结果图）
     */
    suspend fun insertImagesIntoMediaStore(isOrigin: Boolean) {
        // 从 Koin 依赖注入中获取 Application 实例
        val application = KoinJavaComponent.inject<Application>(Application::class.java).value
        val resolver = application.contentResolver
        withContext(Dispatchers.IO) {
            dataList.forEach { item ->
                // 生成图片文件的位置、路径
                val path = getImagePath(item, isOrigin)
                if (!path.isNullOrEmpty()) {
                    val imageFile = File(path)
                    // 通过 MediaStoreSaver 将图片插入 MediaStore 并获取 Uri
                    val imageUri = mediaSaver.insertImage(resolver, createImageValues(item.id ?: 0, item.category), imageFile)
                    // 如果是 Android 7.0 以下（API < 24），发送广播通知媒体库更新
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        // Only devices below API 24 get this broadcast so the media library picks
                        // up the new picture.
                        application.sendBroadcast(Intent("android.hardware.action.NEW_PICTURE", imageUri))
                    }
                }
            }
        }
    }

    private fun createImageValues(paperId: Int, category: Int): ContentValues {
        val currentDate = synchronized(dateFormat) { dateFormat.format(System.currentTimeMillis()) }
        val values = ContentValues()
        // The name joins paper id, category and time, e.g. paperId 12 and category 3 give "12_3_"
        // followed by the formatted time; a null id arrives here as 0.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "${paperId}_${category}_${currentDate}")
        values.put(MediaStore.Images.Media.MIME_TYPE, JPEG_MIME_TYPE)
        // RELATIVE_PATH is only set above API 28, i.e. API 29 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/${appName}/PaperRestoreImages")
        }
        return values
    }

    // 下载记录图片
    private suspend fun downloadRecordImages(categoryId: Int, paperRecordsNeedToDownload: List<PaperRecord>) {
        val folder: File = OcrApi.getImageDir() // 获取存放图片的文件夹
        withContext(Dispatchers.IO) { // 切换到 IO 线程
            paperRecordsNeedToDownload.forEach { record ->
                try {
                    // 打开 HTTP 连接并下载图片
                    val connection = (URL(record.resultUri).openConnection() as HttpURLConnection)
                    /**
                     * A non-200 response leaves resultLocalPath unchanged, so the count check in
                     * the callers treats that record as failed.
                     */
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) { // 请求成功
                        // 生成文件名
                        val fileName = "${categoryId}_${record.id}_${System.currentTimeMillis()}.jpg"
                        val imageFile = File(folder, fileName) // 创建文件对象
                        imageFile.writeBytes(connection.inputStream.use { it.readBytes() }) // 写入字节流

                        // 更新本地路径
                        record.resultLocalPath = imageFile.absolutePath
                    }
                    connection.disconnect()
                } catch (e: IOException) {
                    Logger.ErrorLogger.tag("downloadPaperRecordImage").error(e, "downloadPaperRecordImage fail")
                    // The first IOException ends the whole loop; the remaining records keep no
                    // path and are counted as failures by the caller.
                    return@withContext
                }
            }
        }
    }

    /**
     * Downloads missing result images, stores the new paths, then writes every record's image to
     * the gallery.
     */
    fun downloadAndSaveImages(isOrigin: Boolean) {
        viewModelScope.launch {
            // 获取需要下载的记录
            val paperRecordsNeedToDownload = dataList.filter { record ->
                record.resultLocalPath.isEmpty() || !File(record.resultLocalPath).isFile
            }
            // Every record already has a local result file, so only the gallery insert is needed.
            if (paperRecordsNeedToDownload.isEmpty()) {
                // 没有需要下载的图片，直接保存
                showMessage()
                insertImagesIntoMediaStore(isOrigin)
                showExportSuccess()
                return@launch
            }
            showMessage("图片下载中")
            // 下载图片
            downloadRecordImages(categoryId, paperRecordsNeedToDownload)
            // 检查下载结果
            val successCount = paperRecordsNeedToDownload.count { record ->
                record.resultLocalPath.isNotEmpty() && File(record.resultLocalPath).isFile
            }
            // If any download failed, the records are neither updated nor saved to the gallery;
            // only an alert is shown.
            if (successCount != paperRecordsNeedToDownload.size) {
                uiState.postValue(
                    RecordMessage.Alert("图片下载失败")
                )
                return@launch
            }
            // 批量更新记录
            OcrApi.updateRecords(paperRecordsNeedToDownload)
            // 保存到相册
            insertImagesIntoMediaStore(isOrigin)
            // Only reached when every download succeeded and the records were updated.
            showExportSuccess()
        }
    }

    // 准备导出的图片路径
    fun prepareExportImages(isOrigin: Boolean) {
        // Same download step as downloadAndSaveImages, but ends by publishing paths in imagePaths
        // instead of writing to the gallery.
        viewModelScope.launch {
            val paperRecordsNeedToDownload = dataList.filter { record ->
                record.resultLocalPath.isEmpty() || !File(record.resultLocalPath).isFile
            }
            if (paperRecordsNeedToDownload.isEmpty()) {
                // Clears the waiting message before the paths are handed to the screen.
                uiState.value = RecordMessage.Notice("")
                imagePaths.value = collectImagePaths(isOrigin)
                return@launch
            }
            // 提示用户下载中
            showMessage("请稍后")
            // 下载图片
            downloadRecordImages(categoryId, paperRecordsNeedToDownload)
            // 检查下载结果
            val successCount = paperRecordsNeedToDownload.count { record ->
                record.resultLocalPath.isNotEmpty() && File(record.resultLocalPath).isFile
            }
            if (successCount != paperRecordsNeedToDownload.size) {
                // On any failed download, imagePaths is left unchanged.
                uiState.value = RecordMessage.Alert("图片下载失败")
                return@launch
            }
            // 批量更新记录
            OcrApi.updateRecords(paperRecordsNeedToDownload)
            uiState.value = RecordMessage.Notice("")
            imagePaths.value = collectImagePaths(isOrigin)
        }
    }

    // 获取图片路径
    private fun getImagePath(item: PaperRecord, isOrigin: Boolean): String? {
        return if (isOrigin) {
            val originUri = item.originUri
            if (!originUri.startsWith("content://"))
                Uri.parse(originUri).path
            else
                null
        } else {
            // A result image is used only if the path is non-empty and names a file.
            item.resultLocalPath.let { if (it.isNotEmpty() && File(it).isFile) it else null }
        }
    }

    // 收集图片路径（原图或结果图）
    private fun collectImagePaths(isOrigin: Boolean): List<String> {
        return dataList.map { paperRecord ->
            if (isOrigin) paperRecord.originUri else paperRecord.resultLocalPath
        }.toList()
    }

    // 显示导出成功消息
    private fun showExportSuccess() {
        // The folder named here is the same RELATIVE_PATH set in createImageValues.
        uiState.value =
            RecordMessage.Notice("导出图片成功, 请在存储卡中的'Pictures/$appName/PaperRestoreImages'查看")
    }

    // 显示消息
    private fun showMessage(msg: String = "请稍后") {
        // Progress text is sent as the Error message type.
        uiState.value = RecordMessage.Error(msg)
    }

    // The running fetch; a new category cancels it, so only one fetch fills the list.
    private var categoryJob: Job? = null

    fun changeCategory(id: Int) {
        categoryId = id
        // Cancelling the previous job stops an older category's result from being added after this
        // one.
        categoryJob?.cancel()
        categoryJob = viewModelScope.launch {
            // Clearing happens inside the coroutine, so a cancelled job never leaves a
            // half-replaced list.
            dataList.clear()
            dataList.addAll(loadRecords())
            // Called only after the new records are in dataList.
            finishLoading()
        }
    }

    companion object {
        /**
         * Its output goes straight into the display name, so the colons and space appear in the
         * saved file name.
         */
        const val DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
        const val JPEG_MIME_TYPE = "image/jpeg"
    }
}
