/*
 * ButterKnife binding for the photo dialog, which binds no fields. It finds four required
 * clickable views and gives each a debounced listener that forwards to the matching dialog method.
 * It keeps the views so unbind can remove the listeners.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

/**
 * Binds the camera, gallery, remove and close clicks of the photo dialog.
 */
public class XFileImageCaptureDialog_ViewBinding implements Unbinder {
  private XFileImageCaptureDialog target;

  private View camera;

  private View gallery;

  private View remove;

  private View closeIcon;

  @UiThread
  public XFileImageCaptureDialog_ViewBinding(final XFileImageCaptureDialog target, View source) {
    this.target = target;

    View view;
    // The third argument names the handler method in the error thrown when the view is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.camera, "method 'onCameraClicked'");
    camera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery, "method 'onGalleryClicked'");
    gallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.remove, "method 'onRemoveClicked'");
    remove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeIcon, "method 'onCloseIconClicked'");
    closeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no dialog fields to null, unbind only clears the target reference and the four
    // listeners; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Setting each listener to null drops the anonymous class, which captured the dialog as its
    // target.
    camera.setOnClickListener(null);
    camera = null;
    gallery.setOnClickListener(null);
    gallery = null;
    remove.setOnClickListener(null);
    remove = null;
    closeIcon.setOnClickListener(null);
    closeIcon = null;
  }
}
