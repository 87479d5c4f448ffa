/*
 * Connects a QuizUnsubscribeInformationDialog to its inflated views. The constructor looks up each
 * view by id, writes the text and cancel views into the dialog's fields, and attaches click
 * listeners that call cancelRequest, confirmRequest and onCloseImageClicked. The three clicked
 * views are kept in fields so that unbind can detach their listeners later.
 */
package odz.ooredoo.android.ui.dialogs;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

/**
 * Binds QuizUnsubscribeInformationDialog's texts and clicks to quiz_subscribe_dialog;
 * layout_back is both a field and a click, so it must be a RelativeLayout.
 */
public class QuizUnsubscribeInformationDialog_ViewBinding implements Unbinder {
  private QuizUnsubscribeInformationDialog target;

  private View layoutBackView;

  private View layoutSubmitView;

  private View imgCloseView;

  @UiThread
  public QuizUnsubscribeInformationDialog_ViewBinding(final QuizUnsubscribeInformationDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // CustomFontTextView, so a layout mismatch fails here, at bind time.
    target.message = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'message'", CustomFontTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", CustomFontTextView.class);
    // One lookup serves both the relativeCancel field and the cancelRequest click, and the
    // description string names both uses.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'relativeCancel' and method 'cancelRequest'");
    target.relativeCancel = Utils.castView(view, R.id.layout_back, "field 'relativeCancel'", RelativeLayout.class);
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelRequest();
      }
    });
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtConfirm'", CustomFontTextView.class);
    view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
    layoutSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmRequest();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onCloseImageClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizUnsubscribeInformationDialog target = this.target;
    // A second unbind throws here, before any field is touched, because the first call set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.title = null;
    target.relativeCancel = null;
    target.txtConfirm = null;

    // The listeners are removed as well as the references, so a view that outlives the binding no
    // longer calls back into the dialog.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutSubmitView.setOnClickListener(null);
    layoutSubmitView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
