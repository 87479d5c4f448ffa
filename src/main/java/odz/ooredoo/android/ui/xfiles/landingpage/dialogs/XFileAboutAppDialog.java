/*
 * Full-screen dialog that shows one of several informational texts, chosen by a token string
 * passed through newInstance in its arguments Bundle. onCreate reads the token. onCreateView
 * inflates the layout, injects and binds the views through the activity component, and calls
 * setUp, which picks the title and body strings for that token. A static flag shared by every
 * instance stops show() from opening a second copy until the open one is dismissed. The close icon
 * dismisses the dialog.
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

public class XFileAboutAppDialog extends BaseDialog {
    private static final String TAG ="XFileAboutAppDialog";

    @BindView(R.id.title)
    XfileCustomFontTextView title;
    @BindView(R.id.tvTermsText)
    XfileCustomFontTextViewSans tvTermsText;
    @BindView(R.id.icon)
    ImageView icon;
    private String token;
    /**
     * Static, so it is shared across all instances of this dialog; it is set in show() and cleared
     * in onDismiss().
     */
    private static boolean shown;

    public static XFileAboutAppDialog newInstance(String token) {

        XFileAboutAppDialog fragment = new XFileAboutAppDialog();

        Bundle args = new Bundle();
        // Stored in the arguments so the token is read again in onCreate when the fragment is
        // recreated.
        args.putString("token", token);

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
            // Stretches the dialog window to match its parent in both directions once the dialog
            // exists.
            d.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            token = getArguments().getString("token");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_custom_dialog, container, false);
        ActivityComponent mActivityComponent = getActivityComponent();
        // Injection and view binding happen only when an activity component is available, but
        // setUp runs either way.
        if (mActivityComponent != null) {
            mActivityComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        setUp(view);
        return view;
    }
    public void show(FragmentManager fragmentManager) {

        // A call made while a copy is already open returns without showing anything.
        if (shown) return;
        super.show(fragmentManager, "XFileAboutAppDialog");
        shown = true;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        shown = false;
        super.onDismiss(dialog);
    }


    @Override
    protected void setUp(View view) {
        // The token must be non-null here. "3" and "2" set both texts and keep the icon visible,
        // the three quiz tokens also hide the icon, and any other token leaves the layout's own
        // texts in place.
        if (token.equalsIgnoreCase("3")){
            title.setText(R.string.about_the_app);
            tvTermsText.setText(R.string.app_information_text);
        }
        else if (token.equalsIgnoreCase("2")){
            title.setText(R.string.about_ooredoo);
            tvTermsText.setText(R.string.about_ooredoo_value);
        }
        else if (token.equalsIgnoreCase("quiz_terms_conditions")){
            tvTermsText.setText(R.string.quiz_conditions_content);
            title.setText(R.string.conditions_g_n_rales_d_utilisation);
            icon.setVisibility(View.GONE);
        }else if (token.equalsIgnoreCase("quiz_about")){
            tvTermsText.setText(R.string.quiz_about_content);
            title.setText(R.string.about_game);
            icon.setVisibility(View.GONE);
        }else if (token.equalsIgnoreCase("quiz_rules")){
            tvTermsText.setText(getString(R.string.quiz_rules_content));
            title.setText(R.string.quiz_rules);
            icon.setVisibility(View.GONE);

        }

    }

    @OnClick(R.id.closeIcon)
    public void onCloseIconClicked() {
        dismiss();
    }
}
