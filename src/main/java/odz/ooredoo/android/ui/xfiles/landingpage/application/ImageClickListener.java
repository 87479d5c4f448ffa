/*
 * Receives an image tap with the item's target URL and list position.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.application;

public interface ImageClickListener {
    void openImageDetail(String targetUrl,int pos);
}
