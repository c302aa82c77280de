/*
 * Collects a target value, a meal type, a food name and a weight in a modal dialog, looks the food
 * up on a remote search page, and passes the parsed matches to a caller-supplied listener. The
 * confirm button runs validation, which also saves the target to SharedPreferences, then starts a
 * worker thread that fetches and parses the page with Jsoup. Each result row becomes a
 * SaveFoodModel, the whole list goes to FoodSubmitListener, and the dialog closes. The saved
 * target and the meal picker are set up again on every show.
 */
package menu.kasld.food.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import hot.dlajdg.shiwu.R;

import java.io.IOException;
import java.util.ArrayList;

import menu.kasld.food.entity.SaveFoodModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FoodInputDialog extends Dialog implements View.OnClickListener {

    private EditText targetInput,foodInput,weightInput;
    private Button cancelButton, confirmButton;
    private TextView mealView;
    /**
     * Stays null until a picker item is chosen; confirmInput then falls back to the first picker
     * item.
     */
    private String mealType;
    private Integer amount;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;


    /**
     * Must be set before confirming, because onClick skips confirmInput entirely while this is
     * null.
     */
    public FoodSubmitListener submitListener;


    public FoodInputDialog(Context context) {
        super(context, R.style.CustomDialog);
    }
    /**
     * Checks run in order and stop at the first empty field, so the target is saved even when the
     * food or weight check later fails.
     */
    private void confirmInput() {
        if (getTargetText().isEmpty()) {
            Toast.makeText(getContext(), "请输入目标值", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Uses the same file and key that loadSavedTarget reads, so the target survives
            // between openings.
            prefs = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
            prefsEditor.putString("mubiao",getTargetText());
            prefsEditor.commit();
        }
        if (getFoodText().isEmpty()) {
            Toast.makeText(getContext(), "请输入摄入的食物", Toast.LENGTH_SHORT).show();
            return;
        }
        if (getWeightText().isEmpty()) {
            Toast.makeText(getContext(), "请输入食物的重量", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mealType == null) {
            mealType = "早餐";
        }
        searchFood();
    }

    /**
     * Runs the network request off the main thread, so every Toast from here is posted to the main
     * looper.
     */
    private void searchFood() {
        new Thread(new Runnable() {
            private String foodName;

            @Override
            public void run() {
                try {
                    // The raw input is appended to the query string as typed.
                    Document document = Jsoup.connect("http://www.boohee.com/food/search?keyword=" + getFoodText()).get();
                    Elements elements = document.select("ul.food-list").select("li");
                    ArrayList<SaveFoodModel> elementsList = new ArrayList<>();
                    // An empty list means no matches, and the listener is not called.
                    if (elements.isEmpty()) {
                        new Handler(Looper.getMainLooper()).post(() ->
                                Toast.makeText(getContext(), "查询不到输入的食物", Toast.LENGTH_SHORT).show());
                        return;
                    }

                    // Declared outside the loop, so a row whose first token lacks the calorie
                    // prefix reuses the previous row's value; if no earlier value exists, the
                    // empty string makes Integer.valueOf throw.
                    String kcalPer100g = "";
                    for (Element el : elements) {
                        String image;
                        Elements textBox = el.getElementsByClass("text-box");
                        foodName = textBox.get(0).getElementsByTag("a").attr("title");
                        Elements imgBox = el.getElementsByClass("img-box");
                        Elements food_img_tag = imgBox.get(0).getElementsByTag("a");
                        Elements img_tag = food_img_tag.get(0).getElementsByTag("img");
                        image = img_tag.get(0).attr("src");
                        String resultFood = el.select("div.text-box").select("p").text();
                        // The text is split on spaces, and only the first token is checked for the
                        // calorie prefix.
                        String[] split_result = resultFood.split(" ");
                        if (split_result[0].contains("热量：")) {
                            // For example, a first token of the prefix followed by "52" leaves
                            // "52", which becomes the integer 52.
                            kcalPer100g = split_result[0].replace("热量：", "");
                        }
                        elementsList.add(new SaveFoodModel(foodName, image, Integer.valueOf(kcalPer100g)));
                    }
                    // foodName holds the title of the last row parsed, not of the first match.
                    submitListener.onSubmit(getTargetText(), mealType, foodName, getWeightText(), amount, elementsList);
                    dismiss();
                } catch (IOException | NumberFormatException e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(() -> {
                        Toast toast = Toast.makeText(getContext(), "查询不到输入的食物", Toast.LENGTH_SHORT);
                        //显示Toast
                        toast.show();
                    });
                }
            }
        }).start();
    }

    public String getFoodText() {
        // 获取用户输入的内容并返回
        return foodInput.getText().toString();
    }

    public String getTargetText() {
        // 获取用户输入的内容并返回
        return targetInput.getText().toString();
    }

    public String getWeightText() {
        // 获取用户输入的内容并返回
        return weightInput.getText().toString();
    }

    /**
     * Returns this so the setter can be chained after the constructor.
     */
    public FoodInputDialog setSubmitListener(FoodSubmitListener listener) {
        submitListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quxiao:
                dismiss();
                break;
            case R.id.queding:
                if (submitListener != null) {
                    confirmInput();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab2_dialog_layout);
        // Only the cancel button can close the dialog without submitting.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        targetInput = findViewById(R.id.mubiao);
        mealView = findViewById(R.id.canzhong);
        foodInput = findViewById(R.id.food);
        weightInput = findViewById(R.id.zhongliang);
        cancelButton = findViewById(R.id.quxiao);
        confirmButton = findViewById(R.id.queding);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        setupMealPicker();
        loadSavedTarget();
    }

    private void loadSavedTarget() {
        prefs = getContext().getSharedPreferences("data", Context.MODE_PRIVATE);
        String mubiao = prefs.getString("mubiao", "");
        if (!mubiao.isEmpty()) {
            targetInput.setText(mubiao);
        }
    }

    /**
     * Replaces the click listener each time it runs, so calling it from both onCreate and show
     * does not stack listeners.
     */
    private void setupMealPicker() {
        mealView.setOnClickListener(v -> {
            final String[] items = {"早餐", "中餐", "晚餐"};

            QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(getContext());
            builder.addItems(items, (DialogInterface dialog, int which) -> {
                Toast.makeText(getContext(), "你选择了 " + items[which], Toast.LENGTH_SHORT).show();
                mealView.setText(items[which]);
                // Stores the chosen label as the meal type sent to the listener.
                mealType = items[which];
                dialog.dismiss();
            });
            builder.show();
        });
    }

    @Override
    public void show() {
        super.show();
        setupMealPicker();
        // Reading the preference again here shows a target that was saved since the dialog was
        // last open.
        loadSavedTarget(); // Reload the saved target whenever the dialog is shown
    }

    /**
     * Receives the raw target and weight strings, the meal type, the last parsed food name, and
     * every parsed match.
     */
    public interface FoodSubmitListener {
        void onSubmit(String target, String mealType, String foodName, String weight, Integer amount, ArrayList<SaveFoodModel> foods);
    }
}
