/*
 * Binds a FacturePayment's views to its fields and routes clicks on the terms text, submit layout
 * and back layout to openTermsDialog, confirmRequest and cancelRequest. The constructor needs the
 * inflated root, because a missing or wrongly typed required view throws. unbind reverses every
 * step and may run only once.
 */
package odz.ooredoo.android.ui.facture;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontCheckBox;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class FacturePayment_ViewBinding implements Unbinder {
    private FacturePayment target;

    /**
     * The clicked views are kept so that unbind can remove their listeners.
     */
    private View view7f0a00a5;
    private View view7f0a03a0;
    private View view7f0a00a6;

    @UiThread
    public FacturePayment_ViewBinding(final FacturePayment target, View source) {
        this.target = target;

        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", CustomFontTextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", CustomFontTextView.class);
        target.cbTerms = Utils.findRequiredViewAsType(source, R.id.cbTerms, "field 'cbTerms'", CustomFontCheckBox.class);
        // tvTerms is both a field and a click target, so it is looked up once and then cast.
        View view = Utils.findRequiredView(source, R.id.tvTerms, "field 'tvTerms' and method 'openTermsDialog'");
        target.tvTerms = Utils.castView(view, R.id.tvTerms, "field 'tvTerms'", CustomFontTextView.class);
        view7f0a03a0 = view;
        // DebouncingOnClickListener drops a second click that arrives before the main thread has
        // moved past the first, so a quick double tap does not call the target twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openTermsDialog();
            }
        });
        view =  Utils.findRequiredView(source, R.id.layout_Submit, "method 'confirmRequest'");
        view7f0a00a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmRequest();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'cancelRequest'");
        view7f0a00a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelRequest();
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        FacturePayment target = this.target;
        // target is cleared first, so a second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.tvUnit = null;
        target.cbTerms = null;
        target.tvTerms = null;

        // Removing the listeners drops the views' references to the fragment held through the
        // anonymous listeners.
        view7f0a03a0.setOnClickListener(null);
        view7f0a03a0 = null;
        view7f0a00a5.setOnClickListener(null);
        view7f0a00a5 = null;
        view7f0a00a6.setOnClickListener(null);
        view7f0a00a6= null;
    }
}
