/*
 * Full-screen confirmation dialog for an active purchase that shows a message and routes its
 * cancel, submit and close buttons to an ActivePurchaseInterface. The message and an optional
 * notification flag arrive through the arguments Bundle and are read in onCreate. The interface
 * comes in onAttach from a fragment tagged "XFileActiveFragment", or directly through
 * setActivePurchaseInterface. Submit dismisses and then calls ConfirmPayment. Cancel and close
 * dismiss, and they call logCancelEvent only when the notification flag is set. A static flag
 * blocks a second show() until the open copy is dismissed.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.ui.xfiles.landingpage.active.ActivePurchaseInterface;

public class XFileActiveDialog extends BaseDialog {
    private static final String TAG ="XFileActiveDialog";

    @BindView(R.id.content)
    XfileCustomFontTextViewSans message;


    private String title;
    private ActivePurchaseInterface activePurchaseInterface;
    private boolean isfromNotifications;
    /**
     * Static, so one open copy of this dialog blocks show() on every other instance until
     * onDismiss() clears it.
     */
    private static boolean shown;

    /**
     * The value passed as time is stored under "title" and becomes the message text in setUp.
     */
    public static XFileActiveDialog newInstance(String time) {

        XFileActiveDialog fragment = new XFileActiveDialog();

        Bundle args = new Bundle();
        args.putString("title", time);

        fragment.setArguments(args);
        return (fragment);
    }

    /**
     * Also stores the notification flag, which the one-argument overload leaves absent.
     */
    public static XFileActiveDialog newInstance(String time,Boolean isfromNotifications) {

        XFileActiveDialog fragment = new XFileActiveDialog();

        Bundle args = new Bundle();
        args.putString("title", time);
        args.putBoolean("isfromNotifications", isfromNotifications);
        fragment.setArguments(args);
        return (fragment);
    }
    @Override
    public void onStart() {
    super.onStart();
    Dialog d = getDialog();
    if (d != null) {
      int width = ViewGroup.LayoutParams.MATCH_PARENT;
      int height = ViewGroup.LayoutParams.MATCH_PARENT;
      d.getWindow().setLayout(width, height);
    }
  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            title = getArguments().getString("title");
            // Bundle.getBoolean returns false for a missing key, so a dialog built with the
            // one-argument newInstance never logs cancel events.
            isfromNotifications = getArguments().getBoolean("isfromNotifications");
    }
  }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs when the dialog attaches, so a fragment found under this tag replaces any
        // interface set earlier through setActivePurchaseInterface. When no fragment is found, the
        // earlier value stays.
        if (getFragmentManager().findFragmentByTag("XFileActiveFragment")!=null)
            activePurchaseInterface= (ActivePurchaseInterface)getFragmentManager().findFragmentByTag("XFileActiveFragment");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_active_dialog, container, false);
        ActivityComponent mActivityComponent = getActivityComponent();
        if (mActivityComponent != null) {
            mActivityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        setUp(view);
        return view;
    }
    public void show(FragmentManager fragmentManager) {

        if (shown) return;
        super.show(fragmentManager, "XFileActiveDialog");
        shown = true;
    }
    public void setActivePurchaseInterface(ActivePurchaseInterface interface1){
        activePurchaseInterface=interface1;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        shown = false;
        super.onDismiss(dialog);
    }


    @Override
    protected void setUp(View view) {
        message.setText(title);
    }

    @OnClick(R.id.layout_cancel)
    public void CANCELRequest() {
        // The cancel event is logged before dismissing, whereas the close icon dismisses first and
        // logs afterwards.
        if (isfromNotifications)
            activePurchaseInterface.logCancelEvent();
        dismiss();
    }
    @OnClick(R.id.layout_Submit)
    public void confirmRequest(){
        // ConfirmPayment is called after dismiss(), on the interface captured earlier through
        // onAttach or the setter.
        dismiss();
        activePurchaseInterface.ConfirmPayment();

    }
    @OnClick(R.id.closeIcon)
    public void onCloseIconClicked() {
        dismiss();
        if (isfromNotifications)
            activePurchaseInterface.logCancelEvent();
    }



}
