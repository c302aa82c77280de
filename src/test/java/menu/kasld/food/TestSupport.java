/*
 * Test helpers for Robolectric screens: waitFor alternates draining the main looper with short
 * sleeps, so results that worker threads post back to the main thread get delivered. texts and
 * withText both read from one depth-first walk of the visible view tree, taking text from
 * TextViews and QMUI face views.
 */
package menu.kasld.food;

import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/** Waits for the app's worker threads and reads the texts on a screen. */
final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds; the app fetches on worker threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds with a 50 ms sleep allow about ten seconds before failing. Each round idles
        // the looper before checking, so a condition that already holds returns without sleeping.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** The texts of the visible views under root, top-bar titles included, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : visibleViews(root)) {
            CharSequence text = textOf(view);
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        return texts;
    }

    /** The first visible view under root that shows exactly this text. */
    static View withText(View root, String text) {
        for (View view : visibleViews(root)) {
            // String.valueOf turns a view with no text into the string "null", so such views never
            // match an ordinary sought text.
            if (text.contentEquals(String.valueOf(textOf(view)))) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text + " in " + texts(root));
    }

    private static CharSequence textOf(View view) {
        return view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
    }

    private static List<View> visibleViews(View root) {
        List<View> views = new ArrayList<>();
        // A hidden or gone view drops its whole subtree, because children are visited only under a
        // visible parent. The list is in preorder: each parent comes before its children.
        if (root.getVisibility() == View.VISIBLE) {
            views.add(root);
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                views.addAll(visibleViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return views;
    }
}
