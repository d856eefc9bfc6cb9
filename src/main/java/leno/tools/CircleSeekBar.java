package leno.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Round volume dial. Its value is attenuation, 0 to getMaxProcess(), and the maximum is mute. The
 * 270 degree arc starts bottom left and fills clockwise with the level (max - value), which is
 * also the number in the middle; at mute the arc is empty and the number grey.
 */
public class CircleSeekBar extends View {

    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private int maxProcess = 60;
    private int curProcess;
    private OnSeekBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnSeekBarChangeListener {
        void onChanged(CircleSeekBar seekbar, int curValue);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public int getMaxProcess() {
        return maxProcess;
    }

    public int getCurProcess() {
        return curProcess;
    }

    /**
     * Clamps to 0..max, redraws and tells the listener, as a drag does.
     */
    public void setCurProcess(int curProcess) {
        this.curProcess = Math.max(0, Math.min(maxProcess, curProcess));
        invalidate();
        if (listener != null) {
            listener.onChanged(this, this.curProcess);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = SWEEP_ANGLE * (maxProcess - curProcess) / maxProcess;
        boolean mute = curProcess == maxProcess;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.DKGRAY);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);
        paint.setColor(Color.rgb(0, 150, 220));
        canvas.drawArc(oval, START_ANGLE, sweep, false, paint);

        double end = Math.toRadians(START_ANGLE + sweep);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mute ? Color.GRAY : Color.WHITE);
        canvas.drawCircle(cx + radius * (float) Math.cos(end), cy + radius * (float) Math.sin(end), stroke, paint);

        paint.setTextSize(radius / 2);
        canvas.drawText(String.valueOf(maxProcess - curProcess), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }

    /**
     * Dragging round the arc sets the value under the finger; the gap at the bottom snaps to the
     * nearer end.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        getParent().requestDisallowInterceptTouchEvent(true);
        double degrees = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        double angle = (degrees - START_ANGLE + 720) % 360;
        if (angle > SWEEP_ANGLE) {
            angle = angle > (360 + SWEEP_ANGLE) / 2 ? 0 : SWEEP_ANGLE;
        }
        int value = maxProcess - (int) Math.round(angle / SWEEP_ANGLE * maxProcess);
        if (value != curProcess) {
            setCurProcess(value);
        }
        return true;
    }
}
