/*
 * Settings screen whose three entries open feedback or privacy pages only after an ad. viewClick
 * is wired by the binder to the three ids; it records the clicked view and calls showAd.
 * handlePendingClick posts to the top bar, maps the stored view's id to a destination, and then
 * clears the stored view. The destinations are FeedbackActivity, or PrivacyActivity with argument
 * 0 or 1.
 */
package menu.kasld.food.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.activty.FeedbackActivity;
import menu.kasld.food.activty.PrivacyActivity;
import menu.kasld.food.ad.AdFragment;

public class SettingFragment extends AdFragment {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    /**
     * Holds the last tapped entry between viewClick and handlePendingClick; null means nothing is
     * pending.
     */
    private View clickedView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("个人中心");
    }

    @Override
    protected void handlePendingClick() {
        super.handlePendingClick();
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (clickedView != null) {
                    // Any id other than the three listed cases falls through the switch and opens
                    // nothing.
                    switch (clickedView.getId()) {
                        case R.id.feedback:
                            startActivity(new Intent(getActivity(), FeedbackActivity.class));
                            break;
                        case R.id.layoutPrivacy:
                            PrivacyActivity.start(getContext(), 0);
                            break;
                        case R.id.policy:
                            PrivacyActivity.start(getContext(), 1);
                            break;
                    }
                }
                // Cleared after every run, so a repeated handlePendingClick without a new tap
                // starts no activity.
                clickedView = null;
            }
        });
    }

    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(final View view) {
        clickedView = view;
        showAd();
    }

}
