/*
 * Checks the floating button fab2 on the detail screen. A drag must move the button by the
 * finger's offset, keep it inside its parent and end without counting as a click. A touch that
 * ends less than ten pixels from where it began on both axes counts as a click, which toggles the
 * menu. DetailActivity's isOpen shows whether a click happened.
 */
package com.ixterix.hp.masterdetailrecyclerview.mDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.ixterix.hp.masterdetailrecyclerview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MovableFloatingActionButtonTest {

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are 0; with no offset applied, raw and local
        // coordinates are equal, so the button sees these numbers whichever it reads.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        // Lets any work that the touch posted run before the test reads the button's position.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dragMovesTheButtonWithTheFingerInsideItsParentAndIsNoClick() {
        DetailActivity detail = DetailActivityTest.open(ConnectivityManager.TYPE_WIFI).get();
        View fab = detail.findViewById(R.id.fab2);
        View parent = (View) fab.getParent();
        float x = fab.getX(), y = fab.getY();
        touch(fab, MotionEvent.ACTION_DOWN, 100, 100);
        // Down at (100,100), then a move to (70,60): offsets of -30 and -40, which the button must
        // follow exactly.
        touch(fab, MotionEvent.ACTION_MOVE, 70, 60);
        assertEquals(x - 30, fab.getX(), 0.01);
        assertEquals(y - 40, fab.getY(), 0.01);
        // A far-off move is clamped to the parent's top-left corner, (0,0).
        touch(fab, MotionEvent.ACTION_MOVE, -5000, -5000);
        assertEquals(0, fab.getX(), 0.01);
        assertEquals(0, fab.getY(), 0.01);
        // The other way, clamping leaves the button's right and bottom edges on the parent's
        // edges.
        touch(fab, MotionEvent.ACTION_MOVE, 5000, 5000);
        assertEquals(parent.getWidth() - fab.getWidth(), fab.getX(), 0.01);
        assertEquals(parent.getHeight() - fab.getHeight(), fab.getY(), 0.01);
        touch(fab, MotionEvent.ACTION_UP, 5000, 5000);
        // Lifting thousands of pixels away is a drag, so the menu stays closed.
        assertFalse(detail.isOpen);
    }

    @Test
    public void aTouchEndingUnderTenPixelsAwayOnBothAxesIsAClick() {
        DetailActivity detail = DetailActivityTest.open(ConnectivityManager.TYPE_WIFI).get();
        View fab = detail.findViewById(R.id.fab2);
        touch(fab, MotionEvent.ACTION_DOWN, 100, 100);
        // Offsets 9 and -9 are both under ten, so this is a click and opens the menu.
        touch(fab, MotionEvent.ACTION_UP, 109, 91);
        assertTrue(detail.isOpen);
        touch(fab, MotionEvent.ACTION_DOWN, 100, 100);
        // Offsets 5 and 10: ten on y is not under ten, so this is no click and the menu stays
        // open.
        touch(fab, MotionEvent.ACTION_UP, 105, 110);
        assertTrue(detail.isOpen);
    }
}
