package org.pelnovia.lib_common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

/**
 * 手写(签名)板
 */
public class GestureSignatureView extends View {

    /**
     * Freehand strokes are drawn into this off-screen bitmap. It is recreated, and the old one
     * recycled, whenever the measured size changes.
     */
    public Bitmap mSignBitmap;

    public final Paint mStrokePaint = new Paint();

    public final Canvas mSignCanvas = new Canvas();

    public float lastY = 0, lastX = 0;

    public int viewWidth;

    public int viewHeight;

    public boolean mSigned = false;

    public GestureSignatureView(Context context) {
        super(context);
        initPaint();
    }

    public GestureSignatureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GestureSignatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * 重新创建白底的签名位图
     */
    public final void resetCanvas() {
        // Recycling first means any bitmap handed out earlier by getBitmap() becomes unusable.
        if (mSignBitmap != null) {
            mSignBitmap.recycle();
        }
        // Throws if either size is 0 or negative, because createBitmap needs positive dimensions.
        mSignBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(255, 255, 255));
        mSignCanvas.setBitmap(mSignBitmap);
        mSignCanvas.drawRect(0, 0, mSignBitmap.getWidth(), mSignBitmap.getHeight(), paint);
    }

    public final void initPaint() {
        setClickable(true); //设置可以监听动作
        mStrokePaint.setColor(Color.BLACK);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(7);
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setDither(true);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
         // Nothing is drawn before onMeasure has created the bitmap.
         if (mSignBitmap != null) {
             canvas.drawBitmap(mSignBitmap, 0, 0, mStrokePaint);
         }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //宽
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getMode(widthMeasureSpec);
        //高
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);

        //宽
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize;
        if (widthSpecMode == MeasureSpec.AT_MOST) // 指定了一个最大值的模式，这种模式一般是要求宽高设置为 wrap_content 时
        {
            //解析得到父窗体建议的最大值
            widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        }else {
            widthSpecSize = 0;
        }

        if (widthSpecMode == MeasureSpec.EXACTLY) {
            //沿用父窗体确定的测量规格
            widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        }

        if (widthSpecMode == MeasureSpec.UNSPECIFIED) {
            // For UNSPECIFIED the width falls back to the value from ScreenUtils.getScreenWidth().
            widthSpecSize = ScreenUtils.getScreenWidth();
        }

        //获得测量模式
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize;
        if (heightSpecMode == MeasureSpec.AT_MOST) // 指定了一个最大值的模式，这种模式一般是要求宽高设置为 wrap_content 时
        {
            //解析得到父窗体建议的最大值
            heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        }else {
            heightSpecSize = 0;
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            //沿用父窗体确定的测量规格
            heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        }

        if (heightSpecMode == MeasureSpec.UNSPECIFIED) {
            WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
            int height;
            if (wm == null) {
                // Without a WindowManager the height is 0, and so is the view.
                height = 0;
            } else {
                Point point = new Point();
                wm.getDefaultDisplay().getRealSize(point);
                height = point.y;
            }
            // Three quarters of the real display height, for example 2000 px becomes 1500.
            heightSpecSize = (int) (height * 0.75f);
        }
        setMeasuredDimension(widthSpecSize, heightSpecSize);
        // The bitmap takes the measured size (the spec size is 0 when the parent leaves it open).
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Only recreated when the measured size changes, so a repeated measure pass keeps what is
        // already drawn. A view without area has nothing to draw on.
        if (viewWidth > 0 && viewHeight > 0 && (mSignBitmap == null
                || mSignBitmap.getWidth() != viewWidth || mSignBitmap.getHeight() != viewHeight)) {
            resetCanvas();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = event.getX();
                lastY = event.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                mSigned = true;
                // Each move event adds a straight segment from the previous point. Only the
                // primary pointer is tracked.
                mSignCanvas.drawLine(lastX, lastY, event.getX(), event.getY(), mStrokePaint);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                break;
            }
            default:
                break;
        }
        // The view is set clickable in initPaint, so the superclass consumes the DOWN event and
        // the later MOVE events keep arriving.
        return super.onTouchEvent(event);
    }

    public Bitmap getBitmap() {
        return mSignBitmap;
    }

    /**
     * True once any drag has happened, even after the canvas has been reset. A single tap never
     * sets it.
     */
    public Boolean getSignStatus(){
        return mSigned;
    }
}
