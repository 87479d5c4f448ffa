/*
 * Connects OfferDetailsFragment's view fields and its click handler to the views of an inflated
 * layout, and later disconnects them. The constructor looks up each id in the source view, checks
 * its type and assigns it to the matching fragment field. It also installs a debounced click
 * listener on offer_plus that calls onMoreClicked. unbind reverses all of this and may run only
 * once per instance.
 */
package odz.ooredoo.android.ui.details;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class OfferDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private OfferDetailsFragment target;

  /**
   * Stores the clickable view so that unbind can remove the listener installed on it.
   */
  private View view7f080229;

  @UiThread
  public OfferDetailsFragment_ViewBinding(final OfferDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an error naming the field when the id is absent or its view has
    // another type, so a layout mismatch shows up here at bind time.
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", CustomFontTextView.class);
    target.txtUserMobile = Utils.findRequiredViewAsType(source, R.id.txt_user_number, "field 'txtUserMobile'", CustomFontTextView.class);
    target.txtOffer = Utils.findRequiredViewAsType(source, R.id.txt_offer_name, "field 'txtOffer'", CustomFontTextView.class);
    target.txtPulkNumber = Utils.findRequiredViewAsType(source, R.id.txt_pulk_num, "field 'txtPulkNumber'", CustomFontTextView.class);
    target.rvCalls = Utils.findRequiredViewAsType(source, R.id.appels_recycler, "field 'rvCalls'", RecyclerView.class);
    target.rvSMS = Utils.findRequiredViewAsType(source, R.id.sms_recycler, "field 'rvSMS'", RecyclerView.class);
    target.txtUser = Utils.findRequiredViewAsType(source, R.id.txt_user_prefix, "field 'txtUser'", CustomFontTextView.class);
    target.servicesLayout = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'servicesLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.offer_plus, "method 'onMoreClicked'");
    view7f080229 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // calls onMoreClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferDetailsFragment target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment with no references to the old view tree.
    target.txtUserName = null;
    target.txtUserMobile = null;
    target.txtOffer = null;
    target.txtPulkNumber = null;
    target.rvCalls = null;
    target.rvSMS = null;
    target.txtUser = null;
    target.servicesLayout = null;

    // The listener is removed before the stored view is dropped, so the view no longer refers back
    // to this fragment.
    view7f080229.setOnClickListener(null);
    view7f080229 = null;
  }
}
