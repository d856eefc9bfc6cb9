/*
 * Draws an equalizer response plot: a log-scaled horizontal axis from 20 to 20000 with grid lines
 * and labels, a vertical scale from +15 to -15 with 0 in the middle, and one curve in a color
 * picked by setEQAndCut. Each EQ_Band and the Cut are turned into control points, sampled through
 * BezierImpl.calculate, and gap-filled into pixel point lists kept in allBandMapPoints.
 * caluAllDrawPoints then converts every point back to a scale value and sums them per pixel column
 * into allPoints, which onDraw traces as the curve. The update methods change one band or the cut,
 * redo only that list and then resum the total.
 */
package leno.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.lansatec.dsp.mvp.model.Cut;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * setEQAndCut must run first: until it sets eq_bands the band update methods do nothing, and
 * calueAllCutPoints needs a non-null cut from it or from update.
 */
public class EQView1 extends View {
    /**
     * padding
     */
    private int bottom;
    /**
     * These insets, with bottom above, are pixels converted from dp in init; the plot spans left
     * to width - right and top to height - bottom, leaving strips for the bottom and left labels.
     */
    private int left;
    private int top;
    private int right;

    /**
     * 控件的宽，高
     */
    int width = 0, height = 0;
    /**
     * 画笔和绘制文字的画笔
     */
    private Paint bottomTextPaint;
    private Paint leftTextPaint;

    /**
     * Shared by all grid and border drawing; each draw method sets its own stroke width, and drawY
     * also sets the color per row, leaving it white after its last row, so every later line in
     * onDraw is white.
     */
    private Paint linePaint;
    /**
     * Stroke paint for the summed curve; setEQAndCut sets its color from colors.
     */
    private Paint bezierPaint;


    /**
     * Pixel point lists per curve: keys 0 to eq_bands.size() - 1 hold the bands and key 31 holds
     * the cut, which stay apart only while there are at most 31 bands.
     */
    private Map<Integer, List<PointF>> allBandMapPoints = new HashMap<>();


    /**
     * 控制点，控制贝塞尔曲线的形状
     */
    private PointF p1 = new PointF(), p2 = new PointF(), p3 = new PointF(), p4 = new PointF(), p5 = new PointF(),
            p6 = new PointF(), p7 = new PointF();


    // 左右所有控制点的坐标数组
    List<PointF> poss1 = new ArrayList<>();
    /**
     * Scratch control-point lists refilled by getCutPoints and getBandBezierPoints; they hold the
     * shared p1..p7 objects, so each call overwrites what the previous call put in them, and only
     * the lists those methods return are kept.
     */
    List<PointF> poss2 = new ArrayList<>();
    // 每个x像素位置上所有分量之和
    float[] allPoints;


    int qzcolor = Color.rgb(255, 0, 0);
    int qycolor = Color.rgb(200, 0, 200);
    int hzcolor = Color.rgb(200, 0, 100);
    int hycolor = Color.rgb(0, 200, 200);
    int cdcolor = Color.rgb(100, 0, 200);
    int zzcolor = Color.rgb(200, 100, 0);
    int ch7color = Color.rgb(153, 153, 8);
    int ch8color = Color.rgb(25, 134, 25);
    /**
     * Eight curve colors indexed by the chosen argument of setEQAndCut, so chosen must be 0 to 7.
     */
    int[] colors = new int[]{qzcolor, qycolor, hzcolor, hycolor, cdcolor, zzcolor, ch7color, ch8color};


    private List<EQ_Band> eq_bands;
    /**
     * One label per horizontal grid row from the top, matching yAxis, which puts +15 at the top, 0
     * at row 3 and -15 at the bottom.
     */
    private String[] leftText = new String[]{"+15", "+10", "+5", "0dB", "-5", "-10", "-15"};
    /**
     * Grid positions on the horizontal axis; bottomText holds the label for the same index.
     */
    private int bottomInt[] = new int[]{20, 30, 40, 50, 60, 70, 80, 90, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000, 20000};
    private String[] bottomText = new String[]{"20", "30", "40", "50", "60", "70", "80", "90", "100", "200", "300", "400", "500", "600", "700", "800", "900", "1k", "2k", "3k", "4k", "5k", "6k", "7k", "8k", "9k", "10k", "20k"};

    // 高低切
    private Cut cut;

    /**
     * Every constructor runs init, so the paints and insets exist before any point calculation.
     */
    public EQView1(Context context) {
        super(context);
        init();
    }

    public EQView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EQView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Keeps references to the caller's cut and list, so the update methods write into the caller's
     * EQ_Band objects.
     */
    public void setEQAndCut(int chosen, Cut cut, List<EQ_Band> eq_bands) {
        this.eq_bands = eq_bands;
        this.cut = cut;
        bezierPaint.setColor(colors[chosen]);
        // Order matters: caluAllBandsPoints(-1) clears the whole map, so the cut list must be
        // computed after it or it would be lost; the sum comes last because it reads every list.
        caluAllBandsPoints(-1);
        calueAllCutPoints();
        caluAllDrawPoints();
    }

    /**
     * Text sizes are in sp and insets in dp, converted with the display metrics so they scale with
     * screen density; top is zero.
     */
    public void init() {
        // 绘制文字的画笔
        leftTextPaint = new Paint();
        // 单位是sp
        leftTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        leftTextPaint.setColor(Color.parseColor("#b3b3b3"));
        // 绘制文字的画笔
        bottomTextPaint = new Paint();
        // 单位是sp
        bottomTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8,
                getResources().getDisplayMetrics()));
        bottomTextPaint.setColor(Color.parseColor("#b3b3b3"));
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#3c3c3f"));
        linePaint.setStrokeWidth(4);
        bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getResources().getDisplayMetrics());
        left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                getResources().getDisplayMetrics());
        top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0,
                getResources().getDisplayMetrics());
        right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics());
        bezierPaint = new Paint();
        bezierPaint.setStrokeWidth(4);
        // 抗锯齿
        bezierPaint.setAntiAlias(true);
        // Stroke style, so the path is drawn as a line and never filled.
        bezierPaint.setStyle(Paint.Style.STROKE);
        // 圆角连接
        bezierPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // 画刻度
        drawY(canvas);
        drawX(canvas);
        canvas.save();
        // The clip keeps the curve inside the plot rectangle, so points beyond the scale are cut
        // at its edges instead of running over the labels; restore removes the clip before the
        // borders are drawn on top.
        canvas.clipRect(left, top, width - right, height - bottom);
        drawBandBezier(canvas);
        canvas.restore();
        // 画顶部和底部的线
        drawTopBottomY(canvas);
        // 画左右的刻度
        drawLeftRigtgX(canvas);

    }

    private void test(Canvas canvas, List<PointF> poss) {
        if (poss == null || poss.size() == 0) return;
        Path path = new Path();
        int start = 0;
        path.moveTo(poss.get(start).x, poss.get(start).y);
        for (int i = 1, len = poss.size(); i < len; i++) {
            if (i % 3 == 0)
                path.lineTo(poss.get(i).x, poss.get(i).y);
            else
                path.lineTo(poss.get(i).x, poss.get(i).y);
        }
        canvas.drawPath(path, bezierPaint);


    }

    /**
     * 直接取数组画不同的每个频率的值是多少
     *
     * @param canvas
     */
    private void drawBandBezier(Canvas canvas) {
        // Walks every integer pixel column from the 20 line to the 20000 line, turning the summed
        // scale value in allPoints back into pixel y with yAxis; columns no list reached hold 0
        // and sit on the zero line.
        int start = (int) xAxis(20);
        int end = (int) xAxis(20000);

        if (allPoints == null) return;
        Path path = new Path();
        path.moveTo(start, yAxis(allPoints[start]));
        while (++start <= end) path.lineTo(start, yAxis(allPoints[start]));
        canvas.drawPath(path, bezierPaint);
    }

    /**
     * 根据高低切的参数得到曲线上的坐标
     */
    private List<PointF> getCutPoints(Cut cut) {
        LogUtils.e("起始点坐标:start=" + (int) xAxis(20) + "  end=" + (int) xAxis(20000));
        poss1.clear();
        poss2.clear();

        float dq_p1_x, dq_p2_x, dq_p3_x, dq_p4_x, dq_p1_y, dq_p2_y, dq_p3_y, dq_p4_y;
        float gq_p2_x, gq_p3_x, gq_p4_x, gq_p5_x, gq_p1_y, gq_p2_y, gq_p3_y, gq_p4_y;

        // 低切
        if (cut.dq == 0) {
            // Low side control points in list order p1, p2, p3, p4: p1 sits 954 px left of
            // xAxis(cut.dq_pl), p2 on it, p3 95 px left and p4 to its right, 162 px when cut.dq is
            // 0 and 321 px otherwise. Only p1 leaves the zero line.
            dq_p1_x = xAxis(cut.dq_pl) - 954;
            dq_p2_x = xAxis(cut.dq_pl);
            dq_p3_x = xAxis(cut.dq_pl) - 95;
            dq_p4_x = xAxis(cut.dq_pl) + 162;
            // cut.dq_xl 0 to 6 sets p1 to a fixed absolute pixel y that grows with each step and
            // is not scaled by the view height; any other value keeps p1 on the zero line, and 7
            // also drops the low curve further down.
            if (cut.dq_xl == 0) {
                dq_p1_y = 900;
            } else if (cut.dq_xl == 1) {
                dq_p1_y = 1350;
            } else if (cut.dq_xl == 2) {
                dq_p1_y = 1750;
            } else if (cut.dq_xl == 3) {
                dq_p1_y = 2150;
            } else if (cut.dq_xl == 4) {
                dq_p1_y = 2550;
            } else if (cut.dq_xl == 5) {
                dq_p1_y = 2900;
            } else if (cut.dq_xl == 6) {
                dq_p1_y = 3600;
            } else {
                // 7 关闭
                dq_p1_y = yAxis(0);
            }
            dq_p2_y = yAxis(0);
            dq_p3_y = yAxis(0);
            dq_p4_y = yAxis(0);

        } else {
            dq_p1_x = xAxis(cut.dq_pl) - 954;
            dq_p2_x = xAxis(cut.dq_pl);
            dq_p3_x = xAxis(cut.dq_pl) - 95;
            dq_p4_x = xAxis(cut.dq_pl) + 321;
            // 斜率
            if (cut.dq_xl == 0) {
                dq_p1_y = 750;
            } else if (cut.dq_xl == 1) {
                dq_p1_y = 1200;
            } else if (cut.dq_xl == 2) {
                dq_p1_y = 1400;
            } else if (cut.dq_xl == 3) {
                dq_p1_y = 1700;
            } else if (cut.dq_xl == 4) {
                dq_p1_y = 2000;
            } else if (cut.dq_xl == 5) {
                dq_p1_y = 2150;
            } else if (cut.dq_xl == 6) {
                dq_p1_y = 2500;
            } else {
                dq_p1_y = yAxis(0);
            }
            dq_p2_y = yAxis(0);
            dq_p3_y = yAxis(0);
            dq_p4_y = yAxis(0);
        }

        // 高切
        if (cut.gq == 0) {
            // High side mirrors the low side about xAxis(cut.gq_pl): p8 sits 954 px right and
            // carries the table y, p6 95 px right, p7 on it and p5 to its left by 162 or 321 px,
            // so the list p5..p8 ends on the far right point.
            gq_p5_x = xAxis(cut.gq_pl) + 954;
            gq_p4_x = xAxis(cut.gq_pl);
            gq_p3_x = xAxis(cut.gq_pl) + 95;
            gq_p2_x = xAxis(cut.gq_pl) - 162;
            // Same table as the low side: cut.gq_xl 0 to 6 picks the y, other values the zero
            // line, and 7 drops the high curve.
            if (cut.gq_xl == 0) {
                gq_p1_y = 900;
            } else if (cut.gq_xl == 1) {
                gq_p1_y = 1350;
            } else if (cut.gq_xl == 2) {
                gq_p1_y = 1750;
            } else if (cut.gq_xl == 3) {
                gq_p1_y = 2150;
            } else if (cut.gq_xl == 4) {
                gq_p1_y = 2550;
            } else if (cut.gq_xl == 5) {
                gq_p1_y = 2900;
            } else if (cut.gq_xl == 6) {
                gq_p1_y = 3600;
            } else {
                gq_p1_y = yAxis(0);
            }
        } else {
            gq_p5_x = xAxis(cut.gq_pl) + 954;
            gq_p4_x = xAxis(cut.gq_pl);
            gq_p3_x = xAxis(cut.gq_pl) + 95;
            gq_p2_x = xAxis(cut.gq_pl) - 321;
            if (cut.gq_xl == 0) {
                gq_p1_y = 750;
            } else if (cut.gq_xl == 1) {
                gq_p1_y = 1200;
            } else if (cut.gq_xl == 2) {
                gq_p1_y = 1400;
            } else if (cut.gq_xl == 3) {
                gq_p1_y = 1700;
            } else if (cut.gq_xl == 4) {
                gq_p1_y = 2000;
            } else if (cut.gq_xl == 5) {
                gq_p1_y = 2150;
            } else if (cut.gq_xl == 6) {
                gq_p1_y = 2500;
            } else {
                gq_p1_y = yAxis(0);
            }
        }
        // The three inner high-side points sit on the zero line in both branches.
        gq_p4_y = yAxis(0);
        gq_p3_y = yAxis(0);
        gq_p2_y = yAxis(0);

        p1.x = dq_p1_x;
        p1.y = dq_p1_y;
        p2.x = dq_p2_x;
        p2.y = dq_p2_y;
        p3.x = dq_p3_x;
        p3.y = dq_p3_y;
        p4.x = dq_p4_x;
        p4.y = dq_p4_y;

        p5.x = gq_p2_x;
        p5.y = gq_p2_y;
        p6.x = gq_p3_x;
        p6.y = gq_p3_y;
        p7.x = gq_p4_x;
        p7.y = gq_p4_y;
        // p8 is a new object each call, while p1..p7 are shared fields that getBandBezierPoints
        // reuses.
        PointF p8 = new PointF();
        p8.x = gq_p5_x;
        p8.y = gq_p1_y;

        poss1.add(p1);
        poss1.add(p2);
        poss1.add(p3);
        poss1.add(p4);
        poss2.add(p5);
        poss2.add(p6);
        poss2.add(p7);
        poss2.add(p8);

        List<PointF> result = new ArrayList<>();

        // Both halves are sampled separately; the code below pads and gap-fills each into the one
        // returned list, low side first, so caluAllDrawPoints adds them where they overlap.
        List<PointF> pos1 = BezierImpl.calculate(poss1, 100, (int) xAxis(20), (int) xAxis(20000));
        List<PointF> pos2 = BezierImpl.calculate(poss2, 100, (int) xAxis(20), (int) xAxis(20000));
        // A slope value of 7 empties that side, so it adds nothing to the sum rather than a flat
        // line.
        if (cut.dq_xl == 7) pos1 = new ArrayList<>();
        if (cut.gq_xl == 7) pos2 = new ArrayList<>();
        int start = 0, len = pos1.size(), len2 = pos2.size();
        if (len != 0) {
            // If the first sample lies right of the 20 line, a point at xAxis(20) with the same y
            // goes in front, so the curve starts at the left edge flat at its first value.
            PointF before = pos1.get(start);
            if ((int) before.x > (int) xAxis(20)) {
                PointF s = new PointF();
                s.x = xAxis(20);
                s.y = before.y;
                pos1.add(0, s);
                result.add(s);
                before = s;
            } else {
                result.add(before);
            }
            // 如果第一个点的X坐标大于起始点 往前加 结束点也是同样的
            if ((int) pos1.get(pos1.size() - 1).x < (int) xAxis(20000)) {
                PointF p = new PointF();
                p.x = xAxis(20000);
                p.y = pos1.get(pos1.size() - 1).y;
                pos1.add(p);
            }
            // 现在是从 20开始的 所以不用考虑第一个点 需要赋值给 先前点
            for (int i = 0, len11 = pos1.size(); i < len11 - 1; i++) {
                PointF cur = pos1.get(i + 1);
                int last_x = (int) before.x, cur_x = (int) cur.x;
                if (last_x != cur_x) {
                    int interval = cur_x - last_x;
                    if (interval > 1) {
                        for (int j = 1; j < interval; j++) {
                            PointF softPoint = new PointF();
                            // Each filler point moves one pixel right and an equal share of the
                            // rise. For example, from y 100 toward 200 over interval 4, the fillers
                            // are 125, 150 and 175, and then cur itself is added.
                            float y1 = before.y + (cur.y - before.y) / (interval - j + 1);
                            softPoint.x = before.x + 1;
                            softPoint.y = y1;
                            result.add(softPoint);
                            // 记录上一个位置
                            before = softPoint;
                        }
                    }
                    result.add(cur);
                    if (i == len11 - 2) break;
                    before = cur;
                }
            }
        }
        if (len2 != 0) {
            PointF before = pos2.get(start);
            if ((int) before.x > (int) xAxis(20)) {
                PointF s = new PointF();
                s.x = xAxis(20);
                s.y = before.y;
                pos2.add(0, s);
                result.add(s);
                before = s;
            } else {
                result.add(before);
            }
            // 如果第一个点的X坐标大于起始点 往前加 结束点也是同样的
            if ((int) pos2.get(pos2.size() - 1).x < (int) xAxis(20000) && pos2.get(pos2.size() - 1).y > yVlaue(-15)) {
                PointF p = new PointF();
                p.x = xAxis(20000);
                p.y = pos2.get(pos2.size() - 1).y;
                pos2.add(p);
            }
            // 正常的添加
            for (int i = 0, len22 = pos2.size(); i < len22 - 1; i++) {
                PointF cur = pos2.get(i + 1);
                int last_x = (int) before.x, cur_x = (int) cur.x;
                if (last_x != cur_x) {
                    int interval = cur_x - last_x;
                    if (interval > 1) {
                        for (int j = 1; j < interval; j++) {
                            PointF softPoint = new PointF();
                            float y1 = before.y + (cur.y - before.y) / (interval - j + 1);
                            softPoint.x = before.x + 1;
                            softPoint.y = y1;
                            result.add(softPoint);
                            // 记录上一个位置
                            before = softPoint;
                        }
                    }
                    result.add(cur);
                    if (i == len22 - 2) break;
                    before = cur;
                }
            }
        }

        return result;
    }

    /**
     * 根据当前band的值得到所有change的更改得到的坐标
     */
    private List<PointF> getBandBezierPoints(EQ_Band band) {
        poss1.clear();
        poss2.clear();
        float p1_x, p2_x, p3_x, p4_x, p5_x, p6_x, p7_x, p1_y, p2_y, p3_y, p4_y, p5_y, p6_y, p7_y;
        float zy = band.zy;
        // A band.qz of 0.7 or more divides every horizontal offset by qz: for qz 1 the outer
        // points sit 398 px and the inner ones 39.8 px either side of xAxis(band.pl), and for qz 2
        // these halve to 199 and 19.9, a narrower bump. Below 0.7 the outer points stay at fixed
        // offsets and only p2, p3, p5 and p6 scale.
        if (band.qz >= 0.7) {
            p1_x = xAxis(band.pl) - 398 / band.qz;
            p2_x = xAxis(band.pl);
            p3_x = (float) (xAxis(band.pl) - 39.8 / band.qz);
            p4_x = xAxis(band.pl);
            p5_x = (float) (xAxis(band.pl) + 39.8 / band.qz);
            p6_x = xAxis(band.pl);
            p7_x = xAxis(band.pl) + 398 / band.qz;

        } else {
            p1_x = (float) (xAxis(band.pl) - 542.8571428571429);
            p2_x = xAxis(band.pl) - 35 / band.qz;
            p3_x = xAxis(band.pl) - 30 / band.qz;
            p4_x = xAxis(band.pl);
            p5_x = xAxis(band.pl) + 30 / band.qz;
            p6_x = xAxis(band.pl) + 35 / band.qz;
            p7_x = (float) (xAxis(band.pl) + 542.8571428571429);
        }


        // Only p3, p4 and p5 move to band.zy, so the curve leaves the zero line, peaks at band.pl
        // and returns; a zy of 0 gives a flat line.
        p1_y = yAxis(0);
        p2_y = yAxis(0);
        p3_y = yAxis(zy);
        p4_y = yAxis(zy);
        p5_y = yAxis(zy);
        p6_y = yAxis(0);
        p7_y = yAxis(0);

        p1.x = p1_x;
        p1.y = p1_y;
        p2.x = p2_x;
        p2.y = p2_y;
        p3.x = p3_x;
        p3.y = p3_y;
        p4.x = p4_x;
        p4.y = p4_y;
        p5.x = p5_x;
        p5.y = p5_y;
        p6.x = p6_x;
        p6.y = p6_y;
        p7.x = p7_x;
        p7.y = p7_y;

        poss1.add(p1);
        poss1.add(p2);
        poss1.add(p3);
        poss1.add(p4);
        // p4 is in both lists, so the left half ends and the right half starts at the peak.
        poss2.add(p4);
        poss2.add(p5);
        poss2.add(p6);
        poss2.add(p7);

        List<PointF> pos1 = BezierImpl.calculate(poss1, 100, (int) xAxis(20), (int) xAxis(20000));
        List<PointF> pos2 = BezierImpl.calculate(poss2, 100, (int) xAxis(20), (int) xAxis(20000));
        List<PointF> result = new ArrayList<>();// 存最终结果

        List<PointF> pos = new ArrayList<>();
        pos.addAll(pos1);
        pos.addAll(pos2);
        // 排序是解决左右的点是并列的关系
        Collections.sort(pos, new Comparator<PointF>() {
            @Override
            public int compare(PointF leftPoint, PointF rightPoint) {
                return Float.compare(leftPoint.x, rightPoint.x);
            }
        });

        int start = 0, len = pos.size();
        if (len != 0) {
            // before是左边点 可能会出现第一个点的X坐标大于起始点
            PointF before = pos.get(start);
            // As in getCutPoints, a first point right of the 20 line gets a padding point at
            // xAxis(20) with its y, here only when the y test also holds; no end point is added.
            if ((int) before.x > (int) xAxis(20) && (before.y > yVlaue(-15) || before.y < yVlaue(15))) {
                PointF s = new PointF();
                s.x = xAxis(20);
                s.y = before.y;
                pos.add(0, s);
                before = s;
            }
            result.add(before);
            // The same gap filling as getCutPoints, run once over the merged list sorted by x.
            for (int i = 0, len1 = pos.size(); i < len1 - 1; i++) {
                PointF cur = pos.get(i + 1);
                int last_x = (int) before.x, cur_x = (int) cur.x;
                if (last_x != cur_x) {
                    int interval = cur_x - last_x;
                    if (interval > 1) {
                        for (int j = 1; j < interval; j++) {
                            PointF softPoint = new PointF();
                            float y1 = before.y + (cur.y - before.y) / (interval - j + 1);
                            softPoint.x = before.x + 1;
                            softPoint.y = y1;
                            result.add(softPoint);
                            before = softPoint;
                        }
                    }
                    result.add(cur);
                    if (i == len1 - 2) break;
                    before = cur;
                }
            }
        }

        return result;
    }

    /**
     * Replaces only key 31, so the band lists stay as they are.
     */
    public void calueAllCutPoints() {
        List<PointF> pos = getCutPoints(cut);
        allBandMapPoints.put(31, pos);
    }

    public void caluAllDrawPoints() {
        long start = System.currentTimeMillis();
        int start_x = (int) xAxis(20), end_x = (int) xAxis(20000);
        // Indexed directly by pixel column; start_x + end_x is past end_x because start_x, the
        // left inset, is positive, so drawBandBezier can read every column up to end_x.
        allPoints = new float[start_x + end_x];
        for (int i = start_x; i <= end_x; i++) allPoints[start_x] = 0;
        // 转化成所有分量之和 x值一样的点的y值相加
        List<PointF> all = new ArrayList<>();
        for (Map.Entry<Integer, List<PointF>> et : allBandMapPoints.entrySet()) all.addAll(et.getValue());
        for (int i = 0, len = all.size(); i < len; i++) {
            int tmp_x = (int) all.get(i).x;
            // Pixel y values of separate curves cannot be added, so each is turned back into a
            // scale value first: with 100 px rows and top 0, pixel 200 gives 15 - 10 = 5, and the
            // zero line at 300 gives 0, so flat stretches add nothing.
            float tmp_y = yVlaue(all.get(i).y);
            // Points in column 0 or past the array end are left out of the sum.
            if (tmp_x > 0 && tmp_x < allPoints.length) {
                allPoints[tmp_x] += tmp_y;
            }
        }

        long end = System.currentTimeMillis();
        // invalidate schedules onDraw, which only reads allPoints.
        invalidate();
    }

    private void caluAllBandsPoints(int index) {
        // Index -1 clears the map, cut entry included, and rebuilds every band under its list
        // index; any other index replaces that band's list and must be valid for eq_bands.
        if (index == -1) {
            allBandMapPoints.clear();
            for (int i = 0, len = eq_bands.size(); i < len; i++) {
                List<PointF> pos = getBandBezierPoints(eq_bands.get(i));
                allBandMapPoints.put(i, pos);
            }
        } else {
            List<PointF> pos = getBandBezierPoints(eq_bands.get(index));
            allBandMapPoints.put(index, pos);
        }
    }

    /**
     * 画出顶部线和底部线
     *
     * @param canvas
     */
    private void drawTopBottomY(Canvas canvas) {
        // 绘制
        linePaint.setStrokeWidth(4);
        // With top at 0 and a 4 px stroke centered on the line, y 2 keeps the whole stroke inside
        // the view.
        float topY = top + 2;
        canvas.drawLine(left, topY, width - right, topY, linePaint);
        // 底部线两侧各多出2像素
        float bottomY = height - bottom;
        // The extra 2 px on each side cover the 4 px wide border lines drawn at left and width -
        // right.
        canvas.drawLine(left - 2, bottomY, width - right + 2, bottomY, linePaint);
    }

    /**
     * 画20和20000相应位置的竖线
     *
     * @param c
     */
    private void drawLeftRigtgX(Canvas c) {
        float x;
        for (int i = 0; i < bottomInt.length; i++) {
            // Same formula as xAxis; only the first and last entries, 20 and 20000, are drawn,
            // which land exactly on left and width - right.
            x = (float) ((width - right - left) / (Math.log10(20000) - Math.log10(20)) * (Math.log10(bottomInt[i]) - Math.log10(20)) + left);
            if (i == 0 || i == bottomInt.length - 1) {
                linePaint.setStrokeWidth(4);
                c.drawLine(x, top, x, height - bottom, linePaint);
            }
        }
    }

    /**
     * 画Y轴刻度线
     *
     * @param c
     */
    private void drawY(Canvas c) {
        int count = 7;
        // 刻度线的y坐标
        float startY = 0;
        for (int i = 0; i < count; i++) {
            // Seven rows split the plot height into six equal steps; row 3 is yAxis(0), the zero
            // line, drawn thicker in its own color, and rows 0 and 6 are skipped because
            // drawTopBottomY draws those borders.
            startY = top + (float) ((height - bottom - top) / 6.0 * i);
            // 画直线
            if (i == 3) {
                linePaint.setStrokeWidth(4);
            } else {
                linePaint.setStrokeWidth(2);
            }
            if (i == 3) {
                linePaint.setColor(Color.parseColor("#fffec802"));
            } else {
                linePaint.setColor(Color.rgb(255, 255, 255));
            }
            if (i != 0 && i != 6) {
                c.drawLine(left, startY, width - right, startY, linePaint);
            }
            // 画刻度值
            if (i % 2 == 0 || i == 3) {
                String val = leftText[i];
                // 用于测量字体宽高
                Rect bounds = new Rect();
                // 获得文字的宽高
                leftTextPaint.getTextBounds(val, 0, val.length(), bounds);
                // The top label moves down by its full height so it stays inside the view; the
                // others are centered on their line.
                if (i == 0) {
                    c.drawText(val, 4, startY + bounds.height(), leftTextPaint);
                } else {
                    c.drawText(val, 4, startY + bounds.height() / 2, leftTextPaint);
                }
            }
        }
    }

    private float xAxis(float value) {
        // log10(20000) - log10(20) is 3, so each decade takes a third of the plot width: for a
        // plot 900 px wide with left 90, 20 maps to 90, 200 to 390, 2000 to 690 and 20000 to 990.
        return (float) ((width - right - left) / (Math.log10(20000) - Math.log10(20)) * (Math.log10(value) - Math.log10(20)) + left);
    }

    private float yAxis(float value) {
        // Five scale units per row, with 0 at row 3: for a plot 600 px high and top 0, rows are
        // 100 px, so 0 gives 300, +5 gives 200, +15 gives 0 and -15 gives 600.
        float y = (float) ((height - bottom - top) / 6.0);
        return (float) (top + 3 * y - value / 5.0 * y);
    }

    private float yVlaue(float pix_y) {
        // Inverse of yAxis, solving top + 3y - v / 5 * y = pix_y for v; with 100 px rows and top
        // 0, pixel 200 gives back 5.
        float y = (float) ((height - bottom - top) / 6.0);
        return 5 * top / y + 15 - pix_y * 5 / y;
    }

    /**
     * 画x轴刻度线
     *
     * @param c
     */
    private void drawX(Canvas c) {
        // 画竖线和底部文字
        float x;
        for (int i = 0; i < bottomInt.length; i++) {
            x = (float) ((width - right - left) / (Math.log10(20000) - Math.log10(20)) * (Math.log10(bottomInt[i]) - Math.log10(20)) + left);
            linePaint.setStrokeWidth(2);
            // Inner grid lines only; the lines at 20 and 20000 are drawn by drawLeftRigtgX after
            // the curve.
            if (i != 0 && i != bottomInt.length - 1) {
                c.drawLine(x, top, x, height - bottom, linePaint);
            }
            // Labels only on this subset: 20, 30, 40, 50, 70, 100, 200, 300, 500, 700, 1k, 2k, 3k,
            // 4k, 5k, 7k, 10k and 20k.
            if (i == 0 || i == 1 || i == 2 || i == 3 || i == 5 || i == 8 || i == 9 || i == 10 || i == 12 || i == 14 || i == 17 || i == 18 || i == 19 || i == 20 || i == 21 || i == 23 || i == 26 || i == 27) {
                String val = bottomText[i];
                // 用于测量字体宽高 底部字体
                Rect bounds = new Rect();
                // 获得文字的宽高
                bottomTextPaint.getTextBounds(val, 0, val.length(), bounds);
                // Each label is centered on its line, with its baseline half a text height above
                // the bottom edge of the view.
                c.drawText(val, x - bounds.width() / 2, height - bounds.height() / 2, bottomTextPaint);
            }
        }
    }

    /**
     * Changes the band in place, rebuilds only its list and resums; does nothing before
     * setEQAndCut, and index must exist in eq_bands.
     */
    public void updatepl(int index, int newpl) {
        if (eq_bands != null) {
            eq_bands.get(index).pl = newpl;
            caluAllBandsPoints(index);
            caluAllDrawPoints();
        }
    }

    /**
     * Same pattern as updatepl, for the band's zy value.
     */
    public void updatezy(int index, float newzy) {
        if (eq_bands != null) {
            eq_bands.get(index).zy = newzy;
            caluAllBandsPoints(index);
            caluAllDrawPoints();
        }
    }

    /**
     * Same pattern as updatepl, for the band's qz value.
     */
    public void updateqz(int index, float newqz) {
        if (eq_bands != null) {
            eq_bands.get(index).qz = newqz;
            caluAllBandsPoints(index);
            caluAllDrawPoints();
        }
    }

    /**
     * Swaps in a new cut and rebuilds only key 31; the band lists are kept.
     */
    public void update(Cut cut) {
        this.cut = cut;
        calueAllCutPoints();
        caluAllDrawPoints();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        // 调用父类的onMeasure方法
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // All cached points are in pixels from the size at computation time, so a new size
        // recomputes them.
        boolean resized = width != getMeasuredWidth() || height != getMeasuredHeight();
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Same order as setEQAndCut: bands first, since index -1 clears the map, then the cut,
        // then the sum.
        if (resized && eq_bands != null) {
            caluAllBandsPoints(-1);
            calueAllCutPoints();
            caluAllDrawPoints();
        }
    }
}
