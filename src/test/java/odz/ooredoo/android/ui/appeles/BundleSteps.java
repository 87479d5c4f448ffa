/*
 * Shared UI steps for the bundle and transfer tests, all built on Host's find and tap. card climbs
 * from a found text up to the list item holding it, so tapBuy presses that card's own buy button.
 * refused runs the validate, check and dismiss sequence for an entry the screen rejects, and texts
 * gathers the visible, non-blank texts of a subtree.
 */
package odz.ooredoo.android.ui.appeles;

import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import odz.ooredoo.android.Host;
import odz.ooredoo.android.R;

/**
 * What a person does on the bundle and transfer screens, shared by their tests: a side-menu
 * entry, a bundle card's buy button, the texts of one part of a screen.
 */
public final class BundleSteps {

    /**
     * Only static steps, so the class is never instantiated.
     */
    private BundleSteps() {
    }

    /** Taps the buy button of the bundle card showing the text. */
    public static void tapBuy(String text) {
        // Searching inside the card picks the buy button that belongs to this bundle rather than
        // the first one on the screen.
        Host.tap(card(text).findViewById(R.id.llPay));
    }

    private static View card(String text) {
        View card = Host.find(text);
        // Listing the visible texts in the error shows what the screen offered instead.
        if (card == null) {
            throw new AssertionError("no " + text + " on " + Host.visibleTexts(Host.current()));
        }
        // The climb stops at the item view, whose direct parent is the RecyclerView; the text must
        // therefore sit inside a RecyclerView item.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        return card;
    }

    /** Valider shows the screen's own message and no confirmation; the message is closed. */
    public static void refused(Activity home, int message) {
        Host.tap(Host.find(home.getString(R.string.form_confirm)));
        Host.waitUntil(() -> Host.find(home.getString(message)) != null, 5000);
        // The screen's own message must appear with no confirmation step, so the entry never
        // reaches the purchase or transfer call.
        assertNull(Host.find(home.getString(R.string.confirmer)));
        Host.tap(Host.find(home.getString(R.string.dialog_close)));
        // Waiting for the message to close lets the next step start from a clear screen.
        Host.waitUntil(() -> Host.find(home.getString(message)) == null, 5000);
    }

    /** The texts shown inside the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // entirely.
        if (!view.isShown()) {
            return;
        }
        // Texts are trimmed, and whitespace-only texts are dropped.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
