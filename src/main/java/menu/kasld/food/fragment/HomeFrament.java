/*
 * Home screen with three horizontal recipe lists filled from the bundled database. initView runs
 * the three setups; each reloads every row through loadHomeModels and takes a fixed index slice.
 * Rows 61–79 go to list1, which also gets tags by id; rows 0–29 go to list2 and rows 31–59 to
 * list3. An item click stores the tapped model in selectedModel and calls showAd. The
 * handlePendingClick override opens ArticleDetailActivity2 with that model's title and content,
 * then clears the selection.
 */
package menu.kasld.food.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import hot.dlajdg.shiwu.R;

import java.util.ArrayList;
import java.util.List;

import menu.kasld.food.adapter.HomeDownAdapter;
import menu.kasld.food.adapter.HomeListAdapter;
import menu.kasld.food.activty.ArticleDetailActivity2;
import menu.kasld.food.ad.AdFragment;
import menu.kasld.food.database.DatabaseHelper;
import menu.kasld.food.entity.HomeModel;

public class HomeFrament extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list3)
    RecyclerView list3;


    private HomeListAdapter adapter;
    /**
     * Item picked from any of the three lists and waiting for handlePendingClick; null means
     * nothing is pending.
     */
    private HomeModel selectedModel;


    private void setupList1() {
        List<HomeModel> all = DatabaseHelper.loadHomeModels();
        List<HomeModel> targetModelList = new ArrayList<>();
        // Indices 61 to 79, which is 19 items; subList throws IndexOutOfBoundsException if the
        // table has fewer than 80 rows.
        List<HomeModel> modelList1 = all.subList(61, 80);
        // Tag each entry by its id
        for (HomeModel entity : modelList1) {
            int id = entity.id;
            HomeModel model;
            // Tag by id modulo 3, for example id 63 gives 0, 64 gives 1 and 65 gives 2. The last
            // branch is reached only for negative ids, since Java's remainder keeps the sign, for
            // example -1 % 3 is -1.
            if (id % 3 == 0) {
                model = new HomeModel(entity.title, entity.img, entity.url, id, "天生爱吃");
            } else if (id % 3 == 1) {
                model = new HomeModel(entity.title, entity.img, entity.url, id, "热门做法");
            } else if (id % 3 == 2) {
                model = new HomeModel(entity.title, entity.img, entity.url, id, "必吃榜");
            } else {
                model = new HomeModel(entity.title, entity.img, entity.url, id, "值得推荐");
            }
            // The constructor above takes no content, so it is copied here; the detail screen
            // needs it.
            model.setContent(entity.getContent());
            targetModelList.add(model);
        }
        adapter = new HomeListAdapter();
        adapter.addData(targetModelList);
        list1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list1.setAdapter(adapter);
        // list1 clicks read from the adapter field, while list2 and list3 pass their local
        // adapters to the handlers.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onList1ItemClick(baseQuickAdapter, view, position));
    }

    private void setupList2() {
        HomeDownAdapter list2Adapter = new HomeDownAdapter();
        List<HomeModel> list = DatabaseHelper.loadHomeModels();
        // First 30 rows; this needs at least 30 rows in the table.
        list2Adapter.addData(list.subList(0, 30));
        list2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list2.setAdapter(list2Adapter);
        list2Adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onList2ItemClick(list2Adapter, baseQuickAdapter, view, position));
    }

    private void setupList3() {
        HomeDownAdapter list3Adapter = new HomeDownAdapter();
        // Indices 31 to 59, which is 29 items.
        list3Adapter.addData(DatabaseHelper.loadHomeModels().subList(31, 60));
        list3.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list3.setAdapter(list3Adapter);
        list3Adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onList3ItemClick(list3Adapter, baseQuickAdapter, view, position));
    }

    private void onList1ItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes this adapter's own data, so the stored model matches the tapped cell.
        selectedModel = adapter.getItem(position);
        showAd();
    }

    private void onList2ItemClick(HomeDownAdapter list2Adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedModel = list2Adapter.getItem(position);
        showAd();
    }

    private void onList3ItemClick(HomeDownAdapter list3Adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedModel = list3Adapter.getItem(position);
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        setupList1();
        setupList2();
        setupList3();
    }

    @Override
    protected void handlePendingClick() {
        // Posted to list1 so the launch runs on the UI thread after the current work completes.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedModel != null) {
                    ArticleDetailActivity2.start(requireActivity(), selectedModel.title, selectedModel.getContent());
                }
                // Cleared after every run, so a further handlePendingClick without a new tap opens
                // nothing.
                selectedModel = null;
            }
        });
    }


}
