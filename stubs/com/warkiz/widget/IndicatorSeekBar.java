// Stand-in for com.warkiz.widget.IndicatorSeekBar of the indicatorseekbar library (not served): a
// horizontal seek bar, range from the isb_min/isb_max/isb_progress layout attributes, no ticks.
package com.warkiz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class IndicatorSeekBar extends View {

    private final float min;
    private final float max;
    private float progress;
    private OnSeekBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only isb_min, isb_max and isb_progress are read; the library's other layout attributes,
        // such as indicator, thumb and track sizes and colours, are ignored here, so no indicator
        // bubble is ever drawn.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar);
        min = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, 0);
        max = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, 100);
        progress = Math.max(min, Math.min(max, a.getFloat(R.styleable.IndicatorSeekBar_isb_progress, min)));
        a.recycle();
        radius = 10 * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(radius / 3);
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    /**
     * Clamps to the range and reports the change as not from the user, even when the value stays.
     */
    public void setProgress(float progress) {
        update(progress, false);
    }

    private void update(float value, boolean fromUser) {
        progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), progress, fromUser);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (3 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + radius;
    }

    private float trackWidth() {
        return Math.max(1, getWidth() - getPaddingRight() - radius - left());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float x = left() + (max > min ? (progress - min) / (max - min) : 0) * trackWidth();
        paint.setColor(isEnabled() ? Color.LTGRAY : Color.DKGRAY);
        canvas.drawLine(left(), y, left() + trackWidth(), y, paint);
        // Track and thumb colours are fixed in this stub, whereas the library takes them from its
        // colour attributes.
        paint.setColor(isEnabled() ? Color.rgb(0, 150, 220) : Color.GRAY);
        canvas.drawLine(left(), y, x, y, paint);
        canvas.drawCircle(x, y, radius, paint);
    }

    /**
     * Down starts tracking and jumps to the touch, a move reports each whole step, up or cancel
     * stops tracking.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, -1);
                // falls through: the thumb jumps to the touch point
            case MotionEvent.ACTION_MOVE:
                float value = Math.max(min, Math.min(max, Math.round(min + (event.getX() - left()) / trackWidth() * (max - min))));
                if (value != progress) update(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
        }
        return false;
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        /**
         * Never called here: this stand-in has no ticks, so no sections.
         */
        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        /**
         * thumbPosOnTick is -1: there are no ticks.
         */
        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }
}
