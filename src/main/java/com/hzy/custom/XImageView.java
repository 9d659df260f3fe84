/*
 * Draws a bitmap decoded from a drawable resource through a Matrix and lets the user drag it with
 * one finger and pinch-zoom it with two. onTouchEvent records pointer positions, adds a
 * translation or, via pinch, a scale to the shared matrix, then calls invalidate so onDraw
 * repaints with it. The bitmap is static, so all instances share it, and each constructor decodes
 * it again.
 */
package com.hzy.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.mirerio.hzy.android.xin.R;

public class XImageView extends ImageView {

    private float point1_old_x,point1_old_y,point2_old_x,point2_old_y,point1_new_x,point1_new_y,point2_new_x,point2_new_y,point_old_x,point_old_y,point_new_x,point_new_y;
    /**
     * Set once two pointers are seen and cleared only by a one-pointer down or up, so after a
     * pinch, single-finger drags stay off until a new gesture starts.
     */
    private boolean isMultiTouch = false;
    public static Bitmap screenBitmap;
    private Matrix matrix;
    private float distance_old,distance_new;

    public XImageView(Context context) {
        super(context);
        screenBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.screen);
        matrix = new Matrix();
    }

    public XImageView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        screenBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.screen);
        matrix = new Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.drawBitmap(screenBitmap, matrix, null);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer-index bits, so secondary-finger down and up events match
        // their cases whichever finger caused them.
        switch (event.getAction()&MotionEvent.ACTION_MASK)  {
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount()==1){
                    isMultiTouch = false;
                    point_old_x = event.getX();
                    point_old_y = event.getY();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount()==2){
                    isMultiTouch = true;
                    point1_old_x = event.getX(0);
                    point1_old_y = event.getY(0);
                    point2_old_x = event.getX(1);
                    point2_old_y = event.getY(1);
                    // Baseline for the first pinch step, e.g. fingers at (0,0) and (30,40) give
                    // 50.
                    distance_old = (float)Math.sqrt((point1_old_x-point2_old_x)*(point1_old_x-point2_old_x)+(point1_old_y-point2_old_y)*(point1_old_y-point2_old_y));
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if(event.getPointerCount()==2){
                    isMultiTouch=true;
                    point1_old_x = point1_new_x;
                    point1_old_y = point1_new_y;
                    point2_old_x = point2_new_x;
                    point2_old_y = point2_new_y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (event.getPointerCount()==1){
                    isMultiTouch=false;
                    point_old_x = point_new_x;
                    point_old_y = point_new_y;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(event.getPointerCount()==2){
                    isMultiTouch=true;
                    point1_new_x = event.getX(0);
                    point1_new_y = event.getY(0);
                    point2_new_x = event.getX(1);
                    point2_new_y = event.getY(1);
                    pinch();
                }
                else if (event.getPointerCount()==1&&!isMultiTouch){
                    point_new_x = event.getX();
                    point_new_y = event.getY();
                    // Only the delta since the last event is added, then old is reset to new, e.g.
                    // old (10,10) and new (15,8) shift the image by (5,-2).
                    matrix.postTranslate(point_new_x-point_old_x,point_new_y-point_old_y);
                    point_old_x = point_new_x;
                    point_old_y = point_new_y;
                    invalidate();
                }
                break;
            default:break;
        }
        // Returning true keeps this view receiving the rest of the gesture's events.
        return true;
    }

    // Scales the image by the ratio of the current to the previous finger distance.
    private void pinch(){
        distance_new = (float)Math.sqrt((point1_new_x-point2_new_x)*(point1_new_x-point2_new_x)+(point1_new_y-point2_new_y)*(point1_new_y-point2_new_y));
        // Scaling pivots on the view centre, e.g. distance 50 growing to 60 scales by 1.2.
        matrix.postScale((distance_new)/distance_old,(distance_new)/distance_old,getWidth()/2,getHeight()/2);
        invalidate();
        // Storing the new distance makes each move apply only its own incremental ratio.
        distance_old=distance_new;
    }

}
