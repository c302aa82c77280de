/*
 * Daily intake tracker that shows saved FoodModel rows in three lists by meal type, with a
 * progress bar of total kcal against a stored goal. loadAllMeals queries LitePal per type, fills
 * each list and its kcal sum, and shows a meal section only when it has rows. It then calls
 * updateProgress. Tapping add calls showAd; handlePendingClick opens FoodInputDialog, whose submit
 * stores mealType and weight and starts ChooseActivity with request code 100. onActivityResult
 * saves a FoodModel built from the returned title and kcal, then reloads everything.
 */
package menu.kasld.food.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import hot.dlajdg.shiwu.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import menu.kasld.food.adapter.FoodTagAdapter;
import menu.kasld.food.activty.ChooseActivity;
import menu.kasld.food.ad.AdFragment;
import menu.kasld.food.entity.FoodModel;
import menu.kasld.food.entity.SaveFoodModel;
import menu.kasld.food.view.FoodInputDialog;

import org.litepal.LitePal;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.jingdu)
    ProgressBar jingdu;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list3)
    RecyclerView list3;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(R.id.cl_zaocan)
    ConstraintLayout cl_zaocan;
    @BindView(R.id.cl_zhongcan)
    ConstraintLayout cl_zhongcan;
    @BindView(R.id.cl_wancan)
    ConstraintLayout cl_wancan;

    private FoodTagAdapter breakfastAdapter;
    private FoodTagAdapter lunchAdapter;
    /**
     * The three kcal sums are reset and refilled by their load methods; updateProgress reads them,
     * so it must run after all three loads.
     */
    private int dinnerKcal;
    private int lunchKcal;
    private int breakfastKcal;
    private FoodTagAdapter dinnerAdapter;
    private String target;
    /**
     * mealType and weight are set on dialog submit and read later in onActivityResult.
     */
    private String mealType;
    private String weight;
    private SharedPreferences sharedPrefs;

    @SuppressLint("SetTextI18n")
    private void updateProgress() {
        sharedPrefs = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        // The goal is stored as a string under mubiao, default 1300; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException.
        int targetKcal = Integer.valueOf(sharedPrefs.getString("mubiao", "1300"));

        int totalKcal = breakfastKcal + lunchKcal + dinnerKcal;
        // The division is in double, so 650 kcal against 1300 gives 0.5. A goal of 0 gives
        // Infinity, or NaN when the total is also 0, instead of throwing.
        double d = totalKcal * 1.0 / targetKcal;
        DecimalFormat df = new DecimalFormat("#.0");
        // With "#.0" there is no leading zero: 0.5 gives "50.0", but 6 kcal of 1300 gives about
        // 0.46 and formats as ".5".
        String progress = df.format(d * 100);
        // The cast truncates, so 0.46 becomes 0; ProgressBar clamps values above its maximum.
        jingdu.setProgress((int) (d * 100));
        tv_show.setText("当日摄入" + totalKcal + "千卡，进度" + progress + "%");
    }

    private void loadDinner() {
        dinnerAdapter = new FoodTagAdapter();
        List<FoodModel> models = LitePal.where("type=?", "晚餐").find(FoodModel.class);
        if (models.size() > 0) {
            // empty is only hidden here; it is never set visible again in this code.
            empty.setVisibility(View.GONE);
            cl_wancan.setVisibility(View.VISIBLE);
        } else {
            cl_wancan.setVisibility(View.GONE);
        }
        // A new adapter is built on every load and replaces the previous one on the list.
        dinnerAdapter.setList(models);
        list3.setLayoutManager(new LinearLayoutManager(getContext()));
        list3.setAdapter(dinnerAdapter);
        // Reset before summing so that repeated loads do not add to the old total.
        dinnerKcal = 0;
        for (FoodModel model : models) {
            dinnerKcal += model.getKcal();
        }
    }

    private void loadBreakfast() {
        breakfastAdapter = new FoodTagAdapter();
        List<FoodModel> models = LitePal.where("type=?", "早餐").find(FoodModel.class);
        if (models.size() > 0) {
            empty.setVisibility(View.GONE);
            cl_zaocan.setVisibility(View.VISIBLE);
        } else {
            cl_zaocan.setVisibility(View.GONE);
        }
        breakfastAdapter.setList(models);
        list1.setLayoutManager(new LinearLayoutManager(getContext()));
        list1.setAdapter(breakfastAdapter);
        breakfastKcal = 0;
        for (FoodModel model : models) {
            breakfastKcal += model.getKcal();
        }
    }

    private void loadLunch() {
        lunchAdapter = new FoodTagAdapter();
        List<FoodModel> models = LitePal.where("type=?", "中餐").find(FoodModel.class);
        if (models.size() > 0) {
            empty.setVisibility(View.GONE);
            cl_zhongcan.setVisibility(View.VISIBLE);
        } else {
            cl_zhongcan.setVisibility(View.GONE);
        }
        lunchAdapter.setList(models);
        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        list2.setAdapter(lunchAdapter);
        lunchKcal = 0;
        for (FoodModel model : models) {
            lunchKcal += model.getKcal();
        }
    }

    private void refreshAll() {
        // Delegates to loadAllMeals.
        loadAllMeals();
    }

    private void loadAllMeals() {
        loadBreakfast();
        loadLunch();
        loadDinner();
        updateProgress();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        loadAllMeals();
    }


    @OnClick({R.id.add})
    public void onClick(View view) {
        showAd();
    }

    @Override
    protected void handlePendingClick() {
        // Posted to list1 so the dialog is built and shown on the UI thread.
        list1.post(new Runnable() {
            @Override
            public void run() {
                FoodInputDialog dialog = new FoodInputDialog(getContext());
                dialog.setSubmitListener(new FoodInputDialog.FoodSubmitListener() {
                    @Override
                    public void onSubmit(String target, String mealType, String foodName, String weight, Integer amount, ArrayList<SaveFoodModel> models) {
                        // Kept in fields because onActivityResult needs mealType and weight after
                        // ChooseActivity returns.
                        Tab2Frament.this.target = target;
                        Tab2Frament.this.mealType = mealType;
                        Tab2Frament.this.weight = weight;
                        // A null mealType starts no ChooseActivity, so nothing is saved.
                        if (Tab2Frament.this.mealType != null) {
                            Intent intent = new Intent(getContext(), ChooseActivity.class);
                            intent.putParcelableArrayListExtra("models", models);
                            // Request code 100 is the only code onActivityResult handles.
                            startActivityForResult(intent, 100);
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100) {
            return;
        }
        // Any result other than RESULT_OK saves nothing.
        if (resultCode == Activity.RESULT_OK) {
            // Assumes the returned Intent carries a title; a missing extra leaves title null and
            // isEmpty throws.
            String title = data.getStringExtra("title");
            int kcal = data.getIntExtra("kcal", 0);
            // Keeps the text before the first full-width comma, for example "Rice，steamed" becomes
            // "Rice".
            if (!title.isEmpty() && title.contains("，")) {
                title = title.substring(0, title.indexOf("，"));
            }

            FoodModel foodModel = new FoodModel();
            foodModel.setTitle(title);
            foodModel.setType(mealType);
            // A non-numeric or null weight throws here.
            Integer grams = Integer.valueOf(weight);
            // If kcal is 0 (also the default when the extra is missing), setKcal is skipped.
            // Integer division truncates, for example 33 g of a 150 kcal food gives 4950 / 100 =
            // 49.
            if (grams != null && kcal != 0) {
                // Grams times kcal per 100 g, divided last: 250 g of a 150 kcal food gives 375.
                foodModel.setKcal(grams * kcal / 100);
            }
            // Saved with the mealType captured on submit, so it appears under that meal's list
            // after the reload.
            foodModel.save();
            // refreshAll requeries all three meals, so the new row and the updated progress both
            // show.
            requireActivity().runOnUiThread(() -> refreshAll());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
