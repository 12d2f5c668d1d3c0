/*
 * A leading-margin span that reserves gapWidth plus bgSize of indent. At the line where the span
 * starts, it draws a filled rounded square of side bgSize in bgColor, with bold text centred
 * inside it. drawLeadingMargin saves the shared paint's state, has drawBackground compute and fill
 * the square, and lets drawText centre the text in that same square. It then restores the paint.
 */
package com.ralveza.zyjc.main.fragment.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import com.ralveza.zyjc.widget.dpToPxFloat

internal class RoundRectSpan(
    val gapWidth: Int,
    val bgSize: Int,
    val bgColor: Int,
    val text: String,
    val textSize: Int,
    val textColor: Int
) : LeadingMarginSpan {

    private val bounds = RectF()
    private val textBounds = Rect()
    /**
     * bounds is written here and read by drawText, so the background must be drawn before the
     * text.
     */
    private fun drawBackground(c: Canvas, p: Paint, layout: Layout?, left: Float, start: Int) {
        var asc = 0
        var desc = 0
        var lineTop = 0
        layout?.let { textLayout ->
            val line = textLayout.getLineForOffset(start)
            asc = textLayout.getLineAscent(line)
            desc = textLayout.getLineDescent(line)
            lineTop = textLayout.getLineTop(line)
        }
        // Ascent is negative. With ascent -30, descent 10 and bgSize 24, height is 40 and top is
        // 8 below the line's top. With no layout, top is -bgSize/2.
        val height = desc - asc
        val top = lineTop + (height - bgSize) / 2f
        bounds.set(left, top, left + bgSize, top + bgSize)
        // Corner radius is 4 dp for both axes.
        val radius = 4f.dpToPxFloat
        c.drawRoundRect(bounds, radius, radius, p)
    }

    private fun drawText(c: Canvas, p: Paint) {
        p.color = textColor
        p.textSize = textSize.toFloat()
        p.isFakeBoldText = true
        // textBounds is measured from the baseline, so subtracting its centre from the square's
        // centre centres the glyphs. For example, with a square centre y of 20 and textBounds top
        // -9 and bottom 1, the baseline is drawn at 24.
        p.getTextBounds(text, 0, text.length, textBounds)
        c.drawText(
            text,
            0,
            text.length,
            bounds.centerX() - textBounds.centerX(),
            bounds.centerY() - textBounds.centerY(),
            p
        )
    }

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // The span is drawn only for the line at which it begins, and the cast needs the text to
        // be Spanned.
        val spanStart = (text as Spanned).getSpanStart(this)
        if (spanStart == start) {
            // The paint is shared with the rest of the text, so its style, colour, size and bold
            // flag are saved and restored.
            val paintStyle = p.style
            val paintColor = p.color
            val paintTextSize = p.textSize
            val isFakeBoldText = p.isFakeBoldText
            p.color = bgColor
            p.style = Paint.Style.FILL
            drawBackground(c, p, layout, x.toFloat(), start)
            drawText(c, p)
            p.color = paintColor
            p.style = paintStyle
            p.textSize = paintTextSize
            p.isFakeBoldText = isFakeBoldText
        }
    }

    /**
     * Every line gets the same indent, whatever the value of first.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return gapWidth + bgSize
    }

    override fun toString(): String {
        return "RoundRectSpan{gapWidth=$gapWidth, bgSize=$bgSize, bgColor=${
            String.format(
                "%08X", bgColor
            )
        }}, textSize${textSize}, textColor=${String.format("%08X", textColor)}}"
    }
}
