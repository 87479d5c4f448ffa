/*
 * Declares three callbacks for capturing, picking or removing an attached image.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport;

public interface ImageAttachListener {

    void openCamera();
    void openGallery();
    void RemoveImage();
}
