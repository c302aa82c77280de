/*
 * Inflates the layout a subclass names, binds its views with ButterKnife and only then calls
 * initView, so initView can already use the bound fields. The bindings are released in
 * onDestroyView.
 */
package menu.kasld.food.ad;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import standin.AdNetwork;

/**
 * Base of the tabs. It inflates the layout, binds it, then calls initView. showAd shows an
 * interstitial; handlePendingClick runs when it closes.
 */
public abstract class AdFragment extends Fragment {
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void showAd() {
        // The fragment's own handlePendingClick is handed to AdNetwork as the callback; subclasses
        // override it to do whatever the interstitial was shown in front of.
        AdNetwork.showInterstitial(this::handlePendingClick);
    }

    protected void handlePendingClick() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
