/*
 * A promotional dialog with a close button and a go button. Go resets
 * DashboardActivity.lastSelectedPosition to 0, dismisses the dialog and replaces content_frame
 * with HayaSportFragment, adding the change to the back stack so Back returns to the previous
 * screen. Like DashboardDialog, it uses a static shown flag, set by show(FragmentManager) and
 * cleared in onDismiss, to keep a second instance from showing.
 */
package odz.ooredoo.android.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog2;
import odz.ooredoo.android.ui.dashboard.DashboardPurchaseInterface;
import odz.ooredoo.android.ui.hayasport.HayaSportFragment;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;

public class HayaSportDialog extends BaseDialog2 {
    private static final String TAG = "HayaSportDialog";
    /**
     * Static, so one flag covers every instance of this dialog.
     */
    private static boolean shown = false;

    private Context mContext;
    private DashboardPurchaseInterface languageInterface;


    /**
     * The bundle is empty; the dialog takes no parameters.
     */
    public static HayaSportDialog newInstance() {
        HayaSportDialog fragment = new HayaSportDialog();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // The context is kept before calling super so onCreateView can use it.
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sports_fragment, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        Dialog builder = new Dialog(mContext);
        builder.setCanceledOnTouchOutside(true);
        return view;
    }

    public void show(FragmentManager manager) {
        // A second request made while shown is ignored rather than queued.
        if (shown)
            return;
        super.show(manager, TAG);
        shown = true;
    }

    @Override
    protected void setUp(View view) {

    }


    public void setInterface(DashboardPurchaseInterface languageInterface) {
        this.languageInterface = languageInterface;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears the shared guard on any dismissal, so the dialog can be shown again.
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    public void onDetach() {
        // Releases the listener when the fragment detaches, so a caller must call setInterface
        // again after a re-attach.
        languageInterface = null;
        super.onDetach();
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        dismiss();
    }

    @OnClick(R.id.btnGo)
    public void onbtnGoClicked() {
        // Writes the activity's static field before navigating, so any code reading it sees
        // position 0 once the sports screen opens.
        DashboardActivity.lastSelectedPosition=0;
        dismiss();
        // Uses the fragment manager the dialog is attached to. With addToBackStack(null), pressing
        // Back pops this replacement.
        getFragmentManager().beginTransaction()
                .addToBackStack(null)
                .replace(R.id.content_frame, HayaSportFragment.newInstance(), "HayaSportFragment")
                .commit();
    }

}
