/*
 * Gives subclasses one call that appends a banner from AdNetwork to the container they pass in.
 */
package menu.kasld.food.ad;

import android.view.View;
import android.view.ViewGroup;

import menu.kasld.food.base.BaseActivity;

import standin.AdNetwork;

/**
 * Base of the screens that show a banner ad.
 */
public abstract class AdActivity extends BaseActivity {
    protected void showBannerAd(ViewGroup bannerView, View bannerView2) {
        bannerView.addView(AdNetwork.banner(this));
    }
}
