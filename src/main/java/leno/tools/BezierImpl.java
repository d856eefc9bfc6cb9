/*
 * Evaluates Bézier curves of any degree directly from the Bernstein form. Binomial coefficients
 * are built by iterating Pascal's triangle, then each sample at u = j/numberOfPoints sums the
 * weighted control points. calculate works on 2-D PointF lists and drops samples whose x falls
 * outside a margin-widened range. calculate1 works on control points with any number of
 * coordinates and stops filling a sample once its first coordinate is out of range.
 */
package leno.tools;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class BezierImpl {

    /**
     * 计算任意个点的贝塞尔曲线，只保留x在[mDesiredMinX-5, mDesiredMaxX+5]内的点
     */
    public static List<PointF> calculate(List<PointF> ctrlPoints, int numberOfPoints, int mDesiredMinX, int mDesiredMaxX) {
        int N = ctrlPoints.size();
        // Copies the coordinates into P[i][0] = x and P[i][1] = y.
        float P[][] = new float[N][2];
        for(int i = 0; i < N;i++) {
            for (int j = 0; j < 2;j++) {
                if(j==0)
                    P[i][0]= ctrlPoints.get(i).x;
                else
                    P[i][1] = ctrlPoints.get(i).y;
            }
        }
        List<PointF> bezierPointList = new ArrayList<>();
        // J ends up as row N-1 of Pascal's triangle. For N = 4 it goes [1,1,0,0], then [1,2,1,0],
        // then [1,3,3,1]. J[1] is written, so at least two control points are required.
        int J[]  = new int[N];
        J[0] = J[1] = 1;
        for (int i = 3;i <= N;i++) {
            int[] J_temp = new int[i-1];
            int t = 0;
            for (t = 0; t < J_temp.length;t++) {
                J_temp[t] = J[t];
            }
            J[i-1] = J[0] = 1;
            for (t = 0; t < i-2 ;t++) {
                J[t+1] = J_temp[t] + J_temp[t+1];
            }
        }
        for (int j = 0;j < numberOfPoints;j++) {
            // u runs from 0 up to (numberOfPoints-1)/numberOfPoints, so the end point at u = 1 is
            // never sampled.
            float u = j/((float)numberOfPoints);
            PointF C_u = new PointF();
            for (int i = 0;i <2 ; i++) {
                float f_ui = 0;
                for (int t = 0; t < N;t++) {
                    f_ui += Math.pow(1 - u, N - t - 1) * P[t][i] * Math.pow(u, t) * J[t];
                }
                if (i == 0)
                    C_u.x = (int)f_ui;
                else
                    C_u.y = f_ui;
            }
            // Out-of-range samples are skipped, so the result can hold fewer than numberOfPoints
            // points.
            if(C_u.x < mDesiredMinX-5 || C_u.x > mDesiredMaxX+5) {
                continue;
            }

            bezierPointList.add(C_u);

        }
        return bezierPointList;
    }

    /**
     * 计算任意维度控制点的贝塞尔曲线，第一维超出[mDesiredMinY, mDesiredMaxY]时该点其余维度不再计算
     */
    public static float[][] calculate1(float ctrlPoints[][], int numberOfPoints, float mDesiredMinY, float mDesiredMaxY) {
        // M is the number of control points and N the number of coordinates per point, so the
        // layout is ctrlPoints[point][coordinate].
        int N = ctrlPoints[0].length;
        int M = ctrlPoints.length;
        if(M < 2 || N< 2) {
            return null;
        }
        // Every sample row is allocated up front, so the result always has numberOfPoints rows.
        float[][] bezierPointArr = new float[numberOfPoints][N];
        int J[]  = new int[M];
        J[0] = J[1] = 1;
        for (int i = 3;i <= M;i++) {
            int[] J_temp = new int[i-1];
            int t = 0;
            for (t = 0; t < J_temp.length;t++) {
                J_temp[t] = J[t];
            }
            J[i-1] = J[0] = 1;
            for (t = 0; t < i-2 ;t++) {
                J[t+1] = J_temp[t] + J_temp[t+1];
            }
        }
        for (int j = 0;j < numberOfPoints;j++) {
            float u = j/((float)numberOfPoints);
            for (int i = 0; i < N; i++) {
                float f_ui = 0;
                for (int t = 0; t < M;t++) {
                    f_ui += Math.pow(1 - u, M - t - 1) * ctrlPoints[t][i] * Math.pow(u, t) * J[t];
                }
                if (i == 0) {
                    // On break, the row's first and remaining coordinates keep their default 0,
                    // and the all-zero row stays in the result.
                    if (f_ui < mDesiredMinY || f_ui > mDesiredMaxY) {
                        break;
                    }
                    // The first coordinate is rounded to the nearest integer, while the others
                    // keep their fractions.
                    bezierPointArr[j][i] = Math.round(f_ui);
                } else {
                    bezierPointArr[j][i] = f_ui;
                }
            }
        }
        return bezierPointArr;
    }

}
