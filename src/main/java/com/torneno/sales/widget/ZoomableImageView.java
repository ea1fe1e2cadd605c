/*
 * Shows one bitmap through a Matrix and lets the user pan with one finger, pinch-zoom with two and
 * double-tap to zoom in or out. setImageBitmap lays the bitmap out and sets the minimum scale.
 * Touch handling edits matrix directly and mirrors its scale and translation into cached fields.
 * When a gesture ends, constrainBounds pulls the scale back up to minScale and starts
 * translateTask, which eases the image back inside the view, while a double tap starts zoomTask.
 * Both tasks repost themselves on handler, and animating blocks touch input while either runs.
 */
package com.torneno.sales.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class ZoomableImageView extends View {

    /**
     * Double-tap zoom goal that zoomTask eases currentScale toward, around pivotX and pivotY.
     */
    float targetScale;
    float pivotX;
    float pivotY;
    /**
     * Per-frame scale multiplier chosen by zoomTask; a value of 1 marks the last step.
     */
    float zoomStep;
    float scaleRatio;
    /**
     * Scale floor for pinch and constrainBounds: the fit scale or 1 from setImageBitmap, or the
     * value given to setMinScale.
     */
    float minScale;
    float density;
    private GestureDetector gestureDetector;
    /**
     * 0 selects the fit-to-view layout in setImageBitmap; any other value shows the bitmap at 1:1.
     */
    private int defaultScale;
    private int viewWidth;
    private int viewHeight;
    Paint paint;
    private Bitmap bitmap;
    /**
     * onDraw draws through matrix. savedMatrix is its snapshot at gesture start, so each move
     * reapplies the total change from that snapshot instead of adding up per-event deltas.
     */
    Matrix matrix;
    Matrix savedMatrix;
    PointF lastTouch;
    /**
     * These cache matrix values 0, 2 and 5 (the x scale and the x and y translation) and are
     * refreshed after each matrix edit that later code reads.
     */
    float currentScale;
    float translateX;
    float translateY;
    float targetTranslateX;
    float targetTranslateY;
    /**
     * 0 is idle, 1 a one-finger drag, 2 a pinch.
     */
    int touchMode;
    /**
     * True while zoomTask or translateTask is running; touch events are swallowed meanwhile.
     */
    boolean animating;
    /**
     * Finger spacing at pinch start; the pinch ratio is the current spacing divided by this.
     */
    float startDistance;
    /**
     * Pinch pivot, fixed when the second finger went down.
     */
    PointF midPoint;
    private Handler handler;
    float maxScale;
    /**
     * Each run re-reads the matrix. Once within 5 px of the target on both axes, it jumps exactly
     * onto the target and stops. Otherwise it moves 30% of the remaining distance and runs again
     * after 25 ms, so a 100 px gap closes as 30, 21, 14.7 and so on until under 5 px.
     */
    private Runnable translateTask = new Runnable() {
        public void run() {
            if (Math.abs(targetTranslateX - translateX) < 5 && Math.abs(targetTranslateY - translateY) < 5) {
                animating = false;
                // Drops any further queued run so the finished animation does not step again.
                handler.removeCallbacks(translateTask);
                float[] values = new float[9];
                matrix.getValues(values);
                currentScale = values[0];
                translateX = values[2];
                translateY = values[5];

                float dx = targetTranslateX - translateX;
                float dy = targetTranslateY - translateY;

                matrix.postTranslate(dx, dy);

            } else {
                animating = true;
                float[] values = new float[9];
                matrix.getValues(values);
                currentScale = values[0];
                translateX = values[2];
                translateY = values[5];


                float dx = (targetTranslateX - translateX) * 0.3f;
                float dy = (targetTranslateY - translateY) * 0.3f;

                matrix.postTranslate(dx, dy);
                handler.postDelayed(this, 25);
            }
            invalidate();
        }
    };
    /**
     * Each run multiplies the scale by zoomStep around the pivot and reposts itself after 15 ms.
     * Once the scale is within 5% of targetScale, it applies the exact remaining ratio and calls
     * constrainBounds.
     */
    private Runnable zoomTask = new Runnable() {
        public void run() {
            float scaleDiff = targetScale / currentScale;

            if (Math.abs(scaleDiff - 1) > 0.05) {
                animating = true;

                // 목표지점이 확대일 때
                if (targetScale > currentScale) {
                    // Zooming in moves 20% of the remaining ratio per step. From 1 toward 8 the
                    // step is 2.4, giving 2.4; the next step is about 1.47, giving about 3.52.
                    zoomStep = 1 + (scaleDiff - 1) * 0.2f;
                    currentScale *= zoomStep;
                    // A step that would pass the target is undone, and zoomStep is set to 1, which
                    // sends the run to the finishing branch; zooming out does the same below.
                    if (currentScale > targetScale) {
                        currentScale /= zoomStep;
                        zoomStep = 1;
                    }
                }
                // 축소일 때
                else {
                    // Zooming out moves 50% of the remaining shortfall. From 8 toward 2, scaleDiff
                    // is 0.25, giving a step of 0.625 and a scale of 5.
                    zoomStep = 1 - (1 - scaleDiff) * 0.5f;
                    currentScale *= zoomStep;
                    if (currentScale < targetScale) {
                        currentScale /= zoomStep;
                        zoomStep = 1;
                    }
                }
                if (zoomStep != 1) {
                    matrix.postScale(zoomStep, zoomStep, pivotX, pivotY);
                    handler.postDelayed(zoomTask, 15);
                    invalidate();
                } else {
                    animating = false;
                    zoomStep = 1;
                    // Lands exactly on targetScale, then lets constrainBounds recentre or clamp
                    // the result.
                    matrix.postScale(targetScale / currentScale, targetScale / currentScale, pivotX, pivotY);
                    currentScale = targetScale;
                    handler.removeCallbacks(zoomTask);
                    invalidate();
                    constrainBounds();
                }
            } else {
                animating = false;
                zoomStep = 1;
                matrix.postScale(targetScale / currentScale, targetScale / currentScale, pivotX, pivotY);
                currentScale = targetScale;
                handler.removeCallbacks(zoomTask);
                invalidate();
                constrainBounds();
            }

        }
    };

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bitmap = null;
        // Handler() binds to the looper of the thread that builds the view, and both animation
        // tasks run there.
        handler = new Handler();

        matrix = new Matrix();
        savedMatrix = new Matrix();
        lastTouch = new PointF();
        touchMode = 0;
        midPoint = new PointF();
        startDistance = 1f;

        animating = false;
        maxScale = 8f;

        init(context);
    }

    /**
     * Overridable setup that selects fit-to-view mode and creates the gesture detector used for
     * double taps.
     */
    protected void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureListener());
        defaultScale = 0;

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
    }

    public int getDefaultScale() {
        return defaultScale;
    }

    public Bitmap getPhotoBitmap() {
        return this.bitmap;
    }

    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a bitmap has been set.
        if (bitmap != null && canvas != null)
            canvas.drawBitmap(bitmap, matrix, paint);
    }

    protected void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);
        viewWidth = w;
        viewHeight = h;

        // Repeats the bitmap layout for the new size, which also fixes a bitmap set before the
        // view had a size; with no bitmap yet it only logs.
        setImageBitmap(bitmap);
    }

    public boolean onTouchEvent(MotionEvent event) {

        // The detector sees every event first. Since onDown returns false, only a consumed double
        // tap ends handling here.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        // No manual gesture may edit matrix while an animation is stepping it.
        if (animating) {
            return true;
        }

        float[] values = new float[9];

        // Masking strips the pointer index so second-finger down and up events match these cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                lastTouch.set(event.getX(), event.getY());
                touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = computeSpacing(event);
                // A pinch starts only if the fingers are more than 10 px apart, since a tiny
                // starting spacing would make distance / startDistance jump wildly; otherwise the
                // current mode is kept.
                if (startDistance > 10f) {
                    savedMatrix.set(matrix);
                    computeMidpoint(midPoint, event);
                    touchMode = 2;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            // Lifting any finger ends the gesture outright, so a pinch does not turn into a drag.
            // The cached values are refreshed before constrainBounds reads them.
            case MotionEvent.ACTION_UP:
                touchMode = 0;

                matrix.getValues(values);
                translateX = values[2];
                translateY = values[5];
                currentScale = values[0];

                if (!animating) {
                    constrainBounds();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 1) {
                    // Reapplies the whole offset from the ACTION_DOWN point to the snapshot.
                    matrix.set(savedMatrix);
                    float dx = event.getX() - lastTouch.x;
                    float dy = event.getY() - lastTouch.y;
                    matrix.postTranslate(dx, dy);

                    matrix.getValues(values);
                    translateX = values[2];
                    translateY = values[5];
                    currentScale = values[0];

                    invalidate();
                    return true;
                } else if (touchMode == 2) {

                    float distance = computeSpacing(event);

                    if (distance > 10f) {
                        matrix.set(savedMatrix);
                        float scale = distance / startDistance;

                        matrix.getValues(values);
                        currentScale = values[0];
                        // currentScale was just read from the snapshot, so it is the scale at
                        // pinch start. A start of 2 with spacing going from 100 to 500 proposes 2
                        // x 5 = 10, which is clamped by posting 8 / 2 = 4 to end at 8. Results at
                        // or below minScale land exactly on minScale.
                        if (scale * currentScale <= minScale) {
                            matrix.postScale(minScale / currentScale, minScale / currentScale, midPoint.x, midPoint.y);
                        } else if (scale * currentScale >= maxScale) {
                            matrix.postScale(maxScale / currentScale, maxScale / currentScale, midPoint.x, midPoint.y);
                        } else {
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }

                        matrix.getValues(values);
                        translateX = values[2];
                        translateY = values[5];
                        currentScale = values[0];
                    }
                }
                break;
        }
        invalidate();
        return true;
    }

    private void computeMidpoint(PointF point, MotionEvent event) {
        // Midpoint of the first two pointers.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    private float computeSpacing(MotionEvent event) {
        // Straight-line distance between pointers 0 and 1.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public void setDefaultScale(int newScale) {
        // Takes effect at the next setImageBitmap call or size change.
        defaultScale = newScale;
    }

    public void setImageBitmap(Bitmap bm) {
        // Resets matrix and lays the bitmap out for the view's current size. A null bitmap is only
        // logged, and the previous image and matrix stay as they were.
        if (bm != null) {
            bitmap = bm;
            viewWidth = getWidth();
            viewHeight = getHeight();

            int bitmapHeight = bitmap.getHeight();
            int bitmapWidth = bitmap.getWidth();
            matrix.reset();

            if (defaultScale == 0) {
                // Fit mode uses the smaller ratio so the whole bitmap fits, centres it on the
                // other axis and makes that scale the floor. A 2000x1000 bitmap in a 1080x1920
                // view gives ratios 0.54 and 1.92, so the scale is 0.54, the height 540 and the
                // top offset (1920 - 540) / 2 = 690.
                float scaleX = (float) viewWidth / bitmapWidth;
                float scaleY = (float) viewHeight / bitmapHeight;

                if (scaleX < scaleY) {
                    int bitmapHeight2 = (int) (bitmapHeight * scaleX);
                    int translationY2 = (viewHeight - bitmapHeight2) / 2;
                    translateX = 0;
                    translateY = translationY2;
                    currentScale = scaleX;
                    matrix.setScale(scaleX, scaleX);
                    matrix.postTranslate(0, translationY2);
                    minScale = scaleX;
                } else {
                    int bitmapWidth2 = (int) (bitmapWidth * scaleY);
                    int translationX = (viewWidth - bitmapWidth2) / 2;
                    translateX = translationX;
                    translateY = 0;
                    currentScale = scaleY;
                    matrix.setScale(scaleY, scaleY);
                    matrix.postTranslate(translationX, 0);
                    minScale = scaleY;
                }
            } else {
                // 원본 크기로 표시하고 뷰보다 작은 축을 가운데로 이동
                int translationX, translationY;
                // At 1:1, an axis larger than the view starts at 0 and a smaller one is centred.
                if (bitmapWidth > viewWidth) {
                    translationX = 0;
                } else {
                    translationX = (viewWidth - bitmapWidth) / 2;
                }
                if (bitmapHeight > viewHeight) {
                    translationY = 0;
                } else {
                    translationY = (viewHeight - bitmapHeight) / 2;
                }
                translateX = translationX;
                translateY = translationY;
                currentScale = 1;
                minScale = 1;
                if (bitmapWidth > viewWidth) {
                    matrix.postTranslate(0, translationY);
                } else {
                    matrix.postTranslate(translationX, translationY);
                }
            }


            invalidate();
        } else {
            Log.d("ZoomableImageView", "bitmap is null");
        }
    }

    // 최소 배율로 되돌리고, 화면 경계를 벗어나면 경계 쪽으로 이동 애니메이션을 시작
    private void constrainBounds() {
        if (bitmap != null) {
            float[] values = new float[9];
            matrix.getValues(values);
            currentScale = values[0];
            // Rescales about the view centre, e.g. a scale of 0.4 with minScale 0.54 posts a
            // factor of 1.35.
            if (currentScale < minScale) {
                float scaleRatio = minScale / currentScale;
                matrix.postScale(scaleRatio, scaleRatio, viewWidth / 2, viewHeight / 2);
                invalidate();
            }



            matrix.getValues(values);
            currentScale = values[0];
            translateX = values[2];
            translateY = values[5];

            float bitmapScaledWidth = bitmap.getWidth() * currentScale;

            float bitmapScaledHeight = bitmap.getHeight() * currentScale;

            // Despite the names, these are true when the scaled bitmap is larger than the view on
            // that axis.
            boolean bitmapXLessThanView = (viewWidth - ((int) bitmapScaledWidth) < 0);
            boolean bitmapYLessThanView = (viewHeight - ((int) bitmapScaledHeight) < 0);

            boolean translateAfterXBounds = true;
            boolean translateAfterYBounds = true;

            // A larger axis may only sit within [view - scaled, 0] so that no gap shows at either
            // edge; 2000 px scaled in a 1080 px view allows -920 to 0. A smaller axis is always
            // centred.
            if (bitmapXLessThanView) {
                if (translateX > 0) {
                    targetTranslateX = 0;
                } else {
                    float rightBound = viewWidth - (int) bitmapScaledWidth;
                    if (translateX < rightBound) {
                        targetTranslateX = rightBound;
                    } else {
                        // Already in range, so this axis does not move.
                        translateAfterXBounds = false;
                    }
                }
            } else {
                targetTranslateX = (viewWidth - (int) bitmapScaledWidth) / 2;
            }

            if (bitmapYLessThanView) {
                if (translateY > 0) {
                    targetTranslateY = 0;
                } else {
                    float bottomBound = viewHeight - (int) bitmapScaledHeight;
                    if (translateY < bottomBound) {
                        targetTranslateY = bottomBound;
                    } else {
                        translateAfterYBounds = false;
                    }
                }
            } else {
                targetTranslateY = (viewHeight - (int) bitmapScaledHeight) / 2;
            }
            // If either axis needs moving, the other keeps its current translation, and
            // translateTask starts after 100 ms with input blocked; otherwise nothing animates.
            if (translateAfterXBounds || translateAfterYBounds) {
                if (!translateAfterYBounds) {
                    targetTranslateY = translateY;
                }
                if (!translateAfterXBounds) {
                    targetTranslateX = translateX;
                }
                animating = true;
                handler.removeCallbacks(translateTask);
                handler.postDelayed(translateTask, 100);
                return;
            }
        }
    }

    public void setMinScale(float scale) {
        // Holds until the next setImageBitmap call resets it.
        minScale = scale;
    }

    /**
     * Turns a double tap into a zoomTask animation and leaves other gestures to onTouchEvent.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning false lets onTouchEvent handle the down itself.
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {

            if (animating) {
                return true;
            }
            zoomStep = 1;
            animating = true;

            pivotX = e.getX();
            pivotY = e.getY();
            // Zooms to maxScale unless the scale is already within 0.1 of it, in which case it
            // returns to minScale, in both cases around the tapped point.
            if (Math.abs(currentScale - maxScale) > 0.1) {
                targetScale = maxScale;
            } else {
                targetScale = minScale;
            }

            scaleRatio = targetScale / currentScale;
            // Clearing any queued zoomTask first keeps a single step chain running.
            handler.removeCallbacks(zoomTask);
            handler.post(zoomTask);
            return true;
        }

    }

}
