/*
 * Exercises the Xfiles support area from the landing page, using the XFilesSteps helpers and the
 * backend.state() record of the XFILES line. One test changes the profile, sets a photo by
 * answering the gallery pick with a prepared result, and switches the page to Arabic. The other
 * opens the about dialog and then the stores dialog, filters stores by wilaya, and pauses and
 * resumes the stores dialog to check that its map survives.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;

import backend.XFilesApi;
import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.xfiles.landingpage.XFilesSteps;
import odz.ooredoo.android.utils.CommonUtils;

/** Profile, photo and language; the about-the-app dialog and the stores dialog. */
public class XFileSupportTest extends XFilesSteps {

    @Test
    public void profilePhotoAndLanguage() {
        landing();
        tap("Support");
        tap("Paramètres");
        tap("Hashta 15 : bonus de 15 jours");
        tap("Confirmer");
        // The profile change is confirmed by polling the backend record rather than the screen, so
        // the test goes on only once the request has reached it.
        Host.waitUntil(() -> "2715".equals(XFilesApi.profile(backend.state(), XFILES)), 5000);
        Activity home = Host.current();

        // A picture from the gallery, through the cropper.
        tap(home.getString(R.string.xfile_photo_title));
        tap("Choisir dans la galerie");
        // handedOut collects the intents the app sent out; the last one must be the gallery pick,
        // aimed at the external images URI.
        Host.waitUntil(() -> !Host.handedOut().isEmpty(), 5000);
        Intent pick = Host.handedOut().get(Host.handedOut().size() - 1);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The result carries a resource URI of a packaged drawable, and receiveResult delivers it
        // to the activity as the pick's answer, so the gallery app never runs.
        Uri picture = Uri.parse("android.resource://" + home.getPackageName() + "/" + R.drawable.hashta_30);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        ImageView photo = home.findViewById(R.id.profile_image);
        Host.waitUntil(photo::isShown, 5000);
        assertNotNull(photo.getDrawable());
        // The picture URI is saved under "UserImage" plus XFILES, a key specific to this line.
        assertEquals(picture.toString(), CommonUtils.getPreference(home, "UserImage" + XFILES));

        // Arabic: the page comes back in Arabic.
        tap("العربية");
        // The Arabic home label shows that the page reloaded in Arabic, and the backend record
        // shows that the language choice was sent to the server as well.
        waitFor("الرئيسية");
        assertEquals("ar", backend.state().subscriber(XFILES).language);
    }

    @Test
    public void aboutTheAppAndStores() {
        landing();
        tap("Support");
        tap("À propos de l'application");
        waitFor("Cette application vous permet de suivre votre crédit");
        tap("Fermer");

        tap("Nos boutiques");
        waitFor("Adrar");
        // setUp runs twice (onCreateView and the base), so the list of wilayas comes twice.
        Host.settle();
        // Climbs from the Adrar text up to the enclosing Spinner, since the text is a view inside
        // the spinner's selected item.
        View wilaya = Host.find("Adrar");
        while (!(wilaya instanceof Spinner)) {
            wilaya = (View) wilaya.getParent();
        }
        ((Spinner) wilaya).setSelection(8);
        // Selecting index 8 must bring up Blida, which this wait checks before the search is run.
        waitFor("Blida");
        tap("Rechercher");
        waitFor("Boutique Blida");
        assertTrue(shows("Place du 1er Novembre, Blida"));

        // Paused and resumed (the phone's screen off and on), the dialog keeps its map.
        Fragment stores = FragmentManager.findFragment(Host.find("Boutique Blida"));
        // The stores fragment is capped at STARTED and then raised back to RESUMED, each with
        // commitNow so that every lifecycle step applies at once.
        FragmentManager fragments = stores.getParentFragmentManager();
        fragments.beginTransaction().setMaxLifecycle(stores, Lifecycle.State.STARTED).commitNow();
        fragments.beginTransaction().setMaxLifecycle(stores, Lifecycle.State.RESUMED).commitNow();
        // The map is a child fragment of the stores dialog; after the resume it must still exist
        // and its view must still be shown.
        Fragment map = stores.getChildFragmentManager().findFragmentById(R.id.locationMap);
        assertTrue(map != null && map.getView().isShown());
    }
}
