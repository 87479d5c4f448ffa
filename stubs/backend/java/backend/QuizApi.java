// Part of the stand-in of the operator's backend (stubs/backend): the quiz. Subscription (the line's
// access token in header authKey, {msisdn, language} in the body; a prepaid line pays the fee from
// its credit; the answer's profile carries the line's quiz auth code), the quiz profile, the next
// question (the data file's questions in turn, in the player's language), the answer to it (checked
// against the data file: a right one earns its points) with the day's limit, unsubscription, and
// the bonus configuration (the operator's clock as the project time). Every call but the
// subscription and the bonus configuration carries the line in header msisdn and its quiz auth code
// in header authKey. Every answer comes from the State, this area's state (data/quiz.json) and the
// request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QuizApi {

    /** data/quiz.json. */
    public static final class Quiz {
        public int questionLimit;
        public double subscriptionFeeDa;
        public String timeZone;
        public int bonusCountDownStartOffsetMinutes;
        public JsonArray bonuses = new JsonArray();
        public List<Question> questions = new ArrayList<>();
        /** By msisdn. */
        public Map<String, Player> players = new LinkedHashMap<>();
        public Map<String, State.Text> texts = new LinkedHashMap<>();
        public Map<String, State.Message> messages = new LinkedHashMap<>();
    }

    public static final class Question {
        public int id;
        public String fr;
        public String ar;
        public List<Answer> answers = new ArrayList<>();
    }

    public static final class Answer {
        public int answerReply;
        public String fr;
        public String ar;
        public boolean correct;
        public int points;
    }

    /** A line's quiz profile. */
    public static final class Player {
        /** The quiz auth code; null once unsubscribed. */
        public String authKey;
        /** "ACTIVE" or "UNSUBSCRIBED". */
        public String status;
        /** "fr" or "ar": the texts' language. */
        public String language;
        /** The account's language when language was last set, to follow its later changes. */
        public String accountLanguage;
        /** Epoch ms. */
        public long registrationDate;
        public long lastActive;
        public int totalPoints;
        public int weeklyPoints;
        public int totalQuestionsAnswered;
        public int dailyAnswered;
        public int dailyAnsweredSms;
        /** The day (ISO date) of the daily counters and the week (yyyy-Www) of weeklyPoints. */
        public String day;
        public String week;
        /** Index of the next question to ask; the id of the question asked and not yet answered. */
        public int next;
        public Integer pending;
    }

    private static final DateTimeFormatter PROJECT_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");

    private QuizApi() {
    }

    static void register(Backend backend) {
        State state = backend.state();
        backend.on("mobile/rest/quiz/register", (body, headers) -> subscribe(state, quiz(state), body, headers));
        backend.on("mobile/rest/quiz/profile/get", (body, headers) -> player(state, headers, QuizApi::profile));
        backend.on("mobile/rest/quiz/question/next", (body, headers) -> player(state, headers, QuizApi::nextQuestion));
        backend.on("mobile/rest/quiz/question/reply", (body, headers) -> player(state, headers,
                (q, who, p) -> reply(q, who, p, body)));
        backend.on("mobile/rest/quiz/logout", (body, headers) -> player(state, headers, QuizApi::unsubscribe));
        backend.on("mobile/rest/quiz/bonus/configuration/get", (body, headers) -> bonusConfiguration(quiz(state)));
    }

    private static Quiz quiz(State state) {
        return state.area("quiz", Quiz.class);
    }

    /** The quiz profile of msisdn, or null when the line never subscribed. */
    public static Player player(State state, String msisdn) {
        return quiz(state).players.get(State.msisdn(msisdn));
    }

    @FunctionalInterface
    private interface PlayerHandler {
        JsonObject handle(Quiz quiz, State.Subscriber who, Player player);
    }

    /** Checks the line (header msisdn) and its quiz auth code (header authKey), then answers. */
    private static JsonObject player(State state, Map<String, String> headers, PlayerHandler handler) {
        Quiz quiz = quiz(state);
        State.Subscriber who = state.subscriber(headers.get("msisdn"));
        Player player = who == null ? null : quiz.players.get(who.msisdn);
        String authKey = headers.get("authKey");
        if (player == null || player.authKey == null || !player.authKey.equals(authKey)) {
            return refusal(quiz, "notSubscribed", who == null ? "fr" : who.language);
        }
        today(quiz, who, player);
        player.lastActive = System.currentTimeMillis();
        return handler.handle(quiz, who, player);
    }

    // ---- subscription

    private static JsonObject subscribe(State state, Quiz quiz, JsonObject body, Map<String, String> headers) {
        String language = "ar".equals(State.str(body, "language")) ? "ar" : "fr";
        String msisdn = State.str(body, "msisdn");
        if (!state.checkToken(msisdn, headers.get("authKey"))) {
            return refusal(quiz, "sessionExpired", language);
        }
        State.Subscriber who = state.subscriber(msisdn);
        Player player = quiz.players.get(who.msisdn);
        if (player == null || !"ACTIVE".equals(player.status)) {
            if ("prepaid".equals(who.category)) {
                if (who.creditDa < quiz.subscriptionFeeDa) {
                    return refusal(quiz, "lowCredit", language, "credit", PaymentApi.da(who.creditDa),
                            "fee", PaymentApi.da(quiz.subscriptionFeeDa));
                }
                who.creditDa -= quiz.subscriptionFeeDa;
            }
            if (player == null) {
                player = new Player();
                quiz.players.put(who.msisdn, player);
            }
            player.authKey = State.hex(8);
            player.status = "ACTIVE";
            player.registrationDate = System.currentTimeMillis();
        }
        player.language = language;
        player.accountLanguage = who.language;
        today(quiz, who, player);
        player.lastActive = System.currentTimeMillis();
        JsonObject answer = success();
        answer.add("profile", profileJson(quiz, who, player));
        return answer;
    }

    private static JsonObject unsubscribe(Quiz quiz, State.Subscriber who, Player player) {
        player.status = "UNSUBSCRIBED";
        player.authKey = null;
        player.pending = null;
        JsonObject answer = success();
        answer.add("profile", profileJson(quiz, who, player));
        return answer;
    }

    private static JsonObject profile(Quiz quiz, State.Subscriber who, Player player) {
        JsonObject answer = success();
        answer.add("profile", profileJson(quiz, who, player));
        return answer;
    }

    // ---- questions

    private static JsonObject nextQuestion(Quiz quiz, State.Subscriber who, Player player) {
        if (player.dailyAnswered + player.dailyAnsweredSms >= quiz.questionLimit) {
            return refusal(quiz, "dailyLimit", player.language, "limit", quiz.questionLimit);
        }
        if (player.pending == null) {
            player.pending = quiz.questions.get(player.next % quiz.questions.size()).id;
            player.next++;
        }
        Question question = question(quiz, player.pending);
        boolean ar = "ar".equals(player.language);
        Answer right = null;
        JsonArray answers = new JsonArray();
        for (Answer a : question.answers) {
            JsonObject item = new JsonObject();
            item.addProperty("questionAnswerLocalizedText", ar ? a.ar : a.fr);
            item.addProperty("answerReply", a.answerReply);
            item.addProperty("correct", a.correct);
            item.addProperty("points", a.points);
            answers.add(item);
            if (a.correct) {
                right = a;
            }
        }
        JsonObject next = new JsonObject();
        next.addProperty("questionLocalizedText", ar ? question.ar : question.fr);
        next.add("answers", answers);
        String rightText = right == null ? "" : ar ? right.ar : right.fr;
        next.addProperty("correctReplyLocalizedText", text(quiz, "correctReply", ar, rightText));
        next.addProperty("wrongReplyLocalizedText", text(quiz, "wrongReply", ar, rightText));
        next.add("bonusId", null);
        JsonObject quizResponse = new JsonObject();
        quizResponse.add("nextQuestion", next);
        JsonObject answer = success();
        answer.add("quizResponse", quizResponse);
        answer.add("boosterPoints", new JsonArray());
        return answer;
    }

    /** {"answerReply": n} answers the question asked; a right answer earns its points. */
    private static JsonObject reply(Quiz quiz, State.Subscriber who, Player player, JsonObject body) {
        if (player.pending == null) {
            return refusal(quiz, "noQuestion", player.language);
        }
        if (player.dailyAnswered + player.dailyAnsweredSms >= quiz.questionLimit) {
            return refusal(quiz, "dailyLimit", player.language, "limit", quiz.questionLimit);
        }
        JsonElement reply = body.get("answerReply");
        Answer chosen = null;
        for (Answer a : question(quiz, player.pending).answers) {
            if (reply != null && reply.isJsonPrimitive() && String.valueOf(a.answerReply).equals(reply.getAsString())) {
                chosen = a;
            }
        }
        if (chosen == null) {
            return refusal(quiz, "unknownAnswer", player.language);
        }
        player.pending = null;
        player.dailyAnswered++;
        player.totalQuestionsAnswered++;
        if (chosen.correct) {
            player.totalPoints += chosen.points;
            player.weeklyPoints += chosen.points;
        }
        JsonObject quizResponse = new JsonObject();
        quizResponse.addProperty("lastQuestionResult", chosen.correct ? "CORRECT" : "WRONG");
        JsonObject answer = success();
        answer.add("quizResponse", quizResponse);
        answer.add("boosterPoints", new JsonArray());
        answer.add("profile", profileJson(quiz, who, player));
        return answer;
    }

    private static Question question(Quiz quiz, int id) {
        for (Question question : quiz.questions) {
            if (question.id == id) {
                return question;
            }
        }
        throw new IllegalStateException("no question " + id);
    }

    // ---- bonus configuration

    /** The operator's clock as "dd/MM/yyyy HH:mm:ss", with the configured bonuses. */
    private static JsonObject bonusConfiguration(Quiz quiz) {
        JsonObject answer = new JsonObject();
        answer.addProperty("projectTime", LocalDateTime.now(ZoneId.of(quiz.timeZone)).format(PROJECT_TIME));
        answer.add("bonuses", quiz.bonuses.deepCopy());
        answer.addProperty("bonusCountDownStartOffsetMinutes", quiz.bonusCountDownStartOffsetMinutes);
        return answer;
    }

    // ---- helpers

    /**
     * Starts the day's counters and the week's points again when the operator's day or week has
     * changed (a seeded player's start today), and follows a change of the account's language.
     */
    private static void today(Quiz quiz, State.Subscriber who, Player player) {
        LocalDate today = LocalDate.now(ZoneId.of(quiz.timeZone));
        String week = today.get(IsoFields.WEEK_BASED_YEAR) + "-W" + today.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        if (player.day != null && !player.day.equals(today.toString())) {
            player.dailyAnswered = 0;
            player.dailyAnsweredSms = 0;
        }
        if (player.week != null && !player.week.equals(week)) {
            player.weeklyPoints = 0;
        }
        player.day = today.toString();
        player.week = week;
        if (player.accountLanguage == null) {
            player.accountLanguage = who.language;
        } else if (!player.accountLanguage.equals(who.language)) {
            player.language = who.language;
            player.accountLanguage = who.language;
        }
    }

    private static JsonObject profileJson(Quiz quiz, State.Subscriber who, Player player) {
        JsonObject limits = new JsonObject();
        limits.addProperty("questionLimit", quiz.questionLimit);
        limits.addProperty("dailyQuestionsAnswered", player.dailyAnswered + player.dailyAnsweredSms);
        limits.addProperty("dailyQuestionsAnsweredSms", player.dailyAnsweredSms);
        JsonObject profile = new JsonObject();
        profile.addProperty("authKey", player.authKey);
        profile.addProperty("status", player.status);
        profile.addProperty("language", player.language);
        profile.addProperty("registrationDate", player.registrationDate);
        profile.addProperty("lastActive", player.lastActive);
        profile.addProperty("totalPoints", player.totalPoints);
        profile.addProperty("weeklyPoints", player.weeklyPoints);
        profile.addProperty("totalQuestionsAnswered", player.totalQuestionsAnswered);
        profile.addProperty("msisdn", Integer.parseInt(who.msisdn));
        profile.add("limits", limits);
        return profile;
    }

    private static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("responseCode", 0);
        return answer;
    }

    /** A refusal: the message's code as responseCode and its text in language, {name} filled in. */
    private static JsonObject refusal(Quiz quiz, String message, String language, Object... vars) {
        State.Message text = quiz.messages.get(message);
        String shown = "ar".equals(language) ? text.ar : text.fr;
        for (int i = 0; i + 1 < vars.length; i += 2) {
            shown = shown.replace("{" + vars[i] + "}", String.valueOf(vars[i + 1]));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("responseCode", Integer.parseInt(text.code));
        answer.addProperty("message", shown);
        return answer;
    }

    private static String text(Quiz quiz, String key, boolean ar, String answer) {
        State.Text text = quiz.texts.get(key);
        return (ar ? text.ar : text.fr).replace("{answer}", answer);
    }
}
