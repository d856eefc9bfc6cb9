/*
 * Animates the de Casteljau construction of a Bézier curve over seven fixed control points
 * arranged around the view centre. An animator started from the constructor sweeps fraction from 0
 * to 1 over five seconds and invalidates the view on each tick. Each onDraw draws the control
 * points and polygon, then repeatedly interpolates adjacent points at the current fraction,
 * drawing each level's segments, until a single point remains. That point is appended to
 * destPoints, which is drawn as a red trace. onSizeChanged must run before the first onDraw,
 * because it builds points, colors and destPoints.
 */
package leno.tools;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BezierGenerater2 extends View {

    /**
     * Seven control points placed relative to the centre in onSizeChanged; null until the view has
     * a size.
     */
    private List<PointF> points ;
    /**
     * The accumulated curve trace: seeded with the first control point, then one interpolated
     * point is appended on every onDraw.
     */
    private List<PointF> destPoints ;
    /**
     * Current curve parameter in [0, 1], written by the animator listener and read by onDraw.
     */
    private float fraction;
    private FloatEvaluator evaluator;
    private int centerX;
    private int centerY;
    private Paint paint;

    /**
     * Random opaque colour per point index; drawData looks up the key (level size - 1).
     */
    private Map<Integer,Integer> colors;

    public BezierGenerater2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        evaluator = new FloatEvaluator();
        // The animation is started here, before any size is known, so the first updates may arrive
        // before onSizeChanged has created the point lists.
        startAnim();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w/2;
        centerY = h/2;
        points = new ArrayList<>();
        // Offsets of 150 px from the centre give a seven-point polygon that rises up to 300 px
        // above the centre and ends 450 px to its right.
        points.add(new PointF(centerX-150,centerY));
        points.add(new PointF(centerX,centerY));
        points.add(new PointF(centerX,centerY-150));
        points.add(new PointF(centerX+150,centerY-300));
        points.add(new PointF(centerX+300,centerY-150));
        points.add(new PointF(centerX+300,centerY));
        points.add(new PointF(centerX+450,centerY));


        colors = new HashMap<>();
        // This fills keys 0 to 6. Levels of six down to two points use keys 5 down to 1.
        for (int i = 0; i < points.size() ; i++) {
            colors.put(i,getRanColor());
        }

        destPoints = new ArrayList<>();
        // The trace shares this PointF object with points rather than copying it.
        destPoints.add(points.get(0));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPoint(canvas,points, Color.BLACK);
        drawLine(canvas,points,Color.GRAY);
        // The first sub-level is computed here, so drawData starts with six points for the seven
        // control points.
        drawData(canvas,getSubData(points,fraction),fraction);
    }

    private void drawPoint(Canvas canvas,List<PointF> targetPoints ,int color) {
        paint.setColor(color);
        paint.setStrokeWidth(20);
        for (int i = 0; i < targetPoints.size(); i++) {
            PointF pointF = targetPoints.get(i);
            canvas.drawPoint(pointF.x,pointF.y,paint);
        }
    }

    private void drawLine(Canvas canvas,List<PointF> targetPoints,int color) {
        paint.setColor(color);
        paint.setStrokeWidth(4);
        for (int i = 0; i < targetPoints.size() - 1; i++) {
            PointF pointF1 = targetPoints.get(i);
            PointF pointF2 = targetPoints.get(i+1);
            canvas.drawLine(pointF1.x,pointF1.y,pointF2.x,pointF2.y,paint);
        }
    }


    private void drawPath(Canvas canvas,List<PointF> targetPoints) {
        Path path = new Path();
        PointF start = targetPoints.get(0);
        path.moveTo(start.x,start.y);
        // The loop stops before the final index, so the path runs from the first element through
        // the second-to-last.
        for (int i = 1; i < targetPoints.size() - 1;i++) {
            PointF point = targetPoints.get(i);
            path.lineTo(point.x,point.y);
        }
        paint.setColor(Color.RED);
        paint.setStrokeWidth(4);

        //绘制外部
        canvas.drawPath(path, paint);
    }


    /**
     * Recursion ends when a level has exactly one point: the point on the curve at fraction. Each
     * other level draws its segments and recurses on one point fewer, giving six levels for seven
     * control points.
     */
    private void drawData(Canvas canvas,List<PointF> newPoints,float fraction) {
        if(newPoints.size() == 1) {
            drawPoint(canvas,newPoints,Color.BLACK);
            // The trace grows on every redraw, including redraws at the same fraction.
            destPoints.add(newPoints.get(0));
            drawPath(canvas,destPoints);
        } else {
            drawLine(canvas,newPoints,colors.get(newPoints.size()-1));
            drawData(canvas,getSubData(newPoints, fraction),fraction);
        }
    }

    /**
     * 启动动画
     */
    private void startAnim() {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0,1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(5000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // getAnimatedFraction is read instead of the animated value, so fraction runs
                // linearly from 0 to 1 whatever the 0..1000 value range.
                fraction = valueAnimator.getAnimatedFraction();
                System.out.println("-----" + fraction);
                invalidate();
            }
        });
        valueAnimator.start();
    }

    private int getRanColor() {
        Random random = new Random();
        // nextInt(0xffffff) yields RGB values from 0 up to 0xfffffe, and OR-ing with 0xff000000
        // makes every colour fully opaque.
        return 0xff000000 | random.nextInt(0xffffff);
    }

    /**
     * Linearly interpolates each adjacent pair, so n points give n - 1. For example, at fraction
     * 0.5 the pair (cx-150, cy) and (cx, cy) gives (cx-75, cy).
     */
    private List<PointF> getSubData(List<PointF> target, float fraction) {
        List<PointF> datas = new ArrayList<>();
        for (int i = 0; i < target.size() -1; i++) {
            PointF point1 = target.get(i);
            PointF point2 = target.get(i+1);
            float x = evaluator.evaluate(fraction,point1.x,point2.x);
            float y = evaluator.evaluate(fraction,point1.y,point2.y);
            datas.add(new PointF(x,y));
        }
        return datas;
    }

}
