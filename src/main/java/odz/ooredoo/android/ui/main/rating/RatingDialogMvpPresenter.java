package odz.ooredoo.android.ui.main.rating;

import odz.ooredoo.android.di.PerActivity;
import odz.ooredoo.android.ui.base.MvpPresenter;

/** Leftover of the MVP template that only the dependency graph names; nothing opens it. */
@PerActivity
public interface RatingDialogMvpPresenter<V extends RatingDialogMvpView> extends MvpPresenter<V> {
}
