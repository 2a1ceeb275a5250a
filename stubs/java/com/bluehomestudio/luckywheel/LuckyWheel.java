// Stand-in for the bluehomestudio lucky wheel (not served): a view that draws its items as coloured slices and turns an item to the top.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class LuckyWheel extends View {

    /** Called when the wheel stops on the item it was turned to. */
    public interface OnLuckyWheelReachTheTarget {
        void onReachTarget();
    }

    private static final long TURN_MILLIS = 2500L;
    private static final int FULL_TURNS = 4;

    private final List<WheelItem> items = new ArrayList<>();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final RectF iconRect = new RectF();
    private final Path pointer = new Path();

    /** How far the wheel is turned clockwise, in degrees; 0 puts item 0 at the top. */
    private float rotation;
    private ValueAnimator animator;
    private OnLuckyWheelReachTheTarget reachTheTarget;

    public LuckyWheel(Context context) {
        this(context, null);
    }

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        pointerPaint.setColor(Color.RED);
    }

    /** Shows these items, item 0 first clockwise from the top. */
    public void addWheelItems(List<WheelItem> wheelItems) {
        items.clear();
        items.addAll(wheelItems);
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        this.reachTheTarget = listener;
    }

    /** Spins the wheel a few turns until item {@code index} (0-based) is at the top, then calls the listener. */
    public void rotateWheelTo(int index) {
        if (items.isEmpty())
            return;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        float sweep = 360f / items.size();
        float start = rotation % 360f;
        float wanted = ((-index * sweep) % 360f + 360f) % 360f;
        float delta = ((wanted - start) % 360f + 360f) % 360f;
        animator = ValueAnimator.ofFloat(start, start + FULL_TURNS * 360f + delta);
        animator.setDuration(TURN_MILLIS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            rotation = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                if (reachTheTarget != null)
                    reachTheTarget.onReachTarget();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280,
                getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = items.size();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (count == 0 || width <= 0 || height <= 0)
            return;
        float radius = Math.min(width, height) / 2f;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / count;
        float iconHalf = radius / 8f;
        for (int i = 0; i < count; i++) {
            WheelItem item = items.get(i);
            // Canvas angles start at 3 o'clock and run clockwise: -90 is the top.
            float middle = -90f + rotation + i * sweep;
            slicePaint.setColor(item.color);
            canvas.drawArc(oval, middle - sweep / 2f, sweep, true, slicePaint);

            canvas.save();
            canvas.rotate(middle + 90f, cx, cy);
            if (item.text != null)
                canvas.drawText(item.text, cx, cy - radius * 0.78f + textPaint.getTextSize() / 2f, textPaint);
            if (item.icon != null) {
                float iconY = cy - radius * 0.5f;
                iconRect.set(cx - iconHalf, iconY - iconHalf, cx + iconHalf, iconY + iconHalf);
                canvas.drawBitmap(item.icon, null, iconRect, null);
            }
            canvas.restore();
        }

        // The pointer marks the top, where the chosen item stops.
        float tip = radius / 10f;
        pointer.reset();
        pointer.moveTo(cx - tip, cy - radius);
        pointer.lineTo(cx + tip, cy - radius);
        pointer.lineTo(cx, cy - radius + tip * 1.5f);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
