/*
 * The constructor looks up required views in a source view, writes three of them into the
 * activity's fields and attaches click listeners that forward to the activity's handlers; unbind
 * reverses all of it, once. The one-argument constructor uses the window's decor view as the
 * source, so it must run after the activity has set its content view.
 */
package odz.ooredoo.android.ui.maindashboard;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;

/**
 * Binds the content frame, the side menu list and the drawer, and the clicks of the chat, bill
 * and menu icons.
 */
public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity holds no field for these clickable
   * views.
   */
  private View imgChatView;

  private View imgBillView;

  private View menuView;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // The decor view contains the whole window layout, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted text only names the field in that error.
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    target.expListView = Utils.findRequiredViewAsType(source, R.id.lvExp, "field 'expListView'", ExpandableListView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.img_chat, "method 'onChatImageClicked'");
    imgChatView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap reaches
    // onChatImageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_bill, "method 'onBillImageClicked'");
    imgBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBillImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu, "method 'onMenuImageClicked'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // layout.
    target.contentFrame = null;
    target.expListView = null;
    target.drawer = null;

    // Each anonymous listener holds target, so listeners are detached as well as dropped.
    imgChatView.setOnClickListener(null);
    imgChatView = null;
    imgBillView.setOnClickListener(null);
    imgBillView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
