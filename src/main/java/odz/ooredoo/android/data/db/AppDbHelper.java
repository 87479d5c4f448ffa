/*
 * Each DbHelper method wraps its SQL work in Observable.fromCallable, so nothing touches the
 * database until subscription. The work runs on whatever scheduler the caller subscribes on, and
 * exceptions reach the subscriber as onError. SQLiteOpenHelper opens the file lazily and calls
 * onCreate on first use to build the tables. Question and option rows keep the ids of their
 * objects and replace any existing row with the same id, while user ids come from AUTOINCREMENT.
 * The single saves and the list saves share one write path, insertQuestion and insertOption.
 */
package odz.ooredoo.android.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import odz.ooredoo.android.data.db.model.Option;
import odz.ooredoo.android.data.db.model.Question;
import odz.ooredoo.android.data.db.model.User;
import odz.ooredoo.android.di.ApplicationContext;
import odz.ooredoo.android.di.DatabaseInfo;

/**
 * DbHelper over one plain SQLite database file with three tables: users, questions and options.
 * Rows are written through ContentValues, so every value goes to SQLite as a bound parameter.
 */
@Singleton
public class AppDbHelper extends SQLiteOpenHelper implements DbHelper {

    /**
     * Raising it makes SQLiteOpenHelper call onUpgrade instead of onCreate on databases that
     * already exist.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Table names are concatenated into SQL text in onCreate, so they must stay plain identifiers.
     */
    private static final String TABLE_USER = "users";
    private static final String TABLE_QUESTION = "questions";
    private static final String TABLE_OPTION = "options";

    /**
     * id, created_at and updated_at are shared column names present in all three tables.
     */
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_CREATED_AT = "created_at";
    private static final String COLUMN_UPDATED_AT = "updated_at";
    private static final String COLUMN_USER_NAME = "user_name";
    private static final String COLUMN_QUESTION_TEXT = "question_text";
    private static final String COLUMN_QUESTION_IMG_URL = "question_img_url";
    private static final String COLUMN_OPTION_TEXT = "option_text";
    private static final String COLUMN_QUESTION_ID = "question_id";
    private static final String COLUMN_IS_CORRECT = "is_correct";

    /**
     * Injected as a singleton with the application context, so the whole app uses one helper and
     * its cached database; dbName picks the file.
     */
    @Inject
    public AppDbHelper(@ApplicationContext Context context, @DatabaseInfo String dbName) {
        super(context, dbName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs onCreate only when the file has no schema yet, inside a
        // transaction it opens itself.
        db.execSQL("CREATE TABLE " + TABLE_USER + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_USER_NAME + " TEXT, "
                + COLUMN_CREATED_AT + " TEXT, "
                + COLUMN_UPDATED_AT + " TEXT)");
        // Plain INTEGER PRIMARY KEY, so the seed data's ids become the rowids, and a NULL id lets
        // SQLite pick the next rowid.
        db.execSQL("CREATE TABLE " + TABLE_QUESTION + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY, "
                + COLUMN_QUESTION_TEXT + " TEXT, "
                + COLUMN_QUESTION_IMG_URL + " TEXT, "
                + COLUMN_CREATED_AT + " TEXT, "
                + COLUMN_UPDATED_AT + " TEXT)");
        // question_id holds a question's id as a plain INTEGER with no constraint, and is_correct
        // holds 1 or 0 as written by insertOption.
        db.execSQL("CREATE TABLE " + TABLE_OPTION + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY, "
                + COLUMN_OPTION_TEXT + " TEXT, "
                + COLUMN_QUESTION_ID + " INTEGER, "
                + COLUMN_IS_CORRECT + " INTEGER, "
                + COLUMN_CREATED_AT + " TEXT, "
                + COLUMN_UPDATED_AT + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public Observable<Long> insertUser(final User user) {
        // Emits the new row id; SQLiteDatabase.insert returns -1 on failure instead of throwing,
        // and that -1 is emitted as a normal value.
        return Observable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                ContentValues values = new ContentValues();
                // The id is left out so AUTOINCREMENT assigns it; a null name or date is stored as
                // SQL NULL.
                values.put(COLUMN_USER_NAME, user.getName());
                values.put(COLUMN_CREATED_AT, user.getCreatedAt());
                values.put(COLUMN_UPDATED_AT, user.getUpdatedAt());
                return getWritableDatabase().insert(TABLE_USER, null, values);
            }
        });
    }

    @Override
    public Observable<List<User>> getAllUsers() {
        return Observable.fromCallable(new Callable<List<User>>() {
            @Override
            public List<User> call() throws Exception {
                List<User> users = new ArrayList<>();
                // Null columns and selection read every column of every row, in ascending id
                // order; try-with-resources closes the cursor even if a lookup throws.
                try (Cursor cursor = getReadableDatabase().query(TABLE_USER, null, null, null,
                        null, null, COLUMN_ID)) {
                    // The cursor starts before the first row, so an empty table yields an empty
                    // list, never null.
                    while (cursor.moveToNext()) {
                        User user = new User();
                        // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                        // column, which ends the Observable with an error.
                        user.setId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                        user.setName(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_USER_NAME)));
                        user.setCreatedAt(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CREATED_AT)));
                        user.setUpdatedAt(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_UPDATED_AT)));
                        users.add(user);
                    }
                }
                return users;
            }
        });
    }

    @Override
    public Observable<List<Question>> getAllQuestions() {
        return Observable.fromCallable(new Callable<List<Question>>() {
            @Override
            public List<Question> call() throws Exception {
                List<Question> questions = new ArrayList<>();
                // Same read pattern as getAllUsers, over the questions table.
                try (Cursor cursor = getReadableDatabase().query(TABLE_QUESTION, null, null, null,
                        null, null, COLUMN_ID)) {
                    while (cursor.moveToNext()) {
                        Question question = new Question();
                        question.setId(cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)));
                        question.setQuestionText(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_QUESTION_TEXT)));
                        question.setImgUrl(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_QUESTION_IMG_URL)));
                        question.setCreatedAt(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CREATED_AT)));
                        question.setUpdatedAt(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_UPDATED_AT)));
                        questions.add(question);
                    }
                }
                return questions;
            }
        });
    }

    @Override
    public Observable<Boolean> isQuestionEmpty() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // queryNumEntries counts the rows; the result is true only when the table holds
                // none.
                return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_QUESTION) == 0;
            }
        });
    }

    @Override
    public Observable<Boolean> isOptionEmpty() {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Counted separately from questions, so each table reports its own emptiness.
                return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_OPTION) == 0;
            }
        });
    }

    @Override
    public Observable<Boolean> saveQuestion(final Question question) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // A single insert outside an explicit transaction, so SQLite commits it on its
                // own.
                return insertQuestion(getWritableDatabase(), question);
            }
        });
    }

    @Override
    public Observable<Boolean> saveOption(final Option option) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return insertOption(getWritableDatabase(), option);
            }
        });
    }

    /**
     * The whole list goes in one transaction, so either every question is stored or none is.
     */
    @Override
    public Observable<Boolean> saveQuestionList(final List<Question> questionList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // An empty list inserts nothing, still commits and emits true.
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    for (Question question : questionList) {
                        // Returning false skips setTransactionSuccessful, so endTransaction in
                        // finally rolls back every row this list already inserted.
                        if (!insertQuestion(db, question)) {
                            return false;
                        }
                    }
                    // An exception thrown before this point also leaves the transaction unmarked,
                    // so it rolls back.
                    db.setTransactionSuccessful();
                    return true;
                } finally {
                    // Always ends the transaction, and commits only if it was marked successful.
                    db.endTransaction();
                }
            }
        });
    }

    /**
     * Same all-or-nothing transaction as saveQuestionList, for options.
     */
    @Override
    public Observable<Boolean> saveOptionList(final List<Option> optionList) {
        return Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                try {
                    for (Option option : optionList) {
                        if (!insertOption(db, option)) {
                            return false;
                        }
                    }
                    db.setTransactionSuccessful();
                    return true;
                } finally {
                    db.endTransaction();
                }
            }
        });
    }

    /**
     * Returns false only when the insert reports -1.
     */
    private boolean insertQuestion(SQLiteDatabase db, Question question) {
        ContentValues values = new ContentValues();
        // A null id is stored as NULL, so SQLite assigns the next rowid.
        values.put(COLUMN_ID, question.getId());
        values.put(COLUMN_QUESTION_TEXT, question.getQuestionText());
        values.put(COLUMN_QUESTION_IMG_URL, question.getImgUrl());
        values.put(COLUMN_CREATED_AT, question.getCreatedAt());
        values.put(COLUMN_UPDATED_AT, question.getUpdatedAt());
        // CONFLICT_REPLACE deletes the old row with the same id and inserts the new one; for
        // example, saving question 7 twice leaves one row holding the second text.
        return db.insertWithOnConflict(TABLE_QUESTION, null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    private boolean insertOption(SQLiteDatabase db, Option option) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, option.getId());
        values.put(COLUMN_OPTION_TEXT, option.getOptionText());
        values.put(COLUMN_QUESTION_ID, option.getQuestionId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        values.put(COLUMN_IS_CORRECT, option.isCorrect() ? 1 : 0);
        values.put(COLUMN_CREATED_AT, option.getCreatedAt());
        values.put(COLUMN_UPDATED_AT, option.getUpdatedAt());
        return db.insertWithOnConflict(TABLE_OPTION, null, values,
                SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }
}
