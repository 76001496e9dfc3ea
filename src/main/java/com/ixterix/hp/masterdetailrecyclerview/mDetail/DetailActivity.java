/*
 * Shows one web page inside the app, with a banner ad and a small floating button menu. onCreate
 * first checks connectivity; when offline it only shows a dialog whose Ok button closes the
 * screen, so the WebView and buttons are never set up and mywebView stays null. When online it
 * loads the link passed in the launching intent, or restores saved WebView state after recreation,
 * and routes navigation through the inner WebViewClient. onSaveInstanceState and onBackPressed
 * both check mywebView for null because of the offline path.
 */
package com.ixterix.hp.masterdetailrecyclerview.mDetail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.ixterix.hp.masterdetailrecyclerview.R;

import de.mateware.snacky.Snacky;

public class DetailActivity extends AppCompatActivity {

    WebView mywebView;
    FloatingActionButton fab_mainbutton;
    FloatingActionButton fab_sharebutton;
    FloatingActionButton fab_homebutton;
    Animation fabopen,fabclose,fabclockwise,fabanticlockwise;
    /**
     * True while the share and home buttons are expanded; each tap on the main button flips it and
     * picks the matching animations.
     */
    boolean isOpen = false;
    /**
     * Hidden by the inner client when a page finishes loading.
     */
    ProgressBar pbar;
    AdView madView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // isConnected returns false when there is no active network or it is neither Wi-Fi nor
        // mobile data; in that case nothing else in onCreate runs.
        if(!isConnected(DetailActivity.this)) buildDialog(DetailActivity.this).show();
        else {
            Toast.makeText(this, "Please Wait", Toast.LENGTH_SHORT).show();

            //AdMob SDK initializing
            MobileAds.initialize(this,getString(R.string.admob_application_id));
            //Load Ad into Banner view
            madView = findViewById(R.id.adView2);
            AdRequest request = new AdRequest.Builder().build();
            madView.loadAd(request);

            mywebView = findViewById(R.id.webView);
            pbar = findViewById(R.id.progressBar1);
            mywebView.getSettings().setJavaScriptEnabled(true);
            mywebView.getSettings().setBuiltInZoomControls(true);

            // After a rotation or other recreation the bundle holds the state saved in
            // onSaveInstanceState, so the back history is restored instead of reloading the
            // starting link from the intent extra.
            if (savedInstanceState!=null) {
                mywebView.restoreState(savedInstanceState);
            }
            else mywebView.loadUrl(getIntent().getStringExtra("WEBLINK_KEY"));

            // This is the inner class below, which shadows the platform class of the same name,
            // not android.webkit.WebViewClient itself.
            mywebView.setWebViewClient(new WebViewClient());

            // Floating Buttons
            fab_mainbutton = findViewById(R.id.fab2);
            fab_sharebutton = findViewById(R.id.fab_share);
            fab_homebutton = findViewById(R.id.fab_home);

            //Button Animations
            fabopen = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
            fabclose = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
            fabclockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_clockwise);
            fabanticlockwise = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_anticlockwise);

            fab_mainbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isOpen) {
                        fab_sharebutton.startAnimation(fabclose);
                        fab_homebutton.startAnimation(fabclose);
                        fab_mainbutton.startAnimation(fabanticlockwise);
                        // Collapsed buttons are made unclickable so taps on them do nothing until
                        // the menu is opened again.
                        fab_sharebutton.setClickable(false);
                        fab_homebutton.setClickable(false);
                        isOpen = false;
                    } else {
                        fab_sharebutton.startAnimation(fabopen);
                        fab_homebutton.startAnimation(fabopen);
                        fab_mainbutton.startAnimation(fabclockwise);
                        fab_sharebutton.setClickable(true);
                        fab_homebutton.setClickable(true);
                        isOpen = true;
                    }
                }
            });

            fab_sharebutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends plain text to whichever app the user picks from the system chooser;
                    // the shared text ends with a string resource.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Application That You May Be Interested"+"\n"+
                            "E-Learning For All"+"\n"+getString(R.string.share_body3));
                    startActivity(Intent.createChooser(sendIntent,"Share Using"));
                }
            });

            fab_homebutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ends this screen only; the WebView history is not walked back as it is with
                    // the back key.
                    finish();
                }
            });
        }
    }

    //Saving Webview State
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null when onCreate took the offline path, as no WebView was looked up then.
        if (mywebView != null) mywebView.saveState(outState);
    }


    //Connectivity Check
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when the device has no active default network, which falls through to false.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            // Each accepted type also shows a success snackbar over the root view, so calling this
            // method is visible to the user.
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                Snacky.builder()
                        .setView(findViewById(android.R.id.content).getRootView())
                        .setText("Connected To Wifi")
                        .success().show();
                return true;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                Snacky.builder()
                        .setView(findViewById(android.R.id.content).getRootView())
                        .setText("Connected To Mobile Data")
                        .success().show();
                return true;
            } else
                return false;
        }
        return false;
    }
    //Connectivity Check Alert Dialogue
    public AlertDialog.Builder buildDialog(Context con) {

        // Only builds the dialog; the caller shows it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(con);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Closing the screen is the only action offered, since nothing was set up while
                // offline.
                finish();
            }
        });

        return builder;
    }

    //webview back button
    @Override
    public void onBackPressed() {
        // Steps back through pages visited in the WebView first; only when there is no earlier
        // page, or no WebView, does back leave the screen.
        if (mywebView != null && mywebView.canGoBack()) mywebView.goBack();
        else super.onBackPressed();

    }

    /**
     * Inner, not static, so it can reach pbar, mywebView and the activity context for toasts.
     */
    public class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Only delegates; the progress bar is not touched here.
            super.onPageStarted(view, url, favicon);
        }
        //for below api 24 Handling Links
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only web links are loaded, here in the app. Returning true tells the WebView not to
            // handle the navigation itself, so other schemes stay blocked.
            if (url.startsWith("http") || url.startsWith("https")) {
                // Loads the link in this same WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            } else {
                // The non-web link is dropped: loading stops, the view returns to its previous
                // page and a toast tells the user.
                mywebView.stopLoading();
                mywebView.goBack();
                Toast.makeText(DetailActivity.this, "Unknown Link", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        //for api>=24 Handling Links
        @RequiresApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // API 24 and above calls this overload with a request object; its Uri is turned into a
            // string so the same check as the older overload applies.
            String url = request.getUrl().toString();
            if (url.startsWith("http") || url.startsWith("https")) {
                view.loadUrl(url);
                return true;
            } else {
                mywebView.stopLoading();
                mywebView.goBack();
                Toast.makeText(DetailActivity.this, "Unknown Link", Toast.LENGTH_SHORT).show();
                return true;
            }

        }
        @Override
        public void onPageFinished(WebView view, String Url) {
            super.onPageFinished(view, Url);
            // Runs for each finished page; nothing here makes the bar visible again, so later
            // loads leave it hidden.
            pbar.setVisibility(View.GONE);
        }
    }

}
