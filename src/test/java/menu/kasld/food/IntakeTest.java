/*
 * Robolectric checks of the 饮食 tab. They cover how saved FoodModel rows appear per meal with the
 * day's total and progress, and how the add dialog validates its fields in order. They also cover
 * how the dialog searches the typed food, opens ChooseActivity and saves the picked food's kcal
 * scaled by weight, and how a saved-food row shows its kcal. Rows are written directly with save()
 * to set up state.
 */
package menu.kasld.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hot.dlajdg.shiwu.R;

import java.io.IOException;
import java.util.List;

import menu.kasld.food.activty.ChooseActivity;
import menu.kasld.food.activty.MainActivity;
import menu.kasld.food.adapter.SavedFoodKcalAdapter;
import menu.kasld.food.entity.FoodModel;
import menu.kasld.food.entity.SaveFoodModel;
import menu.kasld.food.view.FoodInputDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class IntakeTest {
    /**
     * Started once before any test of the class, so it is already up when a test first triggers a
     * search.
     */
    @BeforeClass
    public static void startServer() throws IOException {
        StandInServer.start();
    }

    /**
     * The tab swap is committed asynchronously, so the looper must run before the tab's views can
     * be found.
     */
    private static MainActivity intakeTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tabIntake).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void save(String title, String type, int kcal) {
        FoodModel food = new FoodModel();
        food.setTitle(title);
        food.setType(type);
        food.setKcal(kcal);
        food.save();
    }

    /**
     * The latest dialog Robolectric recorded after the looper runs is taken to be the one the add
     * button showed.
     */
    private static FoodInputDialog openDialog(MainActivity activity) {
        activity.findViewById(R.id.add).performClick();
        ShadowLooper.idleMainLooper();
        return (FoodInputDialog) ShadowDialog.getLatestDialog();
    }

    private static void fill(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void intakeTabListsSavedMealsAndProgressAgainstTheTarget() {
        MainActivity activity = intakeTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_zaocan).getVisibility());

        save("米饭", "早餐", 400);
        save("苹果", "晚餐", 150);
        save("鸡蛋", "晚餐", 100);
        // A new activity, and with it a new tab, is built so that the three rows saved after the
        // first build are shown.
        activity = intakeTab();
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
        // Only meals that have rows show a section, so 中餐 stays hidden. Each section lists its
        // foods in the order they were saved.
        assertEquals(List.of("早餐", "米饭", "400"), TestSupport.texts(activity.findViewById(R.id.cl_zaocan)));
        assertEquals(View.GONE, activity.findViewById(R.id.cl_zhongcan).getVisibility());
        assertEquals(List.of("晚餐", "苹果", "150", "鸡蛋", "100"), TestSupport.texts(activity.findViewById(R.id.cl_wancan)));
        // The total is 400 + 150 + 100 = 650 kcal; for that total the test expects the text to
        // read 50.0% and the bar to stand at 50.
        assertEquals("当日摄入650千卡，进度50.0%", ((TextView) activity.findViewById(R.id.tv_show)).getText().toString());
        assertEquals(50, ((ProgressBar) activity.findViewById(R.id.jingdu)).getProgress());
    }

    @Test
    public void addedFoodIsSearchedPickedAndSavedWithItsKcal() throws InterruptedException {
        MainActivity activity = intakeTab();
        FoodInputDialog dialog = openDialog(activity);
        fill(dialog, R.id.mubiao, "2000");
        // canzhong opens a second dialog listing the meals; the click then goes to the parent of
        // the 中餐 text view.
        dialog.findViewById(R.id.canzhong).performClick();
        ShadowLooper.idleMainLooper();
        View lunch = TestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "中餐");
        ((View) lunch.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        fill(dialog, R.id.food, "米饭");
        fill(dialog, R.id.zhongliang, "250");
        // queding checks the fields and then searches for 米饭. The result screen is started for a
        // result once that answer arrives, so the test waits for it.
        dialog.findViewById(R.id.queding).performClick();

        ShadowActivity shadow = shadowOf(activity);
        TestSupport.waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult search = shadow.getNextStartedActivityForResult();
        ChooseActivity choose = Robolectric.buildActivity(ChooseActivity.class, search.intent).setup().get();
        RecyclerView results = choose.findViewById(R.id.list);
        assertEquals(List.of("米饭，蒸"), TestSupport.texts(results));
        assertEquals(List.of("广告"), TestSupport.texts(choose.findViewById(R.id.bannerView)));
        results.getChildAt(0).performClick();
        // Robolectric does not hand a finished screen's result back by itself, so receiveResult
        // passes ChooseActivity's result code and intent to the activity that asked for them.
        shadow.receiveResult(search.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        List<FoodModel> saved = LitePal.where("type=?", "中餐").find(FoodModel.class);
        assertEquals(1, saved.size());
        // The saved title is the typed 米饭, not the picked 米饭，蒸.
        assertEquals("米饭", saved.get(0).getTitle());
        // The picked food's 116 kcal per 100 g is scaled by the typed 250 g: 250 * 116 / 100 =
        // 29000 / 100 = 290.
        assertEquals(250 * 116 / 100, saved.get(0).getKcal());
        // Against the 2000 typed into mubiao, 290 / 2000 = 14.5%.
        assertEquals("当日摄入290千卡，进度14.5%", ((TextView) activity.findViewById(R.id.tv_show)).getText().toString());
    }

    @Test
    public void addingStopsAtAnEmptyFieldAndAFoodNotFoundIsToldInTheDialog() throws InterruptedException {
        MainActivity activity = intakeTab();
        FoodInputDialog dialog = openDialog(activity);
        View confirm = dialog.findViewById(R.id.queding);
        // The checks run target first, then food, then weight; each click stops at the first empty
        // field and shows one toast.
        confirm.performClick();
        assertEquals("请输入目标值", ShadowToast.getTextOfLatestToast());
        fill(dialog, R.id.mubiao, "1500");
        ShadowLooper.idleMainLooper();
        confirm.performClick();
        assertEquals("请输入摄入的食物", ShadowToast.getTextOfLatestToast());
        // By the second click the target is already stored under mubiao in the "data" preferences,
        // even though no food has been added.
        assertEquals("1500", activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("mubiao", ""));
        fill(dialog, R.id.food, "石头");
        ShadowLooper.idleMainLooper();
        confirm.performClick();
        assertEquals("请输入食物的重量", ShadowToast.getTextOfLatestToast());

        fill(dialog, R.id.zhongliang, "100");
        ShadowLooper.idleMainLooper();
        confirm.performClick();
        // 石头 with a weight passes every field check and fails only at the search, which answers
        // later, so the test waits for the toast.
        TestSupport.waitFor(() -> "查询不到输入的食物".equals(ShadowToast.getTextOfLatestToast()));
        // A listed kcal that is not a whole number is not found either, and does not crash.
        ShadowToast.reset();
        fill(dialog, R.id.food, "菠菜");
        ShadowLooper.idleMainLooper();
        confirm.performClick();
        TestSupport.waitFor(() -> "查询不到输入的食物".equals(ShadowToast.getTextOfLatestToast()));
        // A failed search keeps the dialog open and starts no result screen.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
    }

    @Test
    public void savedFoodKcalRowShowsTitleAndKcalPer100g() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SavedFoodKcalAdapter adapter = new SavedFoodKcalAdapter();
        adapter.setList(List.of(new SaveFoodModel("苹果，生", "http://www.boohee.com/img/shiwu/1.png", 53)));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Row 0 is created and bound directly, so no layout pass is needed to read its texts.
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // The kcal is shown per 100 g with its unit, so 53 becomes 53千卡/100g.
        assertEquals(List.of("苹果，生", "53千卡/100g"), TestSupport.texts(holder.itemView));
    }
}
