/*
 * View contract whose callback the presenter calls after a successful logout.
 */
package odz.ooredoo.android.ui.quiz_settings;

import odz.ooredoo.android.ui.base.MvpView;

public interface QuizSettingsMvpView extends MvpView {
    void openConfirmDialoge();
}
