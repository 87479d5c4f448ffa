/*
 * Shows a promotional image popup; tapping the image either starts a bundle purchase or opens a
 * section through PopUpDialogInterface. After newInstance, the caller must call setInterface
 * before the view is created, passing the callback, an optional bundle of either type and an
 * optional image path. These are held in plain fields rather than in the arguments Bundle, so they
 * are not restored when the framework recreates the fragment. onViewCreated loads the image with
 * Glide, and clickImg dismisses the dialog and then dispatches. A static shown flag blocks
 * duplicates.
 */
package odz.ooredoo.android.ui.dialogs;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.DashboardMixBundleList;
import odz.ooredoo.android.data.network.model.XfilesInternetBundleList;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.maindashboard.PopUpDialogInterface;
import odz.ooredoo.android.utils.Localization;

public class PopUpDialog extends BaseDialog {
    /**
     * The tag under which show(FragmentManager) adds the dialog.
     */
    private static final String TAG = "NEWRAMDANBUNDLEDIALOG";
    private static boolean shown;

    @BindView(R.id.new_ramdan_bundle_img)
    ImageView img;
    /**
     * Set only through setInterface; these fields stay null until it is called.
     */
    PopUpDialogInterface popUpDialogInterface;
    DashboardMixBundleList bundle;
    XfilesInternetBundleList xfileBundle;
    String imagePath;

    public static PopUpDialog newInstance() {
        PopUpDialog fragment = new PopUpDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The public no-argument constructor lets the framework recreate the fragment.
     */
    public PopUpDialog() {

    }

    @Override
    public void onDetach() {
        // Cleared on detach; clickImg checks for null, so a tap after detach only dismisses the
        // dialog.
        popUpDialogInterface = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and nothing is read from the arguments.
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_ramdan_bundle_dialog, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void show(FragmentManager manager) {
        if (shown)
            return;
        super.show(manager, TAG);
        shown = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An explicit imagePath wins and is parsed as a Uri; otherwise the built-in drawable is
        // chosen by Localization.isArabic.
        if (imagePath != null) {
            Glide.with(getActivity()).load(Uri.parse(imagePath)).into(img);
        }else if (Localization.isArabic()) {
            Glide.with(getActivity()).load(R.drawable.popuo_ramadan1_ar).asBitmap().into(img);
        } else {
            Glide.with(getActivity()).load(R.drawable.popuo_ramadan1).asBitmap().into(img);
        }
        // Tapping outside also closes the dialog, and the dismissal still runs onDismiss, which
        // resets shown.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected void setUp(View view) {
    }

    /**
     * Must run before the view is created, because onViewCreated reads imagePath. If both bundles
     * are set, bundle takes priority over xfileBundle in clickImg.
     */
    public void setInterface(PopUpDialogInterface i, DashboardMixBundleList bundle, XfilesInternetBundleList xfileBundle, String imagePath) {
        this.bundle = bundle;
        this.xfileBundle = xfileBundle;
        this.popUpDialogInterface = i;
        this.imagePath = imagePath;
    }

    @OnClick(R.id.new_ramdan_bundle_img)
    public void clickImg() {
        dismiss();
        if(popUpDialogInterface !=null){
            // Dispatch order is bundle, then xfileBundle, then openIntentSection when neither is
            // set; with both bundles set, only the bundle purchase is requested.
            if(bundle!=null){
                popUpDialogInterface.userAcceptBuyingBundle(bundle);
            }else if(xfileBundle !=null){
                popUpDialogInterface.userAcceptBuyingBundle(xfileBundle);
            }else {
                popUpDialogInterface.openIntentSection();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        shown = false;
        super.onDismiss(dialog);
    }

    @OnClick(R.id.layout_back)
    public void cancelRequest() {
        dismiss();
    }

}
