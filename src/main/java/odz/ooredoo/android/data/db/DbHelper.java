/*
 * Contract for local storage, with every result wrapped in an Observable, so callers choose the
 * thread through their scheduler and receive failures as onError.
 */
package odz.ooredoo.android.data.db;

import io.reactivex.Observable;

import java.util.List;

import odz.ooredoo.android.data.db.model.Option;
import odz.ooredoo.android.data.db.model.Question;
import odz.ooredoo.android.data.db.model.User;

/**
 * Local database of users and of the seeded questions with their options. Each call runs when the
 * returned Observable is subscribed.
 */
public interface DbHelper {

    /**
     * Emits the row id SQLite assigns, or -1 if the insert fails.
     */
    Observable<Long> insertUser(final User user);

    Observable<List<User>> getAllUsers();

    Observable<List<Question>> getAllQuestions();

    Observable<Boolean> isQuestionEmpty();

    Observable<Boolean> isOptionEmpty();

    Observable<Boolean> saveQuestion(Question question);

    Observable<Boolean> saveOption(Option option);

    /**
     * Stores the whole list or nothing, and emits false if any insert fails.
     */
    Observable<Boolean> saveQuestionList(List<Question> questionList);

    /**
     * Same all-or-nothing rule as saveQuestionList.
     */
    Observable<Boolean> saveOptionList(List<Option> optionList);
}
