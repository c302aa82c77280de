/*
 * Robolectric checks of the home tab against the bundled recipe database. They check which slice
 * of DatabaseHelper.loadHomeModels() each of the three lists shows, and which tag each top-list
 * item gets. They also check that tapping an item opens ArticleDetailActivity2 with that row's
 * title, a cleaned copy of its content in the web view, and a banner.
 */
package menu.kasld.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import hot.dlajdg.shiwu.R;

import java.util.List;

import menu.kasld.food.activty.ArticleDetailActivity2;
import menu.kasld.food.activty.MainActivity;
import menu.kasld.food.adapter.HomeDownAdapter;
import menu.kasld.food.adapter.HomeListAdapter;
import menu.kasld.food.database.DatabaseHelper;
import menu.kasld.food.entity.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A row's tag is TAGS[id % 3]; for example, id 5 gives 5 % 3 = 2, which is 必吃榜.
     */
    private static final String[] TAGS = {"天生爱吃", "热门做法", "必吃榜"};

    @Test
    public void homeListsShowTheirSlicesOfTheBundledDatabase() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<HomeModel> rows = DatabaseHelper.loadHomeModels();

        HomeListAdapter list1 = (HomeListAdapter) ((RecyclerView) activity.findViewById(R.id.list1)).getAdapter();
        // list1 holds the 19 rows from index 61 through 79, in database order.
        assertEquals(19, list1.getItemCount());
        for (int i = 0; i < 19; i++) {
            HomeModel row = rows.get(61 + i);
            assertEquals(row.title, list1.getItem(i).title);
            assertEquals(TAGS[row.id % 3], list1.getItem(i).type);
        }
        HomeDownAdapter list2 = (HomeDownAdapter) ((RecyclerView) activity.findViewById(R.id.list2)).getAdapter();
        // list2 holds rows 0 to 29, and list3 holds rows 31 to 59 (29 items). Rows 30 and 60
        // therefore appear in none of these three lists.
        assertEquals(30, list2.getItemCount());
        assertEquals(rows.get(0).title, list2.getItem(0).title);
        assertEquals(rows.get(29).title, list2.getItem(29).title);
        HomeDownAdapter list3 = (HomeDownAdapter) ((RecyclerView) activity.findViewById(R.id.list3)).getAdapter();
        assertEquals(29, list3.getItemCount());
        assertEquals(rows.get(31).title, list3.getItem(0).title);
        assertEquals(rows.get(59).title, list3.getItem(28).title);

        RecyclerView shown = activity.findViewById(R.id.list1);
        // The first visible row of list1 shows its tag before its title.
        assertEquals(List.of(TAGS[rows.get(61).id % 3], rows.get(61).title), TestSupport.texts(shown.getChildAt(0)));
    }

    @Test
    public void tapOnAHomeItemOpensItsArticleCleaned() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Row 63 is the third item of list1 (61 + 2), which is the child tapped below while the
        // list is unscrolled. Its content holds a marker string that must be gone once the article
        // is shown.
        HomeModel row = DatabaseHelper.loadHomeModels().get(63);
        assertTrue(row.getContent().contains("BAIDU_SSP__wrapper_u3058022_0"));

        ((RecyclerView) activity.findViewById(R.id.list1)).getChildAt(2).performClick();
        // The detail screen is started only after later work finishes, so the test waits for the
        // start instead of reading it at once.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleDetailActivity2.class.getName(), next.getComponent().getClassName());

        // The screen is built from the captured intent, so the title and HTML it shows come only
        // through that intent.
        ArticleDetailActivity2 detail = Robolectric.buildActivity(ArticleDetailActivity2.class, next).setup().get();
        assertEquals(row.title, ((QMUITopBarLayout) detail.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        WebView webView = detail.findViewById(R.id.webView);
        TestSupport.waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<h2>" + row.title + "</h2>"));
        // Each fragment must be absent from the shown HTML; passing it as the message names the
        // one that failed.
        for (String removed : new String[] {"BAIDU_SSP", "clearfix", "\"point\"", "bdshare", "print tr", "href", "style="}) {
            assertFalse(removed, html.contains(removed));
        }
        assertTrue(html.contains("width=\"100%\" height=\"auto\""));
        assertEquals(List.of("广告"), TestSupport.texts(detail.findViewById(R.id.bannerView)));
    }
}
