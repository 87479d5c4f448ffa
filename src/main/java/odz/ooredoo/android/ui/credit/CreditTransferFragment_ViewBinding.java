/*
 * Butter Knife binding for CreditTransferFragment. The constructor assigns fourteen widgets from
 * the source view to the fragment's fields, then attaches debounced click handlers that call
 * openContacts, cancelRequest, openTermsDialog and confirmRequest. A required lookup throws,
 * naming the field or method, if the id is missing or the view has another type. unbind undoes all
 * of this exactly once.
 */
package odz.ooredoo.android.ui.credit;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontCheckBox;
import odz.ooredoo.android.ui.custom.CustomFontEdit;
import odz.ooredoo.android.ui.custom.CustomFontEditMobile;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class CreditTransferFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses it to detect a second call.
     */
    private CreditTransferFragment target;
    /**
     * The four click views are kept only so unbind can detach their listeners.
     */
    private View imgAddNumberView;
    private View layoutBackView;
    private View txtTermsView;
    private View layoutSubmitView;

    @UiThread
    public CreditTransferFragment_ViewBinding(final CreditTransferFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomFontTextView.class);
        target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tvCredit, "field 'tvCredit'", CustomFontTextView.class);
        target.pbarCredit = Utils.findRequiredViewAsType(source, R.id.pbarCredit, "field 'pbarCredit'", ProgressBar.class);
        target.tvInternet = Utils.findRequiredViewAsType(source, R.id.tvInternet, "field 'tvInternet'", CustomFontTextView.class);
        target.tvValueInternetUnit = Utils.findRequiredViewAsType(source, R.id.tvValueInternetUnit, "field 'tvValueInternetUnit'", CustomFontTextView.class);
        target.pBarInternet = Utils.findRequiredViewAsType(source, R.id.pBarInternet, "field 'pBarInternet'", ProgressBar.class);
        // Field and id names differ here and below (etMobile uses etMobileNumber, rvSims uses
        // llMainSim, hint uses txt_hint, termsRadio uses radio100), so renaming a layout id means
        // editing these lookups.
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobile'", CustomFontEditMobile.class);
        target.rvSims = Utils.findRequiredViewAsType(source, R.id.llMainSim, "field 'rvSims'", RecyclerView.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cbSelectAll, "field 'cbSelectAll'", CustomFontCheckBox.class);
        target.spinnerChoose = Utils.findRequiredViewAsType(source, R.id.spinnerChoose, "field 'spinnerChoose'", Spinner.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'hint'", CustomFontTextView.class);
        target.etOthersValue = Utils.findRequiredViewAsType(source, R.id.etOthersValue, "field 'etOthersValue'", CustomFontEdit.class);
        target.termsRadio = Utils.findRequiredViewAsType(source, R.id.radio100, "field 'termsRadio'", RadioButton.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        View view;
        // The local variable is reused for each click view; the description passed in names the
        // method the click will call.
        view = Utils.findRequiredView(source, R.id.img_add_number, "method 'openContacts'");
        imgAddNumberView = view;
        // Debounced, so a burst of taps within one frame runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openContacts();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelRequest();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_terms, "method 'openTermsDialog'");
        txtTermsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTermsDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
        layoutSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmRequest();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditTransferFragment target = this.target;
        // A second unbind throws IllegalStateException, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above catches any repeated call.
        this.target = null;

        target.tvTitle = null;
        target.tvCredit = null;
        target.pbarCredit = null;
        target.tvInternet = null;
        target.tvValueInternetUnit = null;
        target.pBarInternet = null;
        target.etMobile = null;
        target.rvSims = null;
        target.cbSelectAll = null;
        target.spinnerChoose = null;
        target.hint = null;
        target.etOthersValue = null;
        target.termsRadio = null;
        target.scrollView = null;

        // Listeners are removed before the views are dropped, so the views no longer refer back to
        // the fragment through the anonymous handlers.
        imgAddNumberView.setOnClickListener(null);
        imgAddNumberView = null;
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
        txtTermsView.setOnClickListener(null);
        txtTermsView = null;
        layoutSubmitView.setOnClickListener(null);
        layoutSubmitView = null;
    }
}
