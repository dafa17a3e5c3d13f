// Stand-in for the ironSource mediation SDK, which no registry here serves: only what
// MainActivity calls, with no network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The view a banner is shown in: a grey strip of the banner's size, labelled "Ad" once loaded.
 */
public class IronSourceBannerLayout extends FrameLayout {
    IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (size.width * density), (int) (size.height * density)));
        setBackgroundColor(Color.LTGRAY);
    }

    void showAd() {
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextColor(Color.BLACK);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
