/*
 * Draws a row of heart images and lets the user set a whole-number score by touching it.
 * Attributes read once at construction give the heart size, spacing, count and two drawables. The
 * filled drawable is turned into a bitmap that backs a shader on the shared paint. A touch turns
 * its x position into a 1-based slot index, and setStarMark caps it at starCount, notifies the
 * listener and invalidates. onDraw then paints empty drawables for every slot, followed by
 * shader-filled rectangles for the scored slots.
 */
package org.pelnovia.lib_common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import org.pelnovia.lib_common.R
import kotlin.math.abs
import kotlin.math.roundToInt

class HeartRatingBar : View {

    private var starDistance = 0 //星星之间的距离
    private var starSize = 0 //星星的大小
    private var starCount = 5 //星星的总数
    private var starMark = 0 //星星的得分
    private var starEmptyDrawable: Drawable? = null //没填充的星星
    private var starFillBitmap: Bitmap? = null //填充的星星
    private var paint: Paint? = null
    /**
     * Pixel distance a move must travel from downX before it changes the mark.
     */
    private var scaledTouchSlop = 0
    /**
     * X of the latest down, already clamped to the view, used as the origin for the slop check.
     */
    private var downX = 0
    private var integerMark = false //设置星星得分是否是整星

    private var onStarChangeListener: OnStarChangeListener? = null //星星改变监听器

    /**
     * Both constructors need an AttributeSet, so the view is built from XML attributes rather than
     * from a Context alone.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }

        // The bitmap is sized from starSize, so this must run after starSize is read; with the 20
        // px default the fill becomes a 20×20 bitmap.
        val bitmap =
            Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, starSize, starSize)
        drawable.draw(canvas)
        return bitmap
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val vc = ViewConfiguration.get(context)
        scaledTouchSlop = vc.scaledTouchSlop
        // This keeps super.onTouchEvent returning true, so the view goes on receiving move events
        // after a down.
        isClickable = true//默认可点击
        initAttr(context, attrs)
    }

    private fun initAttr(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.HeartRatingBar)
        // getDimension gives pixels, and toInt truncates them; the 20f default on the next line is
        // likewise a raw pixel value, not dp.
        starDistance = a.getDimension(R.styleable.HeartRatingBar_starDistance, 0f).toInt()
        starSize = a.getDimension(R.styleable.HeartRatingBar_starSize, 20f).toInt()
        starCount = a.getInteger(R.styleable.HeartRatingBar_starCount, 5)
        starEmptyDrawable = a.getDrawable(R.styleable.HeartRatingBar_starEmpty)
        starFillBitmap = drawableToBitmap(a.getDrawable(R.styleable.HeartRatingBar_starFill))
        a.recycle()

        //刷颜色的
        paint = Paint().apply {
            isAntiAlias = true
        }
        // Any rectangle drawn with this paint shows the fill bitmap; CLAMP repeats edge pixels
        // only outside the starSize square.
        if (starFillBitmap != null) paint?.setShader(
            BitmapShader(
                starFillBitmap!!,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
        )
    }

    /**
     * 设置星星得分结果
     *
     * @param starMark
     */
    private fun setStarMark(touchedMark: Int) {
        // A touch at the right edge maps one past the last star, so the mark stops at starCount.
        val starMark = minOf(touchedMark, starCount)
        this.starMark = if (integerMark) {
            Math.ceil(starMark.toDouble()).toInt()
        } else {
            val intPart = (starMark * 10).toFloat().roundToInt()
            intPart * 1 / 10
        }

        // This fires on every call, even when the value is unchanged, so a drag reports each move
        // event.
        onStarChangeListener?.onStarChange(this.starMark)
        invalidate()
    }

    fun getStarMark() = starMark

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing at all is drawn unless both drawables were supplied.
        if (starFillBitmap == null || starEmptyDrawable == null) {
            return
        }
        // 画空星星
        for (i in 0 until starCount) {
            // Slot i starts at i*(starSize+starDistance); with size 20 and distance 5, slot 2
            // spans 50 to 70.
            starEmptyDrawable?.setBounds(
                i * (starSize + starDistance),
                0,
                i * (starSize + starDistance) + starSize,
                starSize
            )
            starEmptyDrawable?.draw(canvas)
        }
        // 画实星星
        if (starMark > 1) {
            canvas.drawRect(0f, 0f, starSize.toFloat(), starSize.toFloat(), paint!!)

            if (starMark - starMark == 0) {
                for (i in 1 until starMark) {
                    // The shader works in canvas coordinates, so each translate also shifts the
                    // bitmap and every rectangle shows a whole heart; a mark of 3 draws one heart
                    // above and two here.
                    canvas.translate((starDistance + starSize).toFloat(), 0f)
                    canvas.drawRect(0f, 0f, starSize.toFloat(), starSize.toFloat(), paint!!)
                }
            } else {
                for (i in 1 until starMark - 1) {
                    canvas.translate((starDistance + starSize).toFloat(), 0f)
                    canvas.drawRect(0f, 0f, starSize.toFloat(), starSize.toFloat(), paint!!)
                }
                // 部分星星
                canvas.translate((starDistance + starSize).toFloat(), 0f)
                canvas.drawRect(
                    0f, 0f,
                    ((starMark - starMark) * 10).toFloat().roundToInt() * 1.0f / 10 * starSize,
                    starSize.toFloat(), paint!!
                )
            }
        } else {
            // This covers a mark of 0 or 1: width 0 draws nothing, and width starSize fills only
            // the first heart.
            canvas.drawRect(0f, 0f, (starMark * starSize).toFloat(), starSize.toFloat(), paint!!)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces what super measured and ignores the specs; size 20, count 5 and distance 5 give
        // 100 + 20 = 120 px wide and 20 px high.
        setMeasuredDimension(
            starSize * starCount + (starCount - 1) * starDistance,
            starSize
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var moveX = event.x.toInt()
        // Clamping x to 0..measuredWidth keeps the slot index within 0..starCount before the +1.
        moveX = if (moveX < 0) 0 else moveX
        if (moveX > measuredWidth) moveX = measuredWidth

        when (event.action) {
            // 按下
            MotionEvent.ACTION_DOWN -> {
                downX = moveX
                // Declining the down when the view is narrower than starCount pixels avoids a
                // division by zero below, and later events of that gesture are not delivered here.
                if (starCount == 0 || measuredWidth * 1 / starCount == 0) {
                    return false
                }
                // Each slot is measuredWidth/starCount wide, e.g. 120/5 = 24, so x = 50 gives
                // 50/24 + 1 = 3.
                setStarMark(moveX * 1 / (measuredWidth * 1 / starCount) + 1)
            }

            // 移动
            MotionEvent.ACTION_MOVE -> {
                // Moves within the slop of the down point are ignored, and this return also skips
                // the redraw and the super call.
                if (abs(event.x - downX) < scaledTouchSlop) {
                    return false
                }
                if (starCount == 0 || measuredWidth * 1 / starCount == 0) {
                    return false
                }
                // Same 1-based mapping as down, so the same x = 50 gives 3.
                setStarMark(moveX * 1 / (measuredWidth * 1 / starCount) + 1)
            }
        }
        invalidate()
        return super.onTouchEvent(event)
    }

    /**
     * The flag is only stored; the next touch uses it, and nothing is redrawn now.
     */
    fun setIntegerMark(integerMark: Boolean) {
        this.integerMark = integerMark
    }

    fun setOnStarChangeListener(onStarChangeListener: OnStarChangeListener?) {
        this.onStarChangeListener = onStarChangeListener
    }

    /**
     * Receives the capped mark from setStarMark, which is between 1 and starCount for touch input.
     */
    interface OnStarChangeListener {
        /**
         * 当星星结果改变时
         *
         * @param starMark
         * 星星的得分结果
         */
        fun onStarChange(starMark: Int)
    }
}
