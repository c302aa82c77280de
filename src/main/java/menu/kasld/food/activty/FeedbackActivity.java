/*
 * Shows a feedback text box under a titled top bar whose back button finishes the activity. A
 * submit click, wired up by the binding class, shows a success tip anchored on the text box,
 * empties the box and closes the screen.
 */
package menu.kasld.food.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.ad.AdActivity;

public class FeedbackActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
    }

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                showTimedSuccessTip(etContent, "提交成功");
                etContent.setText("");
                finish();
                break;
        }
    }
}
