/*
 * Robolectric checks of MainActivity's tab switching and of the back button on four detail
 * screens. Each tab tap is followed by idling the main looper, because the fragment swap is
 * committed asynchronously. shown() reads whichever fragment the container holds at that moment.
 */
package menu.kasld.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import hot.dlajdg.shiwu.R;

import java.util.ArrayList;
import java.util.Arrays;

import menu.kasld.food.activty.AboutActivity;
import menu.kasld.food.activty.ArticleDetailActivity2;
import menu.kasld.food.activty.ChooseActivity;
import menu.kasld.food.activty.FeedbackActivity;
import menu.kasld.food.activty.MainActivity;
import menu.kasld.food.entity.SaveFoodModel;
import menu.kasld.food.fragment.HomeFrament;
import menu.kasld.food.fragment.SettingFragment;
import menu.kasld.food.fragment.Tab2Frament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsThreeTabsAndEachTapShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three tab views share one parent, whose texts give the tab labels in order.
        ViewGroup tabs = (ViewGroup) activity.findViewById(R.id.tabHome).getParent();
        assertEquals(Arrays.asList("首页", "饮食", "我的"), TestSupport.texts(tabs));
        // No idle is needed here, because setup() runs the activity through start, which carries
        // out the first pending commit.
        assertTrue(shown(activity) instanceof HomeFrament);

        activity.findViewById(R.id.tabIntake).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof Tab2Frament);
        activity.findViewById(R.id.tabSetting).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof SettingFragment);
        activity.findViewById(R.id.tabHome).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown(activity) instanceof HomeFrament);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachScreensBackButtonClosesItWithTheExitTransition() throws ClassNotFoundException {
        ArrayList<SaveFoodModel> models = new ArrayList<>();
        models.add(new SaveFoodModel("米饭", "http://www.boohee.com/img/shiwu/0.png", 116));
        // Each intent carries the extras the test gives its screen. ChooseActivity gets a
        // parcelable list of SaveFoodModel under "models", and ArticleDetailActivity2 gets a title
        // and HTML content.
        Intent[] screens = {
                new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class),
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class),
                new Intent(RuntimeEnvironment.getApplication(), ChooseActivity.class).putParcelableArrayListExtra("models", models),
                new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity2.class)
                        .putExtra("title", "红烧肉").putExtra("content", "<p>做法</p>")};
        for (Intent screen : screens) {
            // The screen class is recovered from the intent's component name so that one loop can
            // build every screen; the cast is unchecked, hence the suppression.
            Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(screen.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screenClass, screen).setup().get();
            // topbar_right_btn is the id each of these screens gives its back button.
            activity.findViewById(R.id.topbar_right_btn).performClick();
            assertTrue(screen.getComponent().getClassName(), activity.isFinishing());
            // Besides finishing, the screen must set back_exit as its pending exit animation.
            assertEquals(R.anim.back_exit, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        }
    }

    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
