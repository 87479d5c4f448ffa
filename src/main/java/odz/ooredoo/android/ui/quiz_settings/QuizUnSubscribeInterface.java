/*
 * Callbacks for confirming the quiz unsubscribe and for dismissing the information dialog.
 */
package odz.ooredoo.android.ui.quiz_settings;

public interface QuizUnSubscribeInterface {
    void onConfirmUnSubscribe();

    void onInformationUnsubcrbeDismissed();
}
