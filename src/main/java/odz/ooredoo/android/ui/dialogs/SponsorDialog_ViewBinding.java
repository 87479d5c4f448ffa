/*
 * Connects a SponsorDialog to its layout. The constructor resolves seven required views by id into
 * the dialog's package-visible fields and attaches four click handlers, for close, OK, back and
 * Submit, keeping each clicked View for later. unbind clears the dialog's fields, detaches those
 * listeners and drops its reference to the dialog, so it can run only once.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class SponsorDialog_ViewBinding implements Unbinder {
  private SponsorDialog target;

  private View imgCloseView;

  private View layoutOkView;

  private View layoutBackView;

  private View layoutSubmitView;

  @UiThread
  public SponsorDialog_ViewBinding(final SponsorDialog target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", CustomFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
    View view;
    // The close icon serves as both field and click source, so one lookup fills imgClose and
    // imgCloseView.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'imgClose' and method 'onCloseImageClicked'");
    target.imgClose = Utils.castView(view, R.id.ivClose, "field 'imgClose'", ImageButton.class);
    imgCloseView = view;
    // The debouncing listener drops repeat taps in quick succession, so one gesture produces at
    // most one onCloseImageClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'imgStatus'", ImageView.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'confirmLayout'", RelativeLayout.class);
    // layout_ok is needed as a field, because setUp and confirmRequest toggle its visibility, and
    // also as the trigger for onOkClicked.
    view = Utils.findRequiredView(source, R.id.layout_ok, "field 'layout_ok' and method 'onOkClicked'");
    target.layout_ok = Utils.castView(view, R.id.layout_ok, "field 'layout_ok'", RelativeLayout.class);
    layoutOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClicked();
      }
    });
    target.askLayout = Utils.findRequiredViewAsType(source, R.id.askLayout, "field 'askLayout'", LinearLayout.class);
    // layout_back and layout_Submit have handlers but no fields, so only the Views are kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    layoutSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorDialog target = this.target;
    // The target is nulled right after this check, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvTitle = null;
    target.imgClose = null;
    target.imgStatus = null;
    target.confirmLayout = null;
    target.layout_ok = null;
    target.askLayout = null;

    // Listeners are removed from the saved views so the layout stops holding listeners that
    // reference the dialog.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    layoutOkView.setOnClickListener(null);
    layoutOkView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutSubmitView.setOnClickListener(null);
    layoutSubmitView = null;
  }
}
