/*
 * Setters through which the presenter fills the quiz profile screen. Every value arrives as an
 * already formatted string.
 */
package odz.ooredoo.android.ui.quiz_profile;

import odz.ooredoo.android.ui.base.MvpView;

public interface QuizProfileMvpView extends MvpView {
    void setUserFirstName(String fName);

    void setUserLastName(String lName);

    void setUserPrefix(String prefix);

    void setMssidn(String mssidn);

    void setWeeklyPoints(String weeklyPoints);

    void setTotalPoints(String totalPoints);

    void setSubscribtionDate(String subscribtionDate);


}
