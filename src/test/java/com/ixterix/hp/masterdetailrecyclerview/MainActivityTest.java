/*
 * Checks MainActivity end to end through AppStart. Every row must show its site's image, name and
 * short description. A tap on the first and on the last row must load that site's link in
 * DetailActivity's WebView, and a long press must open a dialog with the name as title and the
 * long description as message. Expected values are read from SpaceCraftsCollection itself, so only
 * the count of 10 is fixed here.
 */
package com.ixterix.hp.masterdetailrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixterix.hp.masterdetailrecyclerview.mData.SpaceCraft;
import com.ixterix.hp.masterdetailrecyclerview.mData.SpaceCraftsCollection;
import com.ixterix.hp.masterdetailrecyclerview.mDetail.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final List<SpaceCraft> sites = SpaceCraftsCollection.getSpaceCrafts();

    @Test
    public void theLauncherListsEverySiteWithItsImageNameAndShortDescription() {
        // Confirms that the manifest's launcher entry is MainActivity, so launch() goes the way a
        // device starts the app.
        assertEquals(MainActivity.class.getName(), AppStart.launchIntent().getComponent().getClassName());
        MainActivity main = AppStart.launch();
        for (int i = 0; i < sites.size(); i++) {
            RecyclerView.ViewHolder row = AppStart.row(main, i);
            ImageView image = row.itemView.findViewById(R.id.imageView);
            // Robolectric's shadow remembers the resource id that a drawable was created from, so
            // the image is compared by id.
            assertEquals(sites.get(i).getImage(), shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(sites.get(i).getName(), text(row, R.id.nameTxt));
            assertEquals(sites.get(i).getSDes(), text(row, R.id.descTxt));
        }
        // The list must hold exactly ten rows, not just the ones that the loop reached.
        assertEquals(10, ((RecyclerView) main.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void tappingARowOpensItsLinkInTheDetailScreen() {
        // Positions 0 and 9 are the first and last of the ten sites; each round launches a fresh
        // MainActivity.
        for (int i : new int[] {0, 9}) {
            DetailActivity detail = AppStart.openDetail(AppStart.launch(), i).get();
            WebView web = detail.findViewById(R.id.webView);
            assertEquals(sites.get(i).getLink(), shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void longPressingARowShowsItsLongDescriptionUnderItsName() {
        MainActivity main = AppStart.launch();
        // performLongClick passes on the listener's return value, which must be true.
        assertTrue(AppStart.row(main, 3).itemView.performLongClick());
        // The title id comes from the appcompat library because the dialog is the support
        // AlertDialog.
        assertEquals(sites.get(3).getName(), AppStart.dialogText(android.support.v7.appcompat.R.id.alertTitle));
        assertEquals(sites.get(3).getlDes(), AppStart.dialogText(android.R.id.message));
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }
}
