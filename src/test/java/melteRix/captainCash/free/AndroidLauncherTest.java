/*
 * Builds AndroidLauncher through Robolectric's full activity setup. It checks that the launcher
 * becomes the libGDX Android application and runs the static CaptainCash listener with the
 * launcher's own billing object. It also checks that the window keeps its immersive flags and that
 * the activity carries the app's title and theme.
 */
package melteRix.captainCash.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import melteRix.captainCash.CaptainCash;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    /**
     * The three flags are used as a mask, so other system UI bits set on the decor view do not
     * affect the comparisons.
     */
    private static final int IMMERSIVE = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    @Test
    public void onCreateStartsTheGameImmersiveWithItsBilling() throws Exception {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        assertSame(launcher, Gdx.app);
        assertEquals(Application.ApplicationType.Android, Gdx.app.getType());
        assertSame(AndroidLauncher.captainCash, launcher.getApplicationListener());
        assertSame(ReflectionHelpers.getField(launcher, "gdxPay"), CaptainCash.gdxPayI);
        View decor = launcher.getWindow().getDecorView();
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);
        // Clearing every flag and then regaining focus shows that the immersive mode is set again
        // on focus, and not only at creation.
        decor.setSystemUiVisibility(0);
        launcher.onWindowFocusChanged(true);
        assertEquals(IMMERSIVE, decor.getSystemUiVisibility() & IMMERSIVE);

        assertEquals("Captain Cash", launcher.getTitle());
        assertEquals("Captain Cash", launcher.getString(R.string.app_name));
        assertEquals(R.style.GdxTheme, launcher.getPackageManager()
                .getActivityInfo(launcher.getComponentName(), 0).getThemeResource());
    }
}
