/*
 * Hosts the three tabs in one container. The first load shows the home tab, and each tab tap swaps
 * in a freshly made fragment for that tab.
 */
package menu.kasld.food.activty;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.base.BaseActivity;
import menu.kasld.food.fragment.HomeFrament;
import menu.kasld.food.fragment.SettingFragment;
import menu.kasld.food.fragment.Tab2Frament;

/**
 * The start screen: a fragment container and the tabs 首页, 饮食 and 我的.
 */
public class MainActivity extends BaseActivity {

    /**
     * Each call replaces whatever the container holds with a new instance, so a tab's earlier
     * state is not kept. commit() carries out the swap later on the main thread, which is why the
     * tests idle the looper after a tap.
     */
    private void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        showTab(new HomeFrament());
    }

    @OnClick({R.id.tabHome, R.id.tabIntake, R.id.tabSetting})
    public void onTabClick(View view) {
        // Any id other than the three bound tabs falls through and changes nothing.
        switch (view.getId()) {
            case R.id.tabHome:
                showTab(new HomeFrament());
                break;
            case R.id.tabIntake:
                showTab(new Tab2Frament());
                break;
            case R.id.tabSetting:
                showTab(new SettingFragment());
                break;
        }
    }
}
