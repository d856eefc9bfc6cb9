package com.lansatec.dsp.mvp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * Microphone waveform. Between start() and stop(), chunks from putAudioData (any thread) queue in
 * an AreaBuffer; each frame drains it and draws the newest chunk as a line across the view.
 */
public class AntiAudioWaveSurfaceView extends View {

    private static final int CHUNK = 1600;

    private final AreaBuffer buffer = new AreaBuffer(CHUNK * 8);
    private final short[] chunk = new short[CHUNK];
    private final short[] shown = new short[CHUNK];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private volatile boolean running;

    public AntiAudioWaveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.rgb(0, 150, 220));
    }

    public void start() {
        while (buffer.getByArray(chunk)) {
            // drops what was left from before
        }
        Arrays.fill(shown, (short) 0);
        running = true;
        invalidate();
    }

    public void stop() {
        running = false;
    }

    /**
     * Queues 1600 samples; dropped when stopped or when the buffer is full.
     */
    public void putAudioData(short[] data) {
        if (running && buffer.put(data)) {
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        while (buffer.getByArray(chunk)) {
            System.arraycopy(chunk, 0, shown, 0, CHUNK);
        }
        float middle = getHeight() / 2f;
        path.reset();
        path.moveTo(0, middle);
        for (int x = 0; x < getWidth(); x++) {
            path.lineTo(x, middle - shown[x * CHUNK / getWidth()] * middle / 32768f);
        }
        canvas.drawPath(path, paint);
    }
}
