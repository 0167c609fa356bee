// Stand-in for SmartAdServer's interstitial view (the SmartAdServer SDK is not served by any
// registry): a plain ad view that shows no ad.
package com.smartadserver.android.library;

import android.content.Context;

import com.smartadserver.android.library.ui.SASAdView;

public class SASInterstitialView extends SASAdView {

    public SASInterstitialView(Context context) {
        super(context);
    }
}
