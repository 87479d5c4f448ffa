/*
 * Connects SuccessFailureDialog's annotated fields and click methods to the views of an inflated
 * layout, and undoes that in unbind. The constructor looks up each required view by id and assigns
 * it to the dialog's package-private fields. It attaches click listeners that forward to
 * onCloseImageClicked, cancelRequest, confirmRequest and onUpdateClicked, and keeps the clickable
 * views so unbind can detach those listeners. The dialog obtains this binding through
 * ButterKnife.bind in onCreateView.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class SuccessFailureDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private SuccessFailureDialog target;

  /**
   * These clickable views are kept so that unbind can remove their listeners.
   */
  private View imgCloseView;

  private View layoutBackView;

  private View layoutSubmitView;

  private View layoutUpdateOkView;

  @UiThread
  public SuccessFailureDialog_ViewBinding(final SuccessFailureDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", CustomFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'imgClose' and method 'onCloseImageClicked'");
    target.imgClose = Utils.castView(view, R.id.ivClose, "field 'imgClose'", ImageButton.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap on close runs
    // onCloseImageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'imgStatus'", ImageView.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'confirmLayout'", RelativeLayout.class);
    target.quizLayout = Utils.findRequiredViewAsType(source, R.id.layout_quiz, "field 'quizLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack' and method 'cancelRequest'");
    target.layoutBack = Utils.castView(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_Submit, "field 'layoutSubmit' and method 'confirmRequest'");
    target.layoutSubmit = Utils.castView(view, R.id.layout_Submit, "field 'layoutSubmit'", RelativeLayout.class);
    layoutSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
    target.layoutUpdate = Utils.findRequiredViewAsType(source, R.id.layout_update, "field 'layoutUpdate'", RelativeLayout.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", RelativeLayout.class);
    // The dialog has no field for this view, only the click method, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.layout_update_ok, "method 'onUpdateClicked'");
    layoutUpdateOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessFailureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
    target.tvTitle = null;
    target.imgClose = null;
    target.imgStatus = null;
    target.confirmLayout = null;
    target.quizLayout = null;
    target.layoutBack = null;
    target.layoutSubmit = null;
    target.layoutUpdate = null;
    target.layoutStatus = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutSubmitView.setOnClickListener(null);
    layoutSubmitView = null;
    layoutUpdateOkView.setOnClickListener(null);
    layoutUpdateOkView = null;
  }
}
