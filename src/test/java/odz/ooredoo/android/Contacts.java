/*
 * A content provider registered under the contacts authority for tests. install sets the number
 * list and registers the provider. pick taps a screen's contacts icon, waits for the intent that
 * tap hands out, and delivers a result pointing at a data row; query then answers that row with
 * its number. Row indexes are positions in the list given to install, counted from 0.
 */
package odz.ooredoo.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

/** The phone's contacts app, as a person picks from it: the number saved in the picked row. */
public class Contacts extends ContentProvider {

    /**
     * Static because Robolectric creates the provider instance itself; install must run before any
     * query, or query fails on a null list.
     */
    private static List<String> numbers;

    /** Puts the contacts app on the phone, with these numbers, a row each. */
    public static void install(String... saved) {
        numbers = Arrays.asList(saved);
        // Registered under ContactsContract.AUTHORITY, so the app's queries on content URIs with
        // that authority reach this class.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    /** The person taps the screen's contacts icon, then the row. */
    public static void pick(int icon, int row) {
        Activity screen = Host.current();
        // Counting the handed-out intents first lets the wait spot the new one from the tap, and
        // this count becomes its index.
        int before = Host.handedOut().size();
        Host.tap(screen.findViewById(icon));
        Host.waitUntil(() -> Host.handedOut().size() > before, 5000);
        // The result goes back to the intent the tap handed out, as if the picker returned OK with
        // the row's URI; row 1 gives the second number.
        shadowOf(screen).receiveResult(Host.handedOut().get(before), Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + ContactsContract.AUTHORITY + "/data/" + row)));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Whatever projection or selection is asked for, the cursor has one column, the phone
        // number, and one row.
        MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
        // The last path segment is the row index, so data/2 gives the third number; a non-numeric
        // segment or an index past the list throws.
        cursor.addRow(new Object[] {numbers.get(Integer.parseInt(uri.getLastPathSegment()))});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The pick flow only uses query, and the other operations answer empty.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
