package odz.ooredoo.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The language rule every screen rests on: French until Arabic is chosen, then Arabic, right to left. */
@RunWith(RobolectricTestRunner.class)
public class LocalizationTest {

    @Test
    public void frenchByDefaultThenArabicRightToLeftOnceChosen() {
        Context app = RuntimeEnvironment.getApplication();
        Localization.setInstance(null);
        Localization localization = Localization.getInstance(app);
        assertEquals("fr", Localization.getLanguage());
        assertFalse(Localization.isArabic());

        localization.setLanguage("AR");
        assertTrue(Localization.isArabic());

        Localization.getInstance(app);
        assertEquals("ar", app.getResources().getConfiguration().locale.getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, app.getResources().getConfiguration().getLayoutDirection());
    }
}
