/*
 * Slides the target view in from, and out to, one edge of its parent, chosen by the PopupAnimation
 * value. prepareOffset records the view's current translation as the shown position, then pushes
 * the view just past the chosen edge. animateShow animates back to that recorded position.
 * animateDismiss recomputes the off-edge position and animates there. originalX and originalY are
 * assigned only in prepareOffset, so animateShow targets them only after that call. Other
 * PopupAnimation values get no offset and no animation.
 */
package popup.animator;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public final class TranslateAnimator extends PopupAnimator {
   /**
    * The off-edge translation: set by prepareOffset and recomputed by animateDismiss.
    */
   public float hiddenX;
   public float hiddenY;
   /**
    * The translation the view had before prepareOffset moved it; animateShow returns the view
    * here.
    */
   public float originalX;
   public float originalY;

   public TranslateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
      super(target, animationDuration, popupAnimation);
   }

   @Override
   public final void animateDismiss() {
      if (!this.isDismissing) {
         ViewPropertyAnimator animator = null;
         switch (popupAnimation) {
            case TranslateFromLeft:
               // Moves the view left by its right coordinate, so its right edge lands on the
               // parent's left edge. For example, right 300 gives a translation of -300. This is
               // an absolute translation, not relative to originalX.
               this.hiddenX = -this.targetView.getRight();
               animator = this.targetView.animate().translationX(this.hiddenX);
               break;
            case TranslateFromTop:
               this.hiddenY = -this.targetView.getBottom();
               animator = this.targetView.animate().translationY(this.hiddenY);
               break;
            case TranslateFromRight:
               // For a parent 1080 wide and a view with left 200, the translation is 880, which
               // puts the view's left edge at the parent's right edge.
               this.hiddenX = ((View)this.targetView.getParent()).getMeasuredWidth() - this.targetView.getLeft();
               animator = this.targetView.animate().translationX(this.hiddenX);
               break;
            case TranslateFromBottom:
               this.hiddenY = ((View)this.targetView.getParent()).getMeasuredHeight() - this.targetView.getTop();
               animator = this.targetView.animate().translationY(this.hiddenY);
               break;
            default:
               break;
         }

         if (animator != null) {
            // Dismiss runs at 80 percent of the duration, truncated to whole milliseconds (400
            // gives 320). Only dismiss attaches PopupAnimatorListener.
            animator.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long)(this.animationDuration * 0.8)).withLayer().setListener(new PopupAnimatorListener(this)).start();
         }
      }

   }

   @Override
   public final void animateShow() {
      ViewPropertyAnimator animator = null;
      switch (popupAnimation) {
         case TranslateFromLeft:
         case TranslateFromRight:
            // Left and right share a target, since both only moved the X translation; top and
            // bottom likewise share the Y target below.
            animator = this.targetView.animate().translationX(this.originalX);
            break;
         case TranslateFromTop:
         case TranslateFromBottom:
            animator = this.targetView.animate().translationY(this.originalY);
            break;
         default:
            break;
      }

      if (animator != null) {
         animator.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long)this.animationDuration).withLayer().start();
      }

      this.targetView.getTranslationY();
   }

   @Override
   public final void prepareOffset() {
      // The offset is applied only while isMeasured is false.
      if (!this.isMeasured) {
         this.originalX = this.targetView.getTranslationX();
         this.originalY = this.targetView.getTranslationY();
         float offset;
         switch (popupAnimation) {
            case TranslateFromLeft:
               // The offset is added to the current translation, so a view that was already
               // translated keeps that shift on top of the off-edge distance.
               offset = -this.targetView.getRight();
               this.targetView.setTranslationX(this.targetView.getTranslationX() + offset);
               break;
            case TranslateFromTop:
               offset = -this.targetView.getBottom();
               this.targetView.setTranslationY(this.targetView.getTranslationY() + offset);
               break;
            case TranslateFromRight:
               offset = ((View)this.targetView.getParent()).getMeasuredWidth() - this.targetView.getLeft();
               this.targetView.setTranslationX(this.targetView.getTranslationX() + offset);
               break;
            case TranslateFromBottom:
               offset = ((View)this.targetView.getParent()).getMeasuredHeight() - this.targetView.getTop();
               this.targetView.setTranslationY(this.targetView.getTranslationY() + offset);
               break;
            default:
               break;
         }

         // The hidden position is read back from the view, so for the default case it equals the
         // original translation.
         this.hiddenX = this.targetView.getTranslationX();
         this.hiddenY = this.targetView.getTranslationY();
      }

   }
}
