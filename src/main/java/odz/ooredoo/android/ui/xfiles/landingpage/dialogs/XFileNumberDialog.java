/*
 * Full-screen dialog that asks to confirm a family and friends number, built on the shared
 * active-dialog layout with its image hidden and a fixed title. The message comes through the
 * arguments bundle and is shown in setUp. Confirm finds the fragment tagged XFileFamilyFragment,
 * dismisses the dialog and calls updateList on that fragment; cancel and the close icon only
 * dismiss. A static flag shared by all instances stops a second dialog from showing until
 * onDismiss clears it.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.ui.xfiles.landingpage.family.FamilyNumberInterface;

/**
 * Asks to confirm a family and friends number; confirming hands over to the family screen (tag
 * "XFileFamilyFragment" in the same fragment manager), which sends the number.
 */
public class XFileNumberDialog extends BaseDialog {
    private static final String TAG = "XFileNumberDialog";
    private static boolean shown;

    @BindView(R.id.content)
    XfileCustomFontTextViewSans message;
    @BindView(R.id.title)
    XfileCustomFontTextView title;
    @BindView(R.id.imgDialog)
    ImageView img;

    private String messageContent = "";

    /**
     * Stores the message under message_content, the key onCreate reads back.
     */
    public static XFileNumberDialog newInstance(String messageContent, boolean isSuccess, String token) {
        XFileNumberDialog fragment = new XFileNumberDialog();
        Bundle args = new Bundle();
        args.putString("message_content", messageContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Left at its default when the dialog has no arguments.
            messageContent = getArguments().getString("message_content");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_active_dialog, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void show(FragmentManager fragmentManager) {
        if (shown) return;
        super.show(fragmentManager, TAG);
        shown = true;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared before the superclass handles the dismissal, so any instance may be shown again
        // afterwards.
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    protected void setUp(View view) {
        message.setText(messageContent);
        // The title is a fixed string resource, not something passed in.
        title.setText(R.string.numeros_favoris);
        img.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_cancel)
    public void CANCELRequest() {
        dismiss();
    }

    @OnClick(R.id.layout_Submit)
    public void confirmRequest() {
        // Resolved before dismiss() while this dialog is still attached; the cast requires the
        // fragment under that tag to implement FamilyNumberInterface, or it throws
        // ClassCastException.
        FamilyNumberInterface familyNumberInterface = (FamilyNumberInterface) getFragmentManager().findFragmentByTag("XFileFamilyFragment");
        dismiss();
        familyNumberInterface.updateList();
    }

    @OnClick(R.id.closeIcon)
    public void onCloseIconClicked() {
        dismiss();
    }
}
