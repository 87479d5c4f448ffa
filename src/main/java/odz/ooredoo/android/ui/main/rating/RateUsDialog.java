/*
 * A dialog on BaseDialog whose only state is an injected rating presenter; its setUp hook leaves
 * the given view untouched.
 */
package odz.ooredoo.android.ui.main.rating;

import android.view.View;

import javax.inject.Inject;

import odz.ooredoo.android.ui.base.BaseDialog;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
public class RateUsDialog extends BaseDialog {

    @Inject
    RatingDialogMvpPresenter<RatingDialogMvpView> mPresenter;

    @Override
    protected void setUp(View view) {
    }
}
