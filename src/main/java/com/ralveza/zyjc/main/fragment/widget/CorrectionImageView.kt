package com.ralveza.zyjc.main.fragment.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ralveza.zyjc.data.model.CorrectResult

/**
 * Shows the photo with a tick (right) or a cross (wrong) at each result's rectangle, which is
 * given in the photo's pixels. The marked picture is kept as [resultBitmap].
 */
class CorrectionImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var resultBitmap: Bitmap? = null
        private set

    private var resultRects: List<CorrectResultRect> = emptyList()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    fun showResult(imageUrl: Uri, resultList: List<CorrectResult>) {
        resultRects = resultList.map { CorrectResultRect(it, Rect(it.left, it.top, it.right, it.bottom)) }
        Glide.with(this).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val marked = resource.copy(Bitmap.Config.ARGB_8888, true)
                drawMarks(Canvas(marked))
                resultBitmap = marked
                setImageBitmap(marked)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun drawMarks(canvas: Canvas) {
        resultRects.forEach { item ->
            val rect = item.originRect
            val size = rect.height().coerceAtLeast(12).toFloat()
            paint.strokeWidth = size / 8
            // The mark stands just right of the question.
            val left = rect.right + size / 4
            val top = rect.exactCenterY() - size / 2
            val path = Path()
            if (item.result.isRight) {
                paint.color = Color.rgb(0x2E, 0xB8, 0x5C)
                path.moveTo(left, top + size * 0.55f)
                path.lineTo(left + size * 0.35f, top + size * 0.9f)
                path.lineTo(left + size, top + size * 0.1f)
            } else {
                paint.color = Color.rgb(0xF5, 0x5D, 0x55)
                path.moveTo(left + size * 0.1f, top + size * 0.1f)
                path.lineTo(left + size * 0.9f, top + size * 0.9f)
                path.moveTo(left + size * 0.9f, top + size * 0.1f)
                path.lineTo(left + size * 0.1f, top + size * 0.9f)
            }
            canvas.drawPath(path, paint)
        }
    }
}
