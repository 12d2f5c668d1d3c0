/*
 * Turns record data into PDF files in the app's pdf folder. exportToFile renders each DateRecord
 * through a data-bound layout into a bitmap, keeps it as PNG bytes and lays the images out on A4
 * pages. exportPdf reads existing images from paths, content Uris or web URLs and gives each image
 * its own page. Both write on Dispatchers.IO and share outputFile, so their files land in the same
 * directory.
 */
package com.ralveza.zyjc.record

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lowagie.text.Document
import com.lowagie.text.Image
import com.lowagie.text.PageSize
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfWriter
import com.ralveza.zyjc.BR
import com.ralveza.zyjc.data.model.DateRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

/**
 * Writes PDFs for sharing (OpenPDF); returns the file path, or null when there is nothing to write.
 */
object PreviewExporter {

    /** Each DateRecord is drawn with itemLayout at the list's width; the cards flow over A4 pages. */
    suspend fun exportToFile(recyclerView: RecyclerView, @LayoutRes itemLayout: Int, items: MutableList<DateRecord>): String? {
        // No file is created for an empty list.
        if (items.isEmpty()) return null
        val context = recyclerView.context
        // A list that is not yet laid out has width 0, so the screen width is used instead, for
        // example 1080 on a screen 1080 pixels wide.
        val width = recyclerView.width.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels
        // Inflating and drawing run on the caller's dispatcher; only the PDF writing below moves
        // to Dispatchers.IO. All cards are held in memory as PNG bytes at the same time.
        val cards = items.mapIndexed { index, item ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), itemLayout, recyclerView, false)
            // The layout must declare position and itemData variables; setVariable ignores a name
            // the layout lacks and returns false.
            binding.setVariable(BR.position, index)
            binding.setVariable(BR.itemData, item)
            // Applies the bindings now rather than on the next frame, so the card is measured and
            // drawn with its data.
            binding.executePendingBindings()
            toPng(drawView(binding.root, width))
        }
        return withContext(Dispatchers.IO) {
            // The timestamp gives each export its own file name.
            val file = outputFile(context, "wrong_questions_${System.currentTimeMillis()}")
            val document = Document(PageSize.A4, 36f, 36f, 36f, 36f)
            FileOutputStream(file).use { out ->
                PdfWriter.getInstance(document, out)
                // The writer is bound before open, as OpenPDF requires, and close writes the end
                // of the PDF while the stream is still open inside use.
                document.open()
                // A4 is 595 by 842 points, so the usable area is 523 by 770. scaleToFit keeps the
                // ratio, so a card image 1046 wide and 400 high becomes 523 by 200.
                val maxWidth = document.pageSize.width - document.leftMargin() - document.rightMargin()
                val maxHeight = document.pageSize.height - document.topMargin() - document.bottomMargin()
                cards.forEach { png ->
                    document.add(Image.getInstance(png).apply { scaleToFit(maxWidth, maxHeight) })
                }
                document.close()
            }
            file.absolutePath
        }
    }

    /** One page per image, each page the size of its image; images are local paths, Uris or http URLs. */
    suspend fun exportPdf(recyclerView: RecyclerView, fileBaseName: String, urlList: List<String>): String? {
        val context = recyclerView.context
        return withContext(Dispatchers.IO) {
            // Unreadable entries are dropped, so a list of only bad paths returns null and creates
            // no file.
            val images = urlList.mapNotNull { path -> readImage(context, path) }
            if (images.isEmpty()) return@withContext null
            // Reusing a base name overwrites the earlier file.
            val file = outputFile(context, fileBaseName)
            val document = Document()
            FileOutputStream(file).use { out ->
                PdfWriter.getInstance(document, out)
                images.forEachIndexed { index, image ->
                    document.setPageSize(Rectangle(image.width, image.height))
                    document.setMargins(0f, 0f, 0f, 0f)
                    // The page size and margins set above apply to the page that open or newPage
                    // starts, so they must come first; an 800 by 600 image gets an 800 by 600
                    // page.
                    if (index == 0) document.open() else document.newPage()
                    // With zero margins, placing the image at the origin makes it cover its page
                    // exactly.
                    image.setAbsolutePosition(0f, 0f)
                    document.add(image)
                }
                document.close()
            }
            file.absolutePath
        }
    }

    private fun readImage(context: Context, path: String): Image? {
        return try {
            val bytes = when {
                // Web URLs are tested before the general scheme check, so they are downloaded
                // rather than passed to the content resolver.
                path.startsWith("http://") || path.startsWith("https://") -> URL(path).openStream().use { it.readBytes() }
                path.contains("://") -> context.contentResolver.openInputStream(Uri.parse(path))?.use { it.readBytes() }
                else -> File(path).readBytes()
            } ?: return null
            Image.getInstance(bytes)
        } catch (e: Exception) {
            // Any failure, including bytes that are not an image, yields null, so one bad entry is
            // skipped instead of stopping the export.
            null
        }
    }

    private fun drawView(view: View, width: Int): Bitmap {
        // An exact width with an unspecified height lets the card take its natural height for that
        // width.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // The height is raised to at least 1 because a bitmap cannot be created with zero height.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Fills the canvas with white first, so transparent parts of the card come out white.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    private fun toPng(bitmap: Bitmap): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        // The bitmap is recycled here, so callers must not use it after toPng returns.
        bitmap.recycle()
        return out.toByteArray()
    }

    private fun outputFile(context: Context, baseName: String): File {
        // Falls back to internal storage when external storage is unavailable; mkdirs does nothing
        // if the folder already exists.
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "pdf").apply { mkdirs() }
        return File(dir, "$baseName.pdf")
    }
}
