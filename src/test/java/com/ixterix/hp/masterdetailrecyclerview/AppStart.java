/*
 * Drives the app under Robolectric the way a user does. launchIntent reads the manifest's launcher
 * entry, and launch builds MainActivity from it through the full lifecycle. row scrolls to a
 * position and runs pending main-looper work so that the holder exists, and openDetail taps that
 * row and builds DetailActivity from the intent the tap recorded. dialogText reads only the latest
 * dialog, so it must come after the action that shows it.
 */
package com.ixterix.hp.masterdetailrecyclerview;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ixterix.hp.masterdetailrecyclerview.mDetail.DetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as a user does (the launcher entry of the manifest, then a tap on a row), and reads its dialogs. */
public class AppStart {

    public static Intent launchIntent() {
        Context app = RuntimeEnvironment.getApplication();
        // Null if the manifest declares no launcher activity for this package.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    public static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
    }

    public static RecyclerView.ViewHolder row(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.mRecycler);
        list.scrollToPosition(position);
        // Idling runs the layout pass that the scroll posted; without it,
        // findViewHolderForAdapterPosition can give null for a row that is not yet laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the row and starts the activity that the tap asks for. */
    public static ActivityController<DetailActivity> openDetail(MainActivity main, int position) {
        row(main, position).itemView.performClick();
        // Robolectric records a started activity instead of running it, so the test builds
        // DetailActivity itself from the recorded intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(DetailActivity.class, next).setup();
    }

    public static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}
