/*
 * Robolectric checks of the screens reached from the 我的 tab: feedback, privacy policy, user
 * agreement, about, and an article opened by address. Text that arrives later is awaited either
 * through the web view's last loadDataWithBaseURL call or through the latest dialog showing a
 * given tip. StandInServer is started once before the class so those loads get answers.
 */
package menu.kasld.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import java.io.IOException;
import java.util.List;

import menu.kasld.food.activty.AboutActivity;
import menu.kasld.food.activty.ArticleDetailActivity;
import menu.kasld.food.activty.FeedbackActivity;
import menu.kasld.food.activty.MainActivity;
import menu.kasld.food.activty.PrivacyActivity;
import menu.kasld.food.entity.SaveFoodModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @BeforeClass
    public static void startServer() throws IOException {
        StandInServer.start();
    }

    /** Taps a settings row and returns the screen it opens. */
    private static <T extends Activity> T openFromSettings(int row, Class<T> screen) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tabSetting).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the captured intent, so extras the row put in it, such as the
        // type, take effect.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    private static String loadedHtml(Activity activity) throws InterruptedException {
        WebView webView = activity.findViewById(R.id.webView);
        // The HTML is loaded only after a background fetch, so the helper waits for the first
        // loadDataWithBaseURL call before reading it.
        TestSupport.waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /** Waits for the tip dialog that shows this text. */
    private static void waitForTip(String tip) throws InterruptedException {
        TestSupport.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog must still be showing, so a tip that has already closed does not
            // count.
            return dialog != null && dialog.isShowing() && TestSupport.texts(dialog.getWindow().getDecorView()).contains(tip);
        });
    }

    @Test
    public void feedbackSubmitShowsTheTipClearsTheTextAndCloses() throws InterruptedException {
        FeedbackActivity feedback = openFromSettings(R.id.feedback, FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("希望多些素菜");
        feedback.findViewById(R.id.btnSubmit).performClick();
        waitForTip("提交成功");
        // The field is emptied before the screen finishes.
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void privacyAndAgreementRowsShowTheBackendsTextAndItsMessageOnError() throws InterruptedException {
        // The privacy row opens type 0 and the agreement row type 1. Each title comes from the
        // type, and each HTML comes from the backend's reply.
        PrivacyActivity privacy = openFromSettings(R.id.layoutPrivacy, PrivacyActivity.class);
        assertEquals("隐私政策", title(privacy));
        assertTrue(loadedHtml(privacy).startsWith("<h3>隐私政策</h3>"));
        PrivacyActivity agreement = openFromSettings(R.id.policy, PrivacyActivity.class);
        assertEquals("用户协议", title(agreement));
        assertTrue(loadedHtml(agreement).startsWith("<h3>用户协议</h3>"));

        // Type 7 is neither one. PrivacyActivity titles it 用户协议 like any non-zero type and sends
        // it on; the reply's non-success code then makes it show msg as a tip instead of loading
        // HTML.
        PrivacyActivity.start(agreement, 7);
        Intent unknown = shadowOf(agreement).getNextStartedActivity();
        // Only the tip matters here, so the built activity is not kept.
        Robolectric.buildActivity(PrivacyActivity.class, unknown).setup();
        waitForTip("没有这种协议：7");
    }

    @Test
    public void articleByAddressKeepsOnlyTheDetailBlockBeforeItsSource() throws InterruptedException {
        SaveFoodModel food = new SaveFoodModel("苹果，生", "http://www.boohee.com/img/shiwu/1.png", 53);
        // The article screen loads this address, so the test sets the url that the constructor
        // leaves null.
        food.url = "http://www.boohee.com/shiwu/1";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArticleDetailActivity.start(main, food);
        Intent intent = shadowOf(main).getNextStartedActivity();
        ArticleDetailActivity article = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals("苹果，生", title(article));
        String html = loadedHtml(article);
        // Only the detail block is kept: it opens with the title heading, keeps the kcal line and
        // full-width images, and drops everything from the source part onward.
        assertTrue(html.startsWith("<h2>苹果，生</h2>"));
        assertTrue(html.contains("<p>热量：53 大卡(每100克)</p>"));
        assertTrue(html.contains("width=\"100%\""));
        assertFalse(html.contains("来源"));
        assertFalse(html.contains("食物库"));
        assertEquals(List.of("广告"), TestSupport.texts(article.findViewById(R.id.bannerView)));

        // An address whose load fails ends in the retry tip instead of HTML.
        food.url = "http://www.boohee.com/shiwu/404";
        ArticleDetailActivity.start(main, food);
        intent = shadowOf(main).getNextStartedActivity();
        Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup();
        waitForTip("加载失败，请重试！");
    }

    @Test
    public void aboutShowsItsTitleAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The texts under the content root must be exactly the title and the version line, in that
        // order.
        assertEquals(List.of("关于我们", "V1.3"), TestSupport.texts(about.findViewById(android.R.id.content)));
    }
}
