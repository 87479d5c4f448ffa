/*
 * Checks the xfiles landing page's total, its data detail pages and the recharge history against
 * the backend's subscriber data. The balance test waits for the total and the three application
 * images. It then opens the data detail view and pages it with the next and previous arrows,
 * checking which arrow shows on the first and last pages. The history test waits for the header,
 * then for the rows laid out below it.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dashboard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.XFilesSteps;

/** Jobs 36 and 38: the landing page's balances, their detail pages, and the recharge history. */
public class XFileDashboardTest extends XFilesSteps {

    @Test
    public void balancesAndTheirDetailPagesPageByPage() {
        LandingPageActivity home = landing();
        // 215 DA of credit and a 150 DA recharge bonus.
        waitFor("365 DA");
        assertTrue(home.findViewById(R.id.home).isShown());
        // The applications strip shows each application's image, from the backend.
        RecyclerView apps = home.findViewById(R.id.applicationFrame).findViewById(R.id.recycler_view);
        Host.waitUntil(() -> apps.getChildCount() == 3, 5000);
        for (int i = 0; i < 3; i++) {
            ImageView image = apps.getChildAt(i).findViewById(R.id.img_thumbnail);
            // Each image may be set after its row appears, so each one gets its own wait of up to
            // 10 seconds.
            Host.waitUntil(() -> image.getDrawable() != null, 10000);
        }

        // The data card: 2 Go outside bundles, the 5 Go bundle and six bonuses, eight entries.
        Host.tap(home.findViewById(R.id.ivData));
        // The total is written with a comma decimal and no space before the unit, exactly as the
        // screen formats it.
        waitFor("8,29Go");
        RecyclerView cards = home.findViewById(R.id.recyclerViewPager);
        // The holder at adapter position 2 must already exist, or findViewHolderForAdapterPosition
        // returns null and this line throws.
        Host.tap(cards.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.circleView));
        waitFor("Internet hors forfait");
        assertTrue(shows("X-Files Internet 5 Go") && shows("Internet Hashta"));
        View next = home.findViewById(R.id.nextArrow);
        View previous = home.findViewById(R.id.previousArrow);
        // The eight entries show three per page, so they split three, three and two, and the
        // previous arrow is hidden on page one.
        assertFalse(previous.isShown());

        Host.tap(next);
        waitFor("YouTube de nuit");
        assertTrue(shows("Facebook") && shows("Instagram") && !shows("Internet Hashta"));
        // Facebook's 320 Mo left shows as the bare number.
        assertTrue(shows("320"));
        // next stays shown while another page follows and hides on the third page.
        assertTrue("a third page follows", next.isShown());

        Host.tap(next);
        waitFor("Internet bonus fidélité");
        assertTrue(shows("Internet week-end") && !shows("YouTube de nuit"));
        assertFalse(next.isShown());

        Host.tap(previous);
        waitFor("YouTube de nuit");
        Host.tap(home.findViewById(R.id.ivBack));
        // ivBack closes the detail card, and the wait ends once it is no longer shown.
        Host.waitUntil(() -> !home.findViewById(R.id.detailsCardView).isShown(), 5000);
    }

    @Test
    public void rechargeHistoryShowsEveryAmount() {
        landing();
        waitFor("Mes rechargements");
        // The rows are laid out after the header.
        Host.waitUntil(() -> shows("500 DA") && shows("300 DA") && shows("200 DA") && shows("1000 DA"), 5000);
        // The free recharge, the month's fourth, keeps its amount.
        assertTrue(shows("100 DA (Gratuite)"));
        // The free recharge is explained by the month's rule shown below the list, next to its
        // amount.
        assertTrue(shows("Votre 4e rechargement du mois vous est offert, dans la limite de 100 DA."));
    }
}
