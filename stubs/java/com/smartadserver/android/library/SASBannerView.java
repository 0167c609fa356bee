// Stand-in for SmartAdServer's banner view (the SmartAdServer SDK is not served by any registry):
// a plain ad view that shows no ad.
package com.smartadserver.android.library;

import android.content.Context;
import android.util.AttributeSet;

import com.smartadserver.android.library.ui.SASAdView;

public class SASBannerView extends SASAdView {

    public SASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
