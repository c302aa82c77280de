/*
 * Interstitials close at once; the banner is a fixed 50 dp labelled view.
 */
package standin;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ad network's SDK: the interstitial shows no ad and reports closed at once; the
 * banner is a plain solid view with the word 广告.
 */
public class AdNetwork {
    public static void showInterstitial(Runnable onClosed) {
        onClosed.run();
    }

    public static View banner(Context context) {
        TextView banner = new TextView(context);
        banner.setText("广告");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(0xFF546E7A);
        banner.setHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        return banner;
    }
}
