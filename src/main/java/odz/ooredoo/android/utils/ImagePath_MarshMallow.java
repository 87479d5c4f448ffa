/*
 * getPath tries URI kinds in order: document URIs first, sorted by provider authority, then plain
 * content URIs queried for their data column, then file URIs whose path is taken as it is.
 * getDataColumn makes every provider query and turns a missing row, a missing column or a refused
 * query into null, so callers only have to handle null.
 */
package odz.ooredoo.android.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns an image URI into a file path where one can be found: file URIs, media store and
 * document-provider URIs (external storage, downloads, media). Returns null for a content URI
 * whose provider exposes no file path (a FileProvider URI, for one).
 */
public final class ImagePath_MarshMallow {

    private ImagePath_MarshMallow() {
        // This utility class is not publicly instantiable
    }

    public static String getPath(final Context context, final Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids have the form type:rest; primary:DCIM/a.jpg splits into primary and
            // DCIM/a.jpg.
            String docId = DocumentsContract.getDocumentId(uri);
            String[] split = docId.split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Only the primary volume maps to a path, so a removable volume id returns null.
                // primary:DCIM/a.jpg gives the external storage directory followed by /DCIM/a.jpg.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A download document may carry the file path right after a raw: prefix, and that
                // path is returned without any query.
                if (docId.startsWith("raw:")) {
                    return docId.substring("raw:".length());
                }
                // Other ids must be numbers appended to the public downloads URI; a non-numeric id
                // gives null instead of an exception.
                try {
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
            // Example: image:42 queries the external images table with _id=42. A type other than
            // image, video or audio gives null, and so does an id without a colon.
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && split.length > 1) {
                Uri contentUri;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    return null;
                }
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
        // A content URI that does not come from a document provider is asked for its data column
        // directly.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection,
                                        String[] selectionArgs) {
        // This column holds the file's path on disk for providers that fill it.
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column},
                selection, selectionArgs, null)) {
            // Only the first row is read, and no row or no such column gives null. The cursor is
            // closed by try-with-resources on every path.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (IllegalArgumentException | SecurityException e) {
            // The provider does not answer with a file path column.
        }
        return null;
    }
}
