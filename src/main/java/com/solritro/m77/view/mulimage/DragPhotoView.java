/*
 * A zoomable photo view that, while unzoomed, lets the user drag the image vertically to dismiss
 * it. dispatchTouchEvent records the down point and turns single-finger moves into offsets; onDraw
 * uses them to shift the image and fade the black backdrop. On release the view either slides the
 * image off toward the edge it was dragged to and then calls the exit listener, or animates the
 * offset and alpha back to rest. The drag fields are shared by touch handling, drawing and the
 * animators.
 */
package com.solritro.m77.view.mulimage;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.model.WvException;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DragPhotoView extends PhotoView {

  /**
   * 拖动退出的距离；
   */
  public int exitDistance = 200;

  /**
   * 触发拖动事件的阈值；
   */
  public int touchSlop = 15;

  /**
   * 透明度
   */
  public int alpha = 0xff;
  /**
   * 黑色背景画笔
   */
  public Paint paint = new Paint();

  /**
   * Called once the slide-out animation ends; without one, the exit is only reported to the crash
   * reporter.
   */
  public OnExitListener exitListener;//退出动画的监听

  /**
   * Size from the last onSizeChanged; it bounds the backdrop, scales the fade and sets how far the
   * slide-out runs.
   */
  public int viewWidth;
  public int viewHeight;

  /**
   * Touch-down point of the current gesture; offsets are measured from it.
   */
  public float downX;
  public float downY;
  /**
   * Drag offset from the down point. offsetY shifts the image in onDraw, and a non-zero offsetX
   * sends later short vertical moves to PhotoView.
   */
  public float offsetX;
  public float offsetY;

  public DragPhotoView(Context context) {
    this(context, null);
  }

  public DragPhotoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DragPhotoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    paint.setColor(Color.BLACK);

    // The field defaults are replaced by density-scaled values: 120 dp of vertical drag to exit,
    // and 40 dp of vertical travel before a drag takes over once the finger has moved sideways.
    exitDistance = (int) AutoSizeUtils.dp2px(context, 120);
    touchSlop = (int) AutoSizeUtils.dp2px(context, 40);
  }

  /**
   * At any scale other than 1, every event goes straight to PhotoView for panning and pinching. At
   * scale 1, an intercepted single-finger MOVE returns true without reaching PhotoView, while DOWN
   * and UP are recorded here and still passed on.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    //放大时直接交给父类处理；
    if (getScale() != 1) {
      return super.dispatchTouchEvent(event);
    }

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        onDragStart(event);
        break;
      case MotionEvent.ACTION_MOVE:
        //y轴滑动距离：
        float yVal = Math.abs(event.getY() - downY);
        //y轴滑动的距离没有达到阈值并且x轴已有偏移时，直接交给父类处理；
        if (yVal < touchSlop && offsetX != 0) {
          return super.dispatchTouchEvent(event);
        }
        // Moves with more than one finger are left to PhotoView, so pinch-to-zoom can still start
        // from scale 1.
        if (event.getPointerCount() == 1) {
          onDragging(event);
          return true;
        }
        break;
      case MotionEvent.ACTION_UP:
        if (event.getPointerCount() == 1) {
          onDragRelease(event);
        }
        break;
    }
    return super.dispatchTouchEvent(event);
  }

  /**
   * 捕获 NullPointerException
   */
  @Override
  public void invalidateDrawable(Drawable dr) {
    try {
      super.invalidateDrawable(dr);
    } catch (NullPointerException ex) {
      // The exception is reported to the crash reporter and not rethrown, so drawing carries on.
      CrashReport.postCatchedException(ex);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The backdrop is drawn before the translate, so it stays put while only the image moves by
    // offsetY; its alpha carries the drag fade.
    paint.setAlpha(alpha);
    canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
    canvas.translate(0, offsetY);
    super.onDraw(canvas);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewWidth = w;
    viewHeight = h;
  }

  /**
   * 拖动开始；
   */
  public final void onDragStart(MotionEvent event) {
    downX = event.getX();
    downY = event.getY();
  }

  /**
   * 拖动中；
   */
  public final void onDragging(MotionEvent event) {
    float moveY = event.getY();
    //x轴滑动的距离；
    offsetX = event.getX() - downX;
    //y轴滑动的距离
    offsetY = moveY - downY;

    //根据y轴移动的距离，计算当前view应该有的透明度；
    alpha = (int) (255 * (1 - Math.abs(offsetY) / viewHeight));
    // Example: with a 2000 px tall view and offsetY of -500, alpha is 255 × 0.75 = 191. A drag
    // longer than the view height gives a negative value, which is clamped to 0.
    if (alpha > 255) {
      alpha = 255;
    } else if (alpha < 0) {
      alpha = 0;
    }
    //更新位置
    invalidate();
  }

  /**
   * 拖动释放；
   */
  public final void onDragRelease(MotionEvent event) {
    /**已满足退出条件*/
    if (Math.abs(offsetY) > exitDistance) {
      // Example: in a 2000 px view dragged down 300 px, the offset animates from 300 to 1700;
      // dragged up 300 px, it runs from -300 to -1700.
      final float target = viewHeight - Math.abs(offsetY);
      ValueAnimator animator = animateOffsetY(offsetY < 0 ? -target : target);
      animator.addListener(new Animator.AnimatorListener() {
        @Override public void onAnimationStart(Animator animation) {

        }

        // The listener gets the final offsets and the view size only after the slide has finished.
        @Override public void onAnimationEnd(Animator animation) {
          if (exitListener != null) {
            exitListener.onExit(DragPhotoView.this, offsetX, offsetY, viewWidth, viewHeight);
          } else {
            CrashReport.postCatchedException(new WvException(
                "DragPhotoView: onExitLister can't be null ! call setOnExitListener() "));
          }
        }

        @Override public void onAnimationCancel(Animator animation) {
        }

        @Override public void onAnimationRepeat(Animator animation) {
        }
      });
      animator.start();
    } else {
      //不满足条件重置
      resetDrag();
    }
  }

  /**
   * @param target 动画结束时的y轴偏移
   */
  public final ValueAnimator animateOffsetY(float target) {
    // Starts from the current offset, so the image moves on from where the finger left it; each
    // frame redraws with the new offset.
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(offsetY, target);
    valueAnimator.setDuration(200);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        offsetY = (float) animation.getAnimatedValue();
        invalidate();
      }
    });
    return valueAnimator;
  }

  private ValueAnimator getAlphaAnimation() {
    // Brings the backdrop from its dragged fade back to fully opaque over the same 200 ms as the
    // offset reset.
    ValueAnimator va = ValueAnimator.ofInt(alpha, 255);
    va.setDuration(200);
    va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        alpha = (int) animation.getAnimatedValue();
        invalidate();
      }
    });
    return va;
  }

  /**
   * 重置拖动；
   */
  public final void resetDrag() {
    // The offset and alpha animations start together and run side by side.
    animateOffsetY(0).start();

    //恢复透明度
    getAlphaAnimation().start();
  }

  public void setOnExitListener(OnExitListener exitListener) {
    this.exitListener = exitListener;
  }

  public interface OnExitListener {
    void onExit(DragPhotoView view, float translateX, float translateY, float viewWidth,
        float viewHeight);
  }
}
