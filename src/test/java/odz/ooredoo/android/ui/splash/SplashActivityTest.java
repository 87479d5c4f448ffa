package odz.ooredoo.android.ui.splash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;

/** The launcher starts through MvpApp, its component, BaseActivity and the bindings. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsTheBoundSplashImage() {
        Activity activity = Host.launch();
        assertTrue(activity instanceof SplashActivity);
        ImageView image = activity.findViewById(R.id.img_splash);
        assertSame(image, ((SplashActivity) activity).imgSplash);
        assertNotNull(image.getDrawable());
        assertTrue(image.isShown());
    }
}
