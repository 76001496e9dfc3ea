/*
 * Tests DetailActivity by the same path a user takes. open sets the network the activity will see,
 * launches the list, taps row 1, whose link is LINK, and seeds the WebView history with the loaded
 * page. The tests then check the connected start (toast, snackbar, ad, WebView settings, progress
 * bar), the exit dialog when offline, how the WebViewClient routes links, going back, restoring
 * state, and the floating menu's animations and buttons. MovableFloatingActionButtonTest reuses
 * open.
 */
package com.ixterix.hp.masterdetailrecyclerview.mDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.ixterix.hp.masterdetailrecyclerview.AppStart;
import com.ixterix.hp.masterdetailrecyclerview.MainActivity;
import com.ixterix.hp.masterdetailrecyclerview.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * The link of row 1 of the list, the row that open taps; the back and redirect tests expect
     * getUrl to return to it.
     */
    static final String LINK = "http://www.studysols.pk/";

    /**
     * A null networkType means no active network at all; any other value is a ConnectivityManager
     * TYPE_ constant that is reported as connected.
     */
    static ActivityController<DetailActivity> open(Integer networkType) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before the list is launched, so the detail screen sees this network from its first
        // check.
        shadowOf(cm).setActiveNetworkInfo(networkType == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, networkType, 0, true, NetworkInfo.State.CONNECTED));
        ActivityController<DetailActivity> detail = AppStart.openDetail(AppStart.launch(), 1);
        // Runs posted main-thread work, such as the toast, the snackbar and the dialog, before the
        // test looks for them.
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = detail.get().findViewById(R.id.webView);
        // The loaded link becomes the first history entry, so later steps have a page to go back
        // to.
        if (web != null) shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        return detail;
    }

    /** A click on a link in the page: the app's client decides, and the engine records the page. */
    private static void follow(WebView web, String url) {
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
        shadowOf(web).pushEntryToHistory(url);
    }

    private static String snackbar(DetailActivity detail) {
        // Looked up through the window's decor view, since the snackbar is attached to a parent
        // that the design library picks, not to a view of this app's layout.
        View text = detail.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return ((TextView) text).getText().toString();
    }

    private static WebResourceRequest request(String url) {
        // WebResourceRequest is an interface, so a proxy serves it; every method returns the
        // parsed URI, so only getUrl gives a usable answer.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    @Test
    public void onlineStartLoadsTheLinkWithAdsUntilTheFirstPageFinishes() {
        DetailActivity detail = open(ConnectivityManager.TYPE_WIFI).get();
        assertEquals("Please Wait", ShadowToast.getTextOfLatestToast());
        assertEquals("Connected To Wifi", snackbar(detail));
        // MobileAds.getApplicationId returns the id that ads were initialised with, so this checks
        // that the activity used the id from its strings.
        assertEquals(detail.getString(R.string.admob_application_id), MobileAds.getApplicationId());
        // AdView shows "Ad" only after loadAd, so this proves that a request was loaded.
        assertEquals("Ad", ((TextView) detail.findViewById(R.id.adView2)).getText().toString());
        WebView web = detail.findViewById(R.id.webView);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getBuiltInZoomControls());
        assertEquals(LINK, shadowOf(web).getLastLoadedUrl());
        View progress = detail.findViewById(R.id.progressBar1);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The test fires onPageFinished itself; the progress bar must go from visible to gone on
        // the first finished page.
        shadowOf(web).getWebViewClient().onPageFinished(web, LINK);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void mobileDataCountsAsConnected() {
        // Mobile data gets its own snackbar text; only wifi and mobile count as connected, as the
        // next test shows.
        assertEquals("Connected To Mobile Data", snackbar(open(ConnectivityManager.TYPE_MOBILE).get()));
    }

    @Test
    public void offlineOrAnotherNetworkShowsTheExitDialog() {
        // Ethernet is reported as connected, yet because it is neither wifi nor mobile it still
        // gets the offline dialog.
        DetailActivity detail = open(ConnectivityManager.TYPE_ETHERNET).get();
        assertEquals("No Internet Connection", AppStart.dialogText(android.support.v7.appcompat.R.id.alertTitle));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click reaches the dialog's handler through a posted message, so the looper
        // is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());

        // With no network at all, the same dialog shows and back closes the screen.
        ActivityController<DetailActivity> offline = open(null);
        assertEquals("No Internet Connection", AppStart.dialogText(android.support.v7.appcompat.R.id.alertTitle));
        offline.saveInstanceState(new Bundle());
        offline.get().onBackPressed();
        assertTrue(offline.get().isFinishing());
    }

    @Test
    public void webLinksStayInTheWebViewAndOtherSchemesAreBlockedAndGoBack() {
        WebView web = open(ConnectivityManager.TYPE_WIFI).get().findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // History is now LINK, a. An http request below loads in place, while mailto and market
        // each go back one page without loading.
        follow(web, "https://a.example/");
        assertTrue(client.shouldOverrideUrlLoading(web, request("http://b.example/")));
        // Loaded at once, so getUrl reports b before its history entry is pushed.
        assertEquals("http://b.example/", web.getUrl());
        shadowOf(web).pushEntryToHistory("http://b.example/");
        assertTrue(client.shouldOverrideUrlLoading(web, request("mailto:someone@a.example")));
        assertEquals("Unknown Link", ShadowToast.getTextOfLatestToast());
        // Mailto shows a toast and goes back one page: from LINK, a, b that gives a.
        assertEquals("https://a.example/", web.getUrl());
        assertTrue(client.shouldOverrideUrlLoading(web, "market://details?id=a"));
        // One more back from a gives LINK; the last loaded URL is still b, so the blocked schemes
        // were never loaded.
        assertEquals(LINK, web.getUrl());
        assertEquals("http://b.example/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void backStepsThroughTheHistoryThenCloses() {
        DetailActivity detail = open(ConnectivityManager.TYPE_WIFI).get();
        WebView web = detail.findViewById(R.id.webView);
        follow(web, "https://a.example/");
        // With history LINK, a, the first back goes to LINK and keeps the screen; the second has
        // nothing left to go back to and finishes it.
        detail.onBackPressed();
        assertEquals(LINK, web.getUrl());
        assertFalse(detail.isFinishing());
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void recreationRestoresTheHistoryWithoutReloadingTheLink() {
        ActivityController<DetailActivity> detail = open(ConnectivityManager.TYPE_WIFI);
        WebView web = detail.get().findViewById(R.id.webView);
        follow(web, "https://a.example/");
        // recreate saves and restores the state; the restored WebView must show a, not the link
        // from the intent, and still go back, so the history came through the saved state rather
        // than a new load.
        detail.recreate();
        WebView restored = detail.get().findViewById(R.id.webView);
        assertEquals("https://a.example/", restored.getUrl());
        assertTrue(restored.canGoBack());
    }

    /**
     * Both small buttons must carry the given animation and be clickable only while the menu is
     * open, and the main button carries its rotation; assertSame requires the activity's own
     * Animation objects.
     */
    private static void assertMenu(DetailActivity detail, Animation buttons, Animation main, boolean open) {
        for (int id : new int[] {R.id.fab_share, R.id.fab_home}) {
            assertSame(buttons, detail.findViewById(id).getAnimation());
            assertEquals(open, detail.findViewById(id).isClickable());
        }
        assertSame(main, detail.findViewById(R.id.fab2).getAnimation());
    }

    @Test
    public void theMainButtonOpensAndClosesTheMenu() {
        DetailActivity detail = open(ConnectivityManager.TYPE_WIFI).get();
        // The first click opens the menu with fabopen and fabclockwise; the second closes it with
        // fabclose and fabanticlockwise.
        detail.findViewById(R.id.fab2).performClick();
        assertMenu(detail, detail.fabopen, detail.fabclockwise, true);
        detail.findViewById(R.id.fab2).performClick();
        assertMenu(detail, detail.fabclose, detail.fabanticlockwise, false);
    }

    @Test
    public void shareOffersTheAppLinkInAChooser() {
        DetailActivity detail = open(ConnectivityManager.TYPE_WIFI).get();
        // fab_share is only clickable while the menu is open, so the main button is clicked first.
        detail.findViewById(R.id.fab2).performClick();
        detail.findViewById(R.id.fab_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is two fixed lines followed by the share_body3 string.
        assertEquals("Application That You May Be Interested\nE-Learning For All\n"
                + detail.getString(R.string.share_body3), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void homeClosesTheDetailScreenBackToTheList() {
        // The list is kept so the test can show that home finishes the detail screen and leaves
        // the list running.
        MainActivity list = AppStart.launch();
        DetailActivity detail = AppStart.openDetail(list, 0).get();
        detail.findViewById(R.id.fab2).performClick();
        detail.findViewById(R.id.fab_home).performClick();
        assertTrue(detail.isFinishing());
        assertFalse(list.isFinishing());
    }
}
