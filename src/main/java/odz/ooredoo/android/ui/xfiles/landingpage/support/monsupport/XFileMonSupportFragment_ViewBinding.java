/*
 * Wires the support fragment's layout to its fields and click handlers. The constructor looks up
 * ten views by id and stores them on the fragment. It also attaches debouncing click listeners to
 * the close, check and upload-image views, which call onCancelIconClicked, onConfirmIconClicked
 * and changeProfileImage. unbind reverses all of this and may run only once. The three listener
 * views are kept in fields so that unbind can detach them.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zcw.togglebutton.ToggleButton;

import de.hdodenhof.circleimageview.CircleImageView;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;

public class XFileMonSupportFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; setting it to null is also what marks the binding as
   * cleared.
   */
  private XFileMonSupportFragment target;

  /**
   * The close view, kept only so unbind can remove its listener; view6d8 and view6cb play the same
   * role for the check and upload views.
   */
  private View view6d9;

  private View view6d8;

  private View view6cb;

  @UiThread
  public XFileMonSupportFragment_ViewBinding(final XFileMonSupportFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: if source lacks the id or the view has another class, Utils
    // throws, and the quoted text names the field in that error. Binding stops at the first
    // failure, leaving later fields unset.
    target.arabicToggle = Utils.findRequiredViewAsType(source, R.id.toggele_arabic, "field 'arabicToggle'", ToggleButton.class);
    target.franceToggle = Utils.findRequiredViewAsType(source, R.id.toggele_france, "field 'franceToggle'", ToggleButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.confirmLayout = Utils.findRequiredViewAsType(source, R.id.confirmLayout, "field 'confirmLayout'", LinearLayout.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", XfileCustomFontTextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", XfileCustomFontTextView.class);
    target.txtUser = Utils.findRequiredViewAsType(source, R.id.txt_user_prefix, "field 'txtUser'", CustomFontTextView.class);
    target.txtProfile = Utils.findRequiredViewAsType(source, R.id.txtProfile, "field 'txtProfile'", XfileCustomFontTextView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'circleImageView'", CircleImageView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    // A plain required lookup, since only a click listener is attached and no typed field is
    // stored.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCancelIconClicked'");
    view6d9 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "method 'onConfirmIconClicked'");
    view6d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_image, "method 'changeProfileImage'");
    view6cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeProfileImage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XFileMonSupportFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared so it no longer keeps views from a layout that may be
    // destroyed.
    target.arabicToggle = null;
    target.franceToggle = null;
    target.recyclerView = null;
    target.confirmLayout = null;
    target.txtUserName = null;
    target.txtMobile = null;
    target.txtUser = null;
    target.txtProfile = null;
    target.circleImageView = null;
    target.imgProfile = null;

    // Each listener is detached before its view reference is dropped, so the view stops calling
    // into the fragment.
    view6d9.setOnClickListener(null);
    view6d9 = null;
    view6d8.setOnClickListener(null);
    view6d8 = null;
    view6cb.setOnClickListener(null);
    view6cb = null;
  }
}
