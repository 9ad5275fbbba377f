/*
 * Draws one edge of a Material shape as an EdgeTreatment, with a curved cradle placed along it.
 * getEdgePath appends lines and arcs to the ShapePath from x = 0 to x = width, with the cradle
 * centred at x = height + cradleHorizontalOffset. The public fields, set directly or through
 * setters, describe the cradle. progress scales the corner radius, the vertical offset and the
 * angle between flat and full. If cradleAngle is -1, or twice it lies within 0.1 of cradleWidth,
 * the cradle is one circular arc. Otherwise it is two arcs joined by a straight segment.
 */
package shape;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class CradleBubbleShape extends EdgeTreatment implements Cloneable {
    public float cradleVerticalOffset; // 定义了凸出部分的垂直偏移量。
    public float cradleHorizontalOffset; // 定义了凸出部分的水平偏移量。

    /**
     * Radius of the rounded ends. getEdgePath adds it to both sides of cradleWidth to get the
     * overall radius.
     */
    public float cradleRadius;
    /**
     * Also selects the drawing mode. -1, or a value whose double lies within 0.1 of cradleWidth,
     * gives the single arc. The two-arc path also uses it, scaled by progress, as a length.
     */
    public float cradleAngle;

    public float cornerRadius; // 定义了圆角的半径

    /**
     * Zero turns the cradle off, and the edge is drawn straight.
     */
    public float cradleWidth;

    @Override
    public void getEdgePath(float width, float height, float progress, ShapePath shapePath) {
        if (cradleWidth == 0) {
            // No cradle: the edge is a straight line.
            shapePath.lineTo(width, 0);
            return;
        }

        // Half of the full span. For example, cradleRadius 10 and cradleWidth 40 give (20 + 40) /
        // 2 = 30.
        float cradleRadius = (this.cradleRadius * 2 + cradleWidth) / 2;
        // Grows from 0 at progress 0 to the full cornerRadius at progress 1.
        float realCornerRadius = progress * cornerRadius;
        float arcCenterX = height + cradleHorizontalOffset;

        // Moves from the full cradle radius towards cradleVerticalOffset as progress grows.
        float realProgressOfVerticalOffset =
                cradleVerticalOffset * progress + (1 - progress) * cradleRadius;

        // At progress 0 the offset equals the radius, so the ratio is 1 and the edge stays flat.
        // Only offsets below the radius continue, which keeps the square-root argument below
        // positive.
        if (realProgressOfVerticalOffset / cradleRadius >= 1) {
            shapePath.lineTo(width, 0);
            return;
        }

        float realCradleAngle = this.cradleAngle * progress;
        boolean notch = this.cradleAngle == -1
                || Math.abs(this.cradleAngle * 2 - cradleWidth) < 0.1f;

        if (!notch) {
            // The two-arc path ignores the vertical offset, so its corners are computed as if the
            // offset were 0.
            realProgressOfVerticalOffset = 0f;
        }

        float tweakCradleAngle = !notch ? 1.75f : 0f;

        float cornerCradleSpacing = realCornerRadius + cradleRadius;
        float cornerVerticalOffsetSum = realCornerRadius + realProgressOfVerticalOffset;

        // Horizontal distance between the cradle center and the corner centers.
        float horizontalDistance = (float) Math.sqrt(cornerCradleSpacing * cornerCradleSpacing
                - cornerVerticalOffsetSum * cornerVerticalOffsetSum);

        float leftCenterX = arcCenterX - horizontalDistance;
        float rightCenterX = arcCenterX + horizontalDistance;
        // Degrees each corner arc sweeps. The corner circle and the cradle circle are tangent,
        // since their centres lie cornerCradleSpacing apart. For example, horizontal distance 40
        // and offset sum 30 give atan(4/3) ≈ 53.13.
        float leftCradleFactor = (float) Math.toDegrees(Math.atan(horizontalDistance / cornerVerticalOffsetSum));
        // This local shadows the field, which from here on is read as this.cradleAngle. Continuing
        // the example for the single arc, 90 − 53.13 ≈ 36.87.
        float cradleAngle = 90 - leftCradleFactor + tweakCradleAngle;

        // Line up to the left corner.
        shapePath.lineTo(leftCenterX, 0);

        // Left corner.
        shapePath.addArc(leftCenterX - realCornerRadius,
                0,
                leftCenterX + realCornerRadius,
                2 * realCornerRadius,
                270,
                leftCradleFactor);

        // The single arc starts at 180 − cradleAngle and sweeps 2 × cradleAngle − 180. With 36.87
        // that is a start of 143.13 and a sweep of −106.26.
        if (notch) {
            // A single arc around the cradle.
            shapePath.addArc(arcCenterX - cradleRadius,
                    -realProgressOfVerticalOffset - cradleRadius,
                    arcCenterX + cradleRadius,
                    -realProgressOfVerticalOffset + cradleRadius,
                    180 - cradleAngle,
                    cradleAngle * 2 - 180);
        } else {
            // Two rounded arcs joined by a straight line.
            float myRadius = this.cradleRadius;
            // The scaled angle is reused as a distance that pads each end arc's bounding box.
            float myCommonDistance = realCradleAngle;
            float myDiameter = myCommonDistance * 2f;
            float myArcRightRadius = this.cradleRadius;
            float myMythLeftX = arcCenterX - cradleRadius;

            float lineMyth = 180f - cradleAngle;
            float lineFindMyth = cradleAngle;

            // Left arc.
            float myLeftX = myMythLeftX;
            float myRightX = myLeftX + (myRadius + myDiameter);
            float myMythTopY = -(myCommonDistance + myRadius);
            float myMythBottomY = myRadius + myCommonDistance;
            float begin = lineMyth;
            // The left end sweeps cradleAngle − 90, which is half the sweep the single arc would
            // use.
            float angle = (lineFindMyth * 2 - 180) / 2f;
            shapePath.addArc(myLeftX, myMythTopY, myRightX, myMythBottomY, begin, angle);

            // Straight line along the bottom of the cradle.
            float lineOffsetX = myRadius / 2f + myCommonDistance;
            float cuspLeftCurveX = arcCenterX + cradleRadius;
            float cuspLeftCurveY = myArcRightRadius + myCommonDistance;

            shapePath.lineTo(cuspLeftCurveX - lineOffsetX, cuspLeftCurveY);

            // Right arc.
            begin = 90f;
            // The right end starts at 90 and sweeps the same cradleAngle − 90 as the left end.
            angle = -90f + lineFindMyth;
            myLeftX = cuspLeftCurveX - (myDiameter + myRadius);
            myRightX = cuspLeftCurveX;
            myMythTopY = -(myCommonDistance + myRadius);
            myMythBottomY = myRadius + myCommonDistance;
            shapePath.addArc(myLeftX, myMythTopY, myRightX, myMythBottomY, begin, angle);
        }

        // Right corner.
        shapePath.addArc(rightCenterX - realCornerRadius,
                0,
                rightCenterX + realCornerRadius,
                2 * realCornerRadius,
                270 - leftCradleFactor,
                leftCradleFactor);

        // Line to the end of the edge.
        shapePath.lineTo(width, 0);
    }

    public float getCradleVerticalOffset() {
        return cradleVerticalOffset;
    }

    public float getCradleAngle() {
        return cradleAngle;
    }

    public float getCradleRadius() {
        return cradleRadius;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public float getCradleWidth() {
        return cradleWidth;
    }

    public void setCradleVerticalOffset(float cradleNotchOffset) {
        // Only negative values throw, so zero is accepted.
        if (cradleNotchOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleNotchOffset;
    }

    public void setCradleAngle(float cradleAngle) {
        this.cradleAngle = cradleAngle;
    }

    public void setCradleRadius(float cradleRadius) {
        this.cradleRadius = cradleRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setCradleWidth(float cradleWidth) {
        this.cradleWidth = cradleWidth;
    }

    public void setCradleHorizontalOffset(float cradleHorizontalOffset) {
        this.cradleHorizontalOffset = cradleHorizontalOffset;
    }
}
