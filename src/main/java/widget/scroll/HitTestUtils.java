/*
 * Helpers that decide, from a touch point, whether a view tree can still scroll there, plus pixel
 * conversion, off-screen height measuring and an ease-out interpolator. canDispatchUp and
 * canDispatchDown walk from a view to the topmost visible child under the point. At each step they
 * shift the point into the child's coordinates via isTouchInChild and restore it afterwards.
 * Children tagged fixed under R.id.srl_tag stop the walk.
 */
package widget.scroll;

import app.util.MathUtils;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.kernel.R;

import marker.NestedScrollExempt;

public final class HitTestUtils implements Interpolator {
    public static final float displayDensity = (Resources.getSystem().getDisplayMetrics()).density;

    public static int dpToPx(float dp){
        // Adding 0.5 rounds positive values to the nearest pixel: at density 2.75, 10 dp gives
        // 27.5 + 0.5 = 28.0, so 28 px. The int cast truncates toward zero, so negative inputs
        // round differently.
        return (int) (dp * displayDensity + 0.5f);
    }

    public static int measureHeight(View view){
        ViewGroup.LayoutParams lp=view.getLayoutParams();
        if(lp==null) lp=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a zero parent spec, only a non-negative lp.width yields an EXACTLY width, and
        // MATCH_PARENT or WRAP_CONTENT give an unspecified one.
        int widthSpec=ViewGroup.getChildMeasureSpec(0,0,lp.width);
        int heightSpec;
        if(lp.height>0) heightSpec=View.MeasureSpec.makeMeasureSpec(lp.height,View.MeasureSpec.EXACTLY);
        else heightSpec = View.MeasureSpec.makeMeasureSpec(0,0);
        view.measure(widthSpec,heightSpec);
        return view.getMeasuredHeight();
    }

    // Maps the point into the child's coordinates; if it falls inside the child, the shift is stored in offset.
    public static boolean isTouchInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF offset){
        if(child.getVisibility()!=View.VISIBLE) return false;
        // Example: parent scrollY 100, child top 250 and touch y 400 give newY 400 + 100 - 250 =
        // 250. With a child height of 300 that is inside, and offset.y becomes -150.
        float newX=parent.getScrollX()-child.getLeft()+x;
        float newY=y+(parent.getScrollY()-child.getTop());
        boolean contains=newX>=0&&newY>=0&&newX<child.getWidth()&&newY<child.getHeight();
        if(contains){
            offset.set(newX-x,newY-y);
        }
        return contains;
    }

    public static boolean canDispatchUp(@NonNull View view,PointF touch){
        // Direction -1 asks whether the content can still scroll towards its top, and a visible
        // view that can do so ends the walk with false.
        if(view.canScrollVertically(-1)&&view.getVisibility()==View.VISIBLE) return false;
        if(view instanceof ViewGroup&&touch!=null){
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            PointF offset = new PointF();
            // Children are scanned from last to first, so the one drawn on top wins, and only that
            // first hit is examined.
            while(count>0){
                count--;
                View child = viewGroup.getChildAt(count);
                if(!isTouchInChild(viewGroup,child,touch.x,touch.y,offset)) continue;
                Object tag = child.getTag(R.id.srl_tag);
                // A child tagged fixed or fixed-bottom yields false without being looked into.
                if(!"fixed".equals(tag)&&!"fixed-bottom".equals(tag)){
                    touch.offset(offset.x,offset.y);
                    boolean b = canDispatchUp(child, touch);
                    // Undoing the shift puts the caller's PointF back in its own coordinates.
                    touch.offset(-offset.x,-offset.y);
                    return b;
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean canDispatchDown(@NonNull View view,PointF touch,boolean canDispatchTop){
        if(view.canScrollVertically(1)&&view.getVisibility()==View.VISIBLE){
            return false;
        }
        // Only descends into exempt views and containers that are not scrolling views themselves
        if(view instanceof ViewGroup&&touch!=null&&(view instanceof NestedScrollExempt||!(view instanceof AbsListView
                ||view instanceof ScrollView||view instanceof ScrollingView||view instanceof WebView
                ||view instanceof NestedScrollingChild))){
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            PointF offset=new PointF();
            while(count>0){
                count--;
                View child=viewGroup.getChildAt(count);
                if(!isTouchInChild(viewGroup,child,touch.x,touch.y,offset))continue;
                Object tag = child.getTag(R.id.srl_tag);
                // Here fixed-top, not fixed-bottom, stops the descent with false.
                if(!"fixed".equals(tag)&&!"fixed-top".equals(tag)){
                    touch.offset(offset.x,offset.y);
                    boolean dispatch = canDispatchDown(child, touch, canDispatchTop);
                    touch.offset(-offset.x,-offset.y);
                    return dispatch;
                } else {
                    return false;
                }
            }
        }
        // The deepest view reached decides: the result is true if the caller passed
        // canDispatchTop, otherwise only if that view can still scroll up. A view that scrolls
        // neither way therefore gives false.
        return canDispatchTop||view.canScrollVertically(-1);
    }

    public static boolean isNestedScrollTarget(View view) {
        if (view instanceof NestedScrollExempt) return false;
        if (!(view instanceof NestedScrollExempt)&&(view instanceof AbsListView ||
                (view instanceof ScrollView)||
                (view instanceof ScrollingView)||
                (view instanceof WebView)||
                (view instanceof NestedScrollingChild))){
            return true;
        }
        // Views outside the scrolling types count only if they are a ViewPager or a
        // NestedScrollingParent.
        return view instanceof ViewPager ||view instanceof NestedScrollingParent;
    }

    // Exponential ease-out curve: linear-exponential part below 1, then decay towards 1.
    public static float easeOutCurve(float t) {
        // Scaling by eight puts the branch switch, at scaledT 1, at t 0.125.
        float scaledT = t * 8.0f;
        if (scaledT<1){
            // At t 0.1, scaledT 0.8 gives 0.8 - (1 - e^-0.8), about 0.249.
            return scaledT - (1.0f -(float) Math.exp(-scaledT));
        } else {
            return MathUtils.blend(1.0f,(float)Math.exp(1.0f-scaledT),0.63212055f,0.36787945f);
        }
    }

    public static final float normalizer = 1.0f/ easeOutCurve(1.0f);
    /**
     * This is zero in exact arithmetic and keeps the float residue, so input 1.0 maps to 1.0 up to
     * rounding.
     */
    public static final float offsetBase = 1.0f- normalizer * easeOutCurve(1.0f);

    @Override
    public float getInterpolation(float input){
        float val = normalizer * easeOutCurve(input);
        // Only positive values get offsetBase, so an input of 0 still maps to exactly 0.
        return val>0.0f?val+offsetBase:val;
    }
}
