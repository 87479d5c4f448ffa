/*
 * Shows a fixed help text in a dialog. onCreateView inflates the layout and binds its views, setUp
 * fills txt1 from a string resource, and the close icon dismisses the dialog. A static shown flag,
 * set by show(FragmentManager) and cleared in onDismiss, keeps a second copy from opening while
 * one is visible, even when the two are separate instances.
 */
package odz.ooredoo.android.ui.dialogs;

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
import odz.ooredoo.android.ui.custom.CustomFontTextView;

/**
 * Help for the card recharge (e-Storm) screen: how a recharge by card goes.
 */
public class HelpDialog extends BaseDialog {
    private static final String TAG = "HelpDialog";
    /**
     * Static, so it is shared by every HelpDialog instance, not kept per instance.
     */
    private static boolean shown;
    @BindView(R.id.txt1)
    CustomFontTextView txt1;

    public static HelpDialog newInstance() {
        HelpDialog fragment = new HelpDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.help_dialog, container, false);

        ActivityComponent component = getActivityComponent();
        // Without an activity component, neither injection nor view binding runs, and txt1 stays
        // unbound.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void show(FragmentManager manager) {

        // A repeat call is ignored while a dialog is shown; calling the two-argument show directly
        // skips this guard and does not set the flag.
        if (shown)
            return;
        super.show(manager, TAG);
        shown = true;
    }

    @Override
    protected void setUp(View view) {
        txt1.setText(getString(R.string.estorm_help_content));
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before the superclass call, so the next show(FragmentManager) is allowed again.
        shown = false;
        super.onDismiss(dialog);
    }
}
