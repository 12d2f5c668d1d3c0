package com.ralveza.zyjc.main.fragment.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A protractor over the camera preview: a fixed base line to the right of the pivot (bottom
 * centre) and a pointer dragged by touch. It reports the angle between them, 0 to 180 degrees,
 * starting at 90.
 */
class AngleMeasurePointer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var angle = 90f
    private var listener: ((Float) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 3 * resources.displayMetrics.density
        style = Paint.Style.STROKE
    }

    fun setAngleChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height.toFloat()
        val length = min(width / 2f, height.toFloat())
        val radians = Math.toRadians(angle.toDouble())
        canvas.drawLine(cx, cy, cx + length, cy, paint)
        canvas.drawLine(cx, cy, cx + length * cos(radians).toFloat(), cy - length * sin(radians).toFloat(), paint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val degrees = Math.toDegrees(atan2((height - event.y).toDouble(), (event.x - width / 2f).toDouble()))
                angle = degrees.toFloat().coerceIn(0f, 180f)
                listener?.invoke(angle)
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
