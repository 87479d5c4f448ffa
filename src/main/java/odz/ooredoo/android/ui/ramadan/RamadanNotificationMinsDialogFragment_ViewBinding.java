/*
 * Binds the dialog's title, three radio buttons, OK button and radio group to their layout views,
 * and fails if an id is missing or a view has the wrong type. unbind clears every field and may
 * run only once per binding. No listeners are set here, because the dialog attaches its own in
 * onViewCreated.
 */
package odz.ooredoo.android.ui.ramadan;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class RamadanNotificationMinsDialogFragment_ViewBinding implements Unbinder {
  private RamadanNotificationMinsDialogFragment target;

  @UiThread
  public RamadanNotificationMinsDialogFragment_ViewBinding(RamadanNotificationMinsDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the view to the given class; the
    // description string names the field in any error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
    target.rd5 = Utils.findRequiredViewAsType(source, R.id.rd5, "field 'rd5'", RadioButton.class);
    target.rd10 = Utils.findRequiredViewAsType(source, R.id.rd10, "field 'rd10'", RadioButton.class);
    target.rd15 = Utils.findRequiredViewAsType(source, R.id.rd15, "field 'rd15'", RadioButton.class);
    target.btnOkay = Utils.findRequiredViewAsType(source, R.id.btnOkay, "field 'btnOkay'", Button.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RamadanNotificationMinsDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog drop its view references once its view is destroyed.
    target.tvTitle = null;
    target.rd5 = null;
    target.rd10 = null;
    target.rd15 = null;
    target.btnOkay = null;
    target.radioGroup = null;
  }
}
