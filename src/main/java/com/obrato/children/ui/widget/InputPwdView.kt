/*
 * An EditText that draws its own four-box PIN entry. It accepts up to four number characters and
 * hides the platform cursor and background. onDraw paints a rounded box for each position, the
 * typed digit centred in each filled box, and a blinking line in the first empty box while the
 * view has focus. onMeasure fixes the size from the box dimensions. The blink is driven by onDraw
 * itself: each pass compares the clock with lastBlinkTime and posts another redraw after
 * blinkInterval, so cursorVisible only flips while drawing keeps going.
 */
package com.obrato.children.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatEditText
import StringCrypto.StringDecoder
import app.ui2.DisplayUtils

class InputPwdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    // 输入密码的长度
    private val pwdLength = 4
    // 密码框的宽度
    private val boxWidth = DisplayUtils.dpToPx(50.0)
    // 密码框的高度
    private val boxHeight = DisplayUtils.dpToPx(50.0)
    // 密码框之间的间隙
    private val boxSpacing = DisplayUtils.dpToPx(16)
    // 密码字符的颜色
    val viewTextColor = 0xFF333333.toInt()
    // 密码字符的大小
    val viewTextSize = DisplayUtils.dpToPx(24.0).toFloat()
    // 光标的颜色
    val cursorColor = 0xFFFF3B30.toInt()
    // 光标线条的宽度
    val cursorStrokeWidth = DisplayUtils.dpToPx(1)
    // 光标高度
    val cursorHeight = DisplayUtils.dpToPx(24.0)
    // 光标闪动的时间间隔（毫秒）
    val blinkInterval = 500L
    // 用于绘制的矩形对象
    private val boxRect = RectF()
    // 密码框的背景色
    val boxColor = 0xFFF7F8FA.toInt()
    // 密码框的圆角半径
    val boxRadius = DisplayUtils.dpToPx(2).toFloat()
    // 文本边界矩形对象
    private val textBounds = Rect()
    // 光标是否可见
    private var cursorVisible = false
    // 上次闪动的时间
    private var lastBlinkTime: Long = 0
    // 画笔对象
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    init {
        // 设置为不显示光标、不可选择、不支持长按
        isLongClickable = false
        // The platform cursor is hidden because onDraw paints its own line instead.
        isCursorVisible = false
        setTextIsSelectable(false)
        // 设置仅接受数字输入
        inputType = InputType.TYPE_CLASS_NUMBER
        // 设置输入长度限制为密码长度
        filters = arrayOf(InputFilter.LengthFilter(pwdLength))
        // 去掉默认背景
        setBackgroundResource(0)
        // 去掉字体的额外内边距
        includeFontPadding = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 这里我们忽略widthMeasureSpec和heightMeasureSpec的值，强制视图为特定的大小
        paint.textSize = viewTextSize
        // the sample's own length: the hidden sample decodes to "" here
        val sample = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        paint.getTextBounds(sample, 0, sample.length, textBounds)
        // Gives four boxes plus three gaps. For example, if the boxes were 150 px wide with 48 px
        // gaps, the width would be 600 + 144 = 744 px.
        val width = boxWidth * pwdLength + boxSpacing * (pwdLength - 1)
        val height = boxHeight
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        val inputText = text?.toString().orEmpty()

        for (i in 0 until pwdLength) {
            // 按照输入数量绘制密码框内容
            paint.color = boxColor
            paint.style = Paint.Style.FILL
            // Box i starts at i times the box width plus one gap. With 150 px boxes and 48 px
            // gaps, box 2 starts at 396 px.
            val boxStart = i * (boxWidth + boxSpacing).toFloat()
            boxRect.set(boxStart, 0f, boxStart + boxWidth, boxHeight.toFloat())
            // Every slot gets its box whether or not it is filled, so four boxes always show.
            canvas.drawRoundRect(boxRect, boxRadius, boxRadius, paint)

            // Typed characters are drawn as they are, not masked.
            if (inputText.length > i) {
                val digit = inputText[i].toString()
                paint.color = viewTextColor

                // 获取文字的度量构件
                val fontMetricsInt = paint.fontMetricsInt
                // 计算文字的baseline，使其在框内垂直居中
                val boxTop = boxRect.top
                val availableHeight = boxRect.bottom - boxTop - fontMetricsInt.bottom
                val fontTop = fontMetricsInt.top
                // This centres the glyph's top-to-bottom span in the box. For example, with a box
                // from 0 to 150 and font metrics top -50 and bottom 13: available is 137 and the
                // baseline is 68.5 - 0 + 50 = 118.5. The glyph then spans 68.5 to 131.5, which is
                // only centred if the box top is zero.
                val textBaseline = (availableHeight + fontTop) / 2 + boxTop - fontTop

                // With CENTER alignment, the x passed to drawText is the middle of the glyph, so
                // the digit sits on the box's centre line.
                paint.textAlign = Paint.Align.CENTER
                canvas.drawText(digit, boxRect.centerX(), textBaseline, paint)
            }

            // The cursor goes only in the first empty box. Once all four are filled, no cursor is
            // drawn and the blink timer stops advancing.
            if (inputText.length < pwdLength && i == inputText.length) {
                val currentTime = System.currentTimeMillis()
                // The first pass only records the time. cursorVisible starts false, so the line
                // first appears once more than blinkInterval has passed.
                if (lastBlinkTime == 0L) {
                    lastBlinkTime = currentTime
                } else if (currentTime - lastBlinkTime > blinkInterval) {
                    // The toggle happens only inside a draw, at the first pass after more than
                    // blinkInterval has passed.
                    cursorVisible = !cursorVisible
                    lastBlinkTime = currentTime
                }

                // 只有当视图获得焦点时才绘制光标
                if (cursorVisible && isFocused) {
                    paint.color = cursorColor
                    // drawLine always strokes, so the FILL style left over from the box does not
                    // matter; only the width does.
                    paint.strokeWidth = cursorStrokeWidth.toFloat()

                    val cursorX = boxRect.centerX()
                    val boxHeight = boxRect.height()
                    // This centres the cursor vertically. For example, a 150 px box with a 72 px
                    // cursor gives a top of 39 and a bottom of 111.
                    val cursorTop = (boxHeight - cursorHeight) / 2 + boxRect.top
                    val cursorBottom = cursorTop + cursorHeight

                    // 绘制闪动光标
                    canvas.drawLine(cursorX, cursorTop, cursorX, cursorBottom, paint)
                }
            }
        }

        // 请求重新绘制，用于实现闪动效果
        postInvalidateDelayed(blinkInterval)
    }
}
