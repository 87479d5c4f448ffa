/*
 * Dialog whose layout offers camera, gallery and remove actions. Each action first looks up the
 * profile fragment by tag, then dismisses the dialog, then calls the matching ImageAttachListener
 * method on that fragment. As in the other dialogs, a static flag shared by every instance keeps a
 * second one from showing until onDismiss resets it.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs;

import android.app.Dialog;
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
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.xfiles.landingpage.support.monsupport.ImageAttachListener;

/**
 * Profile photo choices: camera, gallery or removal. The choice goes to the profile screen (tag
 * "XFileMonSupportFragment" in the same fragment manager).
 */
public class XFileImageCaptureDialog extends BaseDialog {
    private static final String TAG = "XFileImageCaptureDialog";
    private static boolean shown;

    public static XFileImageCaptureDialog newInstance() {
        XFileImageCaptureDialog fragment = new XFileImageCaptureDialog();
        Bundle args = new Bundle();
        // An empty bundle; the dialog takes no parameters.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // Full width but only as tall as its content, unlike the full-screen dialogs beside
            // it.
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_image_capture_dialog, container, false);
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
        shown = false;
        super.onDismiss(dialog);
    }

    @Override
    protected void setUp(View view) {
    }

    private ImageAttachListener getImageAttachListener() {
        // The cast assumes the fragment under that tag implements ImageAttachListener; any other
        // fragment there makes this throw ClassCastException.
        return (ImageAttachListener) getFragmentManager().findFragmentByTag("XFileMonSupportFragment");
    }

    @OnClick(R.id.camera)
    public void onCameraClicked() {
        // Looked up before dismiss() so the lookup goes through this dialog's fragment manager
        // while the dialog is still attached; the gallery and remove handlers keep the same order.
        ImageAttachListener listener = getImageAttachListener();
        dismiss();
        listener.openCamera();
    }

    @OnClick(R.id.gallery)
    public void onGalleryClicked() {
        ImageAttachListener listener = getImageAttachListener();
        dismiss();
        listener.openGallery();
    }

    @OnClick(R.id.remove)
    public void onRemoveClicked() {
        ImageAttachListener listener = getImageAttachListener();
        dismiss();
        listener.RemoveImage();
    }

    @OnClick(R.id.closeIcon)
    public void onCloseIconClicked() {
        dismiss();
    }
}
