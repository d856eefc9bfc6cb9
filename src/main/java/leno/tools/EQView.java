/*
 * Custom Android view whose setup is shared by all three constructors through init, which builds
 * white text and line paints, a red anti-aliased curve paint, and fixed margins converted from dp
 * to pixels for the current display. Band data arrives through setEq_bands. Point lists, a point
 * map and several PointF fields start out empty.
 */
package leno.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EQView extends View {

    private Paint leftTextPaint;

    private Paint bottomTextPaint;

    private Paint linePaint;

    private int bottom;

    private int left;

    private int top;

    private int right;

    private List<EQ_Band> eq_bands;
    int width = 0;
    int height = 0;

    private Paint bezierPaint;


    private Map<Integer, List<PointF>> allBandMapPoints = new HashMap<>();


    public EQView(Context context) {
        super(context);
        init();
    }


    public EQView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EQView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every constructor calls this, so each inflation path gets the same paints and margins;
     * calling it again replaces the paints with new objects.
     */
    public void init() {

        leftTextPaint = new Paint();

        // applyDimension scales sp by density and the user's font scale, so 10 sp at density 2.0
        // and scale 1.0 gives 20 px.
        leftTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));

        leftTextPaint.setColor(Color.WHITE);

        bottomTextPaint = new Paint();

        bottomTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics()));

        bottomTextPaint.setColor(Color.WHITE);


        linePaint = new Paint();

        linePaint.setColor(Color.WHITE);

        linePaint.setStrokeWidth(3);


        // The cast truncates, so 15 dp at density 1.5 gives 22.5 and becomes 22 px.
        bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());

        left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());

        top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());

        right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());


        bezierPaint = new Paint();
        bezierPaint.setStrokeWidth(5);
        bezierPaint.setAntiAlias(true);
        bezierPaint.setStrokeJoin(Paint.Join.ROUND);
        // A 200 px radius rounds every joint of a path stroked with this paint into a wide arc.
        CornerPathEffect effects = new CornerPathEffect(200);
        bezierPaint.setPathEffect(effects);
        bezierPaint.setColor(Color.RED);

    }


    private List<PointF> allDrawPoints = new ArrayList<>();

    private boolean isCaluPoint = false;

    private PointF p1 = new PointF();
    private PointF p2 = new PointF();
    private PointF p3 = new PointF();
    private PointF p4 = new PointF();
    private PointF p5 = new PointF();
    private PointF p6 = new PointF();
    private PointF p7 = new PointF();

    List<PointF> poss1 = new ArrayList<>();

    List<PointF> poss2 = new ArrayList<>();


    float[][] allpoints;


    /**
     * Keeps the caller's list reference itself, so later edits to that list are visible here; this
     * setter does not request a redraw.
     */
    public void setEq_bands(List<EQ_Band> eq_bands) {
        this.eq_bands = eq_bands;
    }


}
