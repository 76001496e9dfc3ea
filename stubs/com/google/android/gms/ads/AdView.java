/*
 * Stand-in for the AdMob SDK's banner view, which is not served here: no ad is fetched. A loaded
 * request shows a plain "Ad" label on grey, so that the banner's place is seen.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Here it is a TextView, unlike the SDK's AdView, which is a ViewGroup.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFE0E0E0);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }
}
