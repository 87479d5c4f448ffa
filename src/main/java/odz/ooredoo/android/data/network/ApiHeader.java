/*
 * Both header sets are held in one injected object. AppApiHelper reads the protected header
 * through getProtectedApiHeader and turns its exposed fields into HTTP header pairs, so the
 * @SerializedName keys user_id and access_token become the header names sent.
 */
package odz.ooredoo.android.data.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The header values the API helper holds for the signed-in line: the protected header (user id
 * and access token) and the quiz header (the quiz auth code). One instance lives for the whole
 * app, so a value changed through it is seen by every later request.
 */
@Singleton
public class ApiHeader {

    /**
     * The getter hands out this same reference, so setUserId or setAccessToken on it changes what
     * the next header conversion reads.
     */
    private ProtectedApiHeader mProtectedApiHeader;
    private QuizApiHeader mQuizApiHeader;

    @Inject
    public ApiHeader(ProtectedApiHeader protectedApiHeader, QuizApiHeader quizApiHeader) {
        mProtectedApiHeader = protectedApiHeader;
        mQuizApiHeader = quizApiHeader;
    }

    public ProtectedApiHeader getProtectedApiHeader() {
        return mProtectedApiHeader;
    }

    public static final class ProtectedApiHeader {

        /**
         * This is a boxed Long, so it may be null; a null value is skipped by Gson's default
         * settings and then gives no header pair at all.
         */
        @Expose
        @SerializedName("user_id")
        private Long mUserId;

        @Expose
        @SerializedName("access_token")
        private String mAccessToken;

        public ProtectedApiHeader(Long userId, String accessToken) {
            mUserId = userId;
            mAccessToken = accessToken;
        }

        public void setUserId(Long userId) {
            mUserId = userId;
        }

        public String getAccessToken() {
            return mAccessToken;
        }

        public void setAccessToken(String accessToken) {
            mAccessToken = accessToken;
        }
    }

    public static final class QuizApiHeader {

        @Expose
        @SerializedName("auth_code")
        private String mAuthCode;

        public QuizApiHeader(String authCode) {
            mAuthCode = authCode;
        }
    }
}
