/*
 * Captures the start screen under a fixed screen setup with real drawing. The activity is set up
 * and the looper idled, then the decor view is drawn into a bitmap of its own size and written out
 * as a PNG.
 */
package menu.kasld.food;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import menu.kasld.food.activty.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServer;

/**
 * Starts the app in its host: the stand-in server, then MainActivity under Robolectric. Prints the
 * texts on screen and saves target/screenshots/start.png. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        StandInServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work still queued on the main thread so that the printout and the capture show
        // the settled screen.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("On screen: " + TestSupport.texts(root));
        // The qualifiers give 360x640 dp at xxhdpi, which is 3 px per dp, so the display is
        // 1080x1920 px. createBitmap throws if the decor view has no width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // mkdirs creates target/screenshots on the first run; the stream then overwrites any
        // earlier start.png.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 is ignored; compress returns false if the
            // write fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }
}
