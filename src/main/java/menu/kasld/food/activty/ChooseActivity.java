/*
 * Lets the user pick one saved food and returns it to the caller. initList reads a parcelable list
 * from the "models" extra into a SavedFoodAdapter; an item tap puts that food's title and kcal
 * into a result intent with RESULT_OK and closes the screen.
 */
package menu.kasld.food.activty;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import java.util.ArrayList;

import menu.kasld.food.ad.AdActivity;
import menu.kasld.food.adapter.SavedFoodAdapter;
import menu.kasld.food.entity.SaveFoodModel;

public class ChooseActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    private SavedFoodAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose;
    }

    @Override
    protected void initView() {
        topbar.setTitle("选择");
        topbar.addLeftImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(view -> onBackClick(view));
        initList();
        showBannerAd(bannerView, findViewById(R.id.bannerView2));
    }


    private void initList() {
        ArrayList<SaveFoodModel> models = getIntent().getParcelableArrayListExtra("models");

        adapter = new SavedFoodAdapter();
        // A null or empty list ends the screen with a toast. finish() only requests closing, so
        // the lines after still run and the list gets an adapter with no items.
        if (models != null && models.size() > 0) {
            adapter.setList(models);
        } else {
            Toast.makeText(activity, "数据有误，请重新添加", Toast.LENGTH_SHORT).show();
            finish();
        }
        this.list.setLayoutManager(new LinearLayoutManager(activity));
        this.list.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // position indexes the adapter's list, so a tap on the third row (position 2) returns the
        // fields of the third model passed in.
        SaveFoodModel model = adapter.getItem(position);

        Intent intent = new Intent();
        intent.putExtra("title", model.title);
        intent.putExtra("kcal", model.kcal);
        setResult(RESULT_OK, intent);
        finish();
    }
}
