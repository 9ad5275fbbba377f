/*
 * Records a shape as path operations for replay, alongside shadow operations that follow the
 * outline's direction. lineTo and addArc each append one path operation and one shadow operation.
 * Before the segment's shadow, addShadow inserts a corner arc that turns the shadow from the
 * current angle to the segment's start angle, when that turn is 180 degrees or less. Each append
 * reads and then advances the shared current point and current shadow angle, so segment order
 * determines the shadows. createShadow closes the turn back to the end angle and snapshots the
 * shadow list into one operation.
 */
package app.shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import app.shadow.ShadowDrawer;

import java.util.ArrayList;
import java.util.List;

/**
 * The {@code ShapePath} contains a series of operations ({@link PathOperation}) to draw on a Canvas.
 * You can think of a shape path as a way to record how to make path on a Canvas, so you can play it
 * back later at any time.
 *
 * <p>Alongside the path operations it records shadow operations ({@link ShadowOperation}), which
 * {@link #createShadow(Matrix)} combines into a single shadow operation.
 */
public class ShapePath {
  /**
   * With canvas y pointing down, 270 degrees points straight up; it is the starting shadow angle
   * after reset and the offset added to each line's angle.
   */
  private static final float ANGLE_UP = 270f;

  /**
   * startX and startY hold the reset point, endX and endY the current point, and the two angles
   * the current and closing shadow directions, all reached through the getters and setters below.
   */
  @Deprecated public float startX;
  @Deprecated public float startY;
  @Deprecated public float endX;
  @Deprecated public float endY;
  @Deprecated public float currentShadowAngle;
  @Deprecated public float endShadowAngle;

  public final List<PathOperation> operations = new ArrayList<>();
  public final List<ShadowOperation> shadowOperations = new ArrayList<>();

  public boolean closed;

  public ShapePath() {
    reset(0, 0);
  }

  public void addArc(
      float left,
      float top,
      float right,
      float bottom,
      float startAngle,
      float sweepAngle) {
    PathArcOperation operation =
        new PathArcOperation(left, top, right, bottom);
    PathArcOperation.setStartAngleOf(operation, startAngle);
    PathArcOperation.setSweepAngleOf(operation, sweepAngle);
    operations.add(operation);

    ArcShadowOperation arcShadowOperation = new ArcShadowOperation(operation);
    // A negative sweep flips both shadow angles by 180: start 0 with sweep -90 gives end -90 and
    // shadow angles 180 and 90.
    float endAngle = startAngle + sweepAngle;
    boolean drawClockwise = sweepAngle < 0;
    float startShadowAngle = drawClockwise ? (startAngle + 180) % 360 : startAngle;
    float endShadowAngle = drawClockwise ? (endAngle + 180) % 360 : endAngle;
    addShadow(arcShadowOperation, startShadowAngle, endShadowAngle);

    float arcCenterX = (left + right) * 0.5f;
    float arcCenterY = (top + bottom) * 0.5f;
    // Moves the current point to the arc's end on the ellipse: rect 0,0,100,100 with end angle 90
    // gives x = 50 + 50·cos 90 = 50 and y = 50 + 50·sin 90 = 100.
    setCurrentX(arcCenterX + ((right - left) / 2f) * (float) Math.cos(Math.toRadians(endAngle)));
    setCurrentY(arcCenterY + ((bottom - top) / 2f) * (float) Math.sin(Math.toRadians(endAngle)));
  }

  public final void addShadowToAngle(float endShadowAngle) {
    if (getCurrentAngle() == endShadowAngle) {
      return;
    }
    // A turn from 270 to 0 gives (0 - 270 + 360) % 360 = 90, which adds a corner. A turn from 0 to
    // 270 gives 270, which is over 180, so no corner is drawn and the current angle is left
    // unchanged.
    float shadowSweep = (endShadowAngle - getCurrentAngle() + 360) % 360;
    if (shadowSweep > 180) {
      return;
    }

    // A zero-size rect at the current point, so the corner shadow is drawn around that point with
    // no path geometry.
    PathArcOperation operation =
        new PathArcOperation(
            getCurrentX(),
            getCurrentY(),
            getCurrentX(),
            getCurrentY());
    PathArcOperation.setStartAngleOf(operation, getCurrentAngle());
    PathArcOperation.setSweepAngleOf(operation, shadowSweep);
    ArcShadowOperation shadowOperation = new ArcShadowOperation(operation);
    shadowOperations.add(shadowOperation);

    setCurrentAngle(endShadowAngle);
  }

  public final void addShadow(ShadowOperation shadowOperation, float startAngle, float endShadowAngle) {
    // The turn must be recorded before the segment's own shadow so the shadows stay in outline
    // order.
    addShadowToAngle(startAngle);
    shadowOperations.add(shadowOperation);
    setCurrentAngle(endShadowAngle);
  }

  public void applyToPath(Matrix transform, Path path) {
    for (int i = 0, size = operations.size(); i < size; i++) {
      PathOperation operation = operations.get(i);
      operation.applyToPath(transform, path);
    }
  }

  public boolean isClosed() {
    return closed;
  }

  public ShadowOperation createShadow(Matrix transform) {
    // Adds the closing turn to the end angle, so calling this changes the recorded shadows and the
    // current angle.
    addShadowToAngle(getEndAngle());

    // Copies of the matrix and list keep the returned operation fixed even if this path is later
    // reset or extended; the matrix passed to its draw is ignored in favor of the copy.
    final Matrix transformCopy = new Matrix(transform);
    final List<ShadowOperation> operations = new ArrayList<>(shadowOperations);

    return new ShadowOperation() {
      @Override
      public void draw(
          Matrix matrix,
          ShadowDrawer shadowDrawer,
          int shadowElevation,
          Canvas canvas) {
        for (ShadowOperation operation : operations) {
          operation.draw(transformCopy, shadowDrawer, shadowElevation, canvas);
        }
      }
    };
  }

  public final float getCurrentAngle() {
    return currentShadowAngle;
  }

  public final float getEndAngle() {
    return endShadowAngle;
  }

  public float getCurrentX() {
    return endX;
  }

  public float getCurrentY() {
    return endY;
  }

  public float getLeft() {
    return startX;
  }

  public float getTop() {
    return startY;
  }

  public void lineTo(float x, float y) {
    PathLineOperation operation = new PathLineOperation();
    PathLineOperation.setXOf(operation, x);
    PathLineOperation.setYOf(operation, y);
    operations.add(operation);

    // Built before the current point moves, so it captures the line's start point.
    LineShadowOperation shadowOperation =
        new LineShadowOperation(operation, getCurrentX(), getCurrentY());

    // A horizontal line from (0,0) to (10,0) has angle 0, giving a shadow angle of 270.
    float angle = ANGLE_UP + shadowOperation.getAngle();
    addShadow(shadowOperation, angle, angle);
    setCurrentX(x);
    setCurrentY(y);
  }

  public void reset(float startX, float startY) {
    resetTo(startX, startY, ANGLE_UP, 0);
  }

  /**
   * reset passes 270 and 0, so the current and end angles are both 270; a path whose last segment
   * leaves another angle gets its closing turn from createShadow.
   */
  public void resetTo(float startX, float startY, float startAngle, float sweepAngle) {
    setLeft(startX);
    setTop(startY);
    setCurrentX(startX);
    setCurrentY(startY);
    setCurrentAngle(startAngle);
    setEndAngle((startAngle + sweepAngle) % 360);
    operations.clear();
    shadowOperations.clear();
    closed = false;
  }

  public final void setCurrentAngle(float currentShadowAngle) {
    this.currentShadowAngle = currentShadowAngle;
  }

  public final void setEndAngle(float endShadowAngle) {
    this.endShadowAngle = endShadowAngle;
  }

  public final void setCurrentX(float currentX) {
    this.endX = currentX;
  }

  public final void setCurrentY(float currentY) {
    this.endY = currentY;
  }

  public final void setLeft(float startX) {
    this.startX = startX;
  }

  public final void setTop(float startY) {
    this.startY = startY;
  }

  /**
   * Draws the shadow of one arc as a corner using the arc's rect and angles; it is also used for
   * the zero-size turn corners.
   */
  public static class ArcShadowOperation extends ShadowOperation {
    public final PathArcOperation operation;

    public ArcShadowOperation(PathArcOperation operation) {
      this.operation = operation;
    }

    @Override
    public void draw(
        Matrix transform,
        ShadowDrawer shadowDrawer,
        int shadowElevations,
        Canvas canvas) {
      float startAngle = PathArcOperation.startAngleOf(operation);
      float sweepAngle = PathArcOperation.sweepAngleOf(operation);

      RectF rect =
          new RectF(
              PathArcOperation.leftOf(operation),
              PathArcOperation.topOf(operation),
              PathArcOperation.rightOf(operation),
              PathArcOperation.bottomOf(operation));
      shadowDrawer.drawCorner(
          canvas, transform, rect, shadowElevations, startAngle, sweepAngle);
    }
  }

  public abstract static class PathOperation {
    /**
     * Scratch matrix that each operation reuses to hold the inverse transform during applyToPath.
     */
    public final Matrix matrix = new Matrix();

    public abstract void applyToPath(Matrix transform, Path path);
  }

  public static class PathArcOperation extends PathOperation {
    /**
     * One rect shared by all arc operations, refilled on each applyToPath call.
     */
    public static final RectF rectF = new RectF();

    @Deprecated public float left;
    @Deprecated public float top;
    @Deprecated public float right;
    @Deprecated public float bottom;
    @Deprecated public float startAngle;
    @Deprecated public float sweepAngle;

    public PathArcOperation(float left, float top, float right, float bottom) {
      setLeft(left);
      setTop(top);
      setRight(right);
      setBottom(bottom);
    }


    public static float leftOf(PathArcOperation other) {
      return other.getLeft();
    }


    public static float topOf(PathArcOperation other) {
      return other.getTop();
    }


    public static float rightOf(PathArcOperation other) {
      return other.getRight();
    }


    public static float bottomOf(PathArcOperation other) {
      return other.getBottom();
    }


    public static void setStartAngleOf(PathArcOperation other, float startAngle) {
      other.setStartAngle(startAngle);
    }


    public static void setSweepAngleOf(PathArcOperation other, float sweepAngle) {
      other.setSweepAngle(sweepAngle);
    }


    public static float startAngleOf(PathArcOperation other) {
      return other.getStartAngle();
    }


    public static float sweepAngleOf(PathArcOperation other) {
      return other.getSweepAngle();
    }

    @Override
    public void applyToPath(Matrix transform, Path path) {
      // Apply inverse transform to path so we can add this path un-transformed, then transform
      // after.
      Matrix inverse = this.matrix;
      transform.invert(inverse);
      path.transform(inverse);
      rectF.set(getLeft(), getTop(), getRight(), getBottom());
      // forceMoveTo false makes Path.arcTo join the arc to the current point with a line if they
      // differ.
      path.arcTo(rectF, getStartAngle(), getSweepAngle(), false);

      // Re-transform the path.
      path.transform(transform);
    }

    public final float getBottom() {
      return bottom;
    }

    public final float getLeft() {
      return left;
    }

    public final float getRight() {
      return right;
    }

    public final void setBottom(float bottom) {
      this.bottom = bottom;
    }

    public final void setLeft(float left) {
      this.left = left;
    }

    public final void setRight(float right) {
      this.right = right;
    }

    public final void setTop(float top) {
      this.top = top;
    }

    public final void setStartAngle(float startAngle) {
      this.startAngle = startAngle;
    }

    public final float getStartAngle() {
      return startAngle;
    }

    public final void setSweepAngle(float sweepAngle) {
      this.sweepAngle = sweepAngle;
    }

    public final float getSweepAngle() {
      return sweepAngle;
    }

    public final float getTop() {
      return top;
    }
  }

  /**
   * Stores only the line's end point; its start is whatever point the path is at when the
   * operation is applied.
   */
  public static class PathLineOperation extends PathOperation {
    public float x;
    public float y;

    public static float xOf(PathLineOperation other) {
      return other.x;
    }


    public static float setXOf(PathLineOperation other, float x) {
      return other.x = x;
    }


    public static float yOf(PathLineOperation other) {
      return other.y;
    }


    public static float setYOf(PathLineOperation other, float y) {
      return other.y = y;
    }

    @Override
    public void applyToPath(Matrix transform, Path path) {
      Matrix inverse = this.matrix;
      transform.invert(inverse);
      // Same inverse, apply and reapply pattern as the arc, so x and y are given in untransformed
      // coordinates.
      path.transform(inverse);
      path.lineTo(x, y);
      path.transform(transform);
    }
  }

  public abstract static class ShadowOperation {
    /**
     * Shared identity matrix that drawWithIdentity passes, so the shadow is drawn in the canvas's
     * own coordinates.
     */
    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public abstract void draw(
        Matrix transform,
        ShadowDrawer shadowDrawer,
        int shadowElevation,
        Canvas canvas);

    public final void drawWithIdentity(
        ShadowDrawer shadowDrawer,
        int shadowElevation,
        Canvas canvas) {
      draw(IDENTITY_MATRIX, shadowDrawer, shadowElevation, canvas);
    }
  }

  /**
   * Captures the start point separately because the line operation holds only its end.
   */
  public static class LineShadowOperation extends ShadowOperation {

    public final PathLineOperation operation;
    public final float startX;
    public final float startY;

    public LineShadowOperation(PathLineOperation operation, float startX, float startY) {
      this.operation = operation;
      this.startX = startX;
      this.startY = startY;
    }

    @Override
    public void draw(
        Matrix transform,
        ShadowDrawer shadowDrawer,
        int shadowElevation,
        Canvas canvas) {
      // A zero-height rect as long as the line (the hypot of the deltas), laid along the x axis;
      // the matrix then moves it to the start point and rotates it onto the line.
      RectF rect =
          new RectF(
              0,
              0,
              (float) Math
                  .hypot(PathLineOperation.yOf(operation) - startY,
                      PathLineOperation.xOf(operation) - startX),
              0);
      Matrix localTransform = new Matrix(transform);
      localTransform.preTranslate(startX, startY);
      localTransform.preRotate(getAngle());
      shadowDrawer.drawEdge(canvas, localTransform, rect, shadowElevation);
    }

    /**
     * The arctangent of dy/dx yields -90 to 90 degrees, so a line and its reverse give the same
     * angle; a vertical line divides to infinity and yields 90 or -90.
     */
    public float getAngle() {
      return (float)
          Math.toDegrees(
              Math.atan(
                  (PathLineOperation.yOf(operation) - startY) / (PathLineOperation.xOf(operation) - startX)));
    }
  }
}
