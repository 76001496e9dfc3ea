package com.ixterix.hp.masterdetailrecyclerview.mDetail;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A floating button that can be dragged within its parent. A touch that ends less than
 * CLICK_DRAG_TOLERANCE pixels from where it started, on both axes, counts as a click.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    private float dX, dY;
    private float downRawX,downRawY;
    private static final float CLICK_DRAG_TOLERANCE = 10;

    public MovableFloatingActionButton(Context context) {
        super(context);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int state = event.getAction();
        if(state == MotionEvent.ACTION_DOWN) {
            downRawX = event.getRawX();
            downRawY = event.getRawY();
            // Stores the offset between the view position and the finger, so the view keeps the
            // same grab point. For example, a view at x=100 touched at raw x=130 gives dX=-30.
            // Moving the finger to 200 puts the view at 170.
            dX = view.getX() - downRawX;
            dY = view.getY() - downRawY;
            return true;
        } else if(state == MotionEvent.ACTION_MOVE) {

            //we don't want our buttons to get stuck in edges so we need to limit buttons max X and Y
            int margins = 0; //can be added to view to add margins between buttons and screen edge
            int viewHeight = view.getHeight();
            int viewWidth = view.getWidth();
            View viewParent = (View)view.getParent();
            int parentHeight = viewParent.getHeight();
            int parentWidth = viewParent.getWidth();
            float newX =  event.getRawX() + dX;
            newX = Math.max(margins, newX); //don't allow going off left side
            // The view is kept inside its parent. For example, a 1080-wide parent and a 168-wide
            // view give a largest x of 912.
            newX = Math.min(parentWidth - viewWidth - margins, newX); //don't allow going off right
            float newY = event.getRawY() + dY;
            newY = Math.max(margins, newY); //don't allow going off top
            newY = Math.min(parentHeight - viewHeight - margins, newY); //don't allow going off bottom

            view.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start();

            return true;
        } else if(state == MotionEvent.ACTION_UP) {
            float upRawX = event.getRawX();
            float upRawY = event.getRawY();

            float upDX = upRawX - downRawX;
            float upDY = upRawY - downRawY;

            // For example, a touch down at x=100 and up at x=108 moves 8 pixels, which is under 10
            // and counts as a click.
            if(Math.abs(upDX) < CLICK_DRAG_TOLERANCE && Math.abs(upDY) < CLICK_DRAG_TOLERANCE) {
                //touch is a click, not a drag
                return performClick();
            }
            return true;
        }

        // Actions other than down, move and up fall through to the normal touch handling.
        return super.onTouchEvent(event);
    }
}
