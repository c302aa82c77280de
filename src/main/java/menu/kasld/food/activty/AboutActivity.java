/*
 * Shows a fixed about page: initView titles the top bar, adds a back image button whose click
 * finishes the activity, and writes a constant version label into the version text view.
 */
package menu.kasld.food.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    private void  onBackClick(View view){
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        version.setText("V1.3");
    }
}
