// Part of the stand-in of the operator's backend (stubs/backend): the account endpoints. App
// version check (rule of account.json), SMS codes for sign-in / registration and for a password
// reset, their confirmation (creates the subscriber, sets or changes the password), login by
// password or after an SMS code (issues the access token), the secret questions, the full
// registration form (creates the subscriber), and the dashboard header (offer and PUK of the
// signed-in subscriber). Every answer comes from the State and the request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

final class AccountApi {

    /** The rule the app's screens hold passwords to: 8 characters or more, letters and digits. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,}$");

    private static final String REGISTER = "register";
    private static final String PASSWORD_RESET = "password";

    private AccountApi() {
    }

    static void register(Backend backend) {
        State state = backend.state();
        backend.on("mobile/rest/app/version/check", (body, headers) -> appVersion(state, body));
        backend.on("mobile/rest/auth/register", (body, headers) -> sendRegisterCode(state, body));
        backend.on("mobile/rest/auth/password/change", (body, headers) -> sendPasswordCode(state, body));
        backend.on("mobile/rest/auth/register/confirm", (body, headers) -> confirm(state, body, REGISTER));
        backend.on("mobile/rest/auth/password/confirm", (body, headers) -> confirm(state, body, PASSWORD_RESET));
        backend.on("mobile/rest/auth/login", (body, headers) -> login(state, body));
        backend.on("mobile/rest/auth/secretQuestions/get", (body, headers) -> secretQuestions(state, body));
        backend.on("mobile/rest/auth/register/profile", (body, headers) -> registerProfile(state, body));
        backend.on("mobile/rest/dashboard/header/get", (body, headers) -> dashboardHeader(state, body));
    }

    /** Up to date: success; from oldestAllowed to current: "202"; older: "303". */
    private static JsonObject appVersion(State state, JsonObject body) {
        int version;
        try {
            version = Integer.parseInt(State.str(body, "appVersion").trim());
        } catch (RuntimeException e) {
            return state.answer(false, "badRequest", body);
        }
        State.AppVersionRule rule = state.account.appVersion;
        if (version >= rule.current) {
            return state.answer(true, "appUpToDate", body);
        }
        if (version >= rule.oldestAllowed) {
            return state.answer(false, "appUpdateAvailable", body, "version", rule.current);
        }
        return state.answer(false, "appUpdateRequired", body, "version", rule.current);
    }

    /** A code to any mobile number (sign-in, or sign-up of a number without an account yet). */
    private static JsonObject sendRegisterCode(State state, JsonObject body) {
        String msisdn = State.msisdn(State.str(body, "msisdn"));
        if (!State.isMobile(msisdn)) {
            return registered(invalidNumber(state, body, msisdn), false);
        }
        state.sendSmsCode(msisdn, REGISTER);
        return registered(state.answer(true, "codeSent", body, "msisdn", msisdn), state.subscriber(msisdn) != null);
    }

    private static JsonObject invalidNumber(State state, JsonObject body, String msisdn) {
        return state.answer(false, "invalidMsisdn", body, "msisdn", msisdn == null ? "" : msisdn);
    }

    private static JsonObject registered(JsonObject answer, boolean registered) {
        answer.addProperty("isRegistered", registered ? "1" : "0");
        return answer;
    }

    /** A code to reset the password of a subscriber. */
    private static JsonObject sendPasswordCode(State state, JsonObject body) {
        String msisdn = State.msisdn(State.str(body, "msisdn"));
        if (!State.isMobile(msisdn)) {
            return invalidNumber(state, body, msisdn);
        }
        if (state.subscriber(msisdn) == null) {
            return state.answer(false, "notRegistered", body, "msisdn", msisdn);
        }
        state.sendSmsCode(msisdn, PASSWORD_RESET);
        return state.answer(true, "codeSent", body, "msisdn", msisdn);
    }

    /**
     * The code sent for purpose, with the new password twice (encrypted; empty when signing in by
     * code). Registration creates the subscriber if need be and sets the password when one is
     * given; a reset needs one. The code is used up and a one-time accessToken is given for the
     * login that follows.
     */
    private static JsonObject confirm(State state, JsonObject body, String purpose) {
        String msisdn = State.msisdn(State.str(body, "msisdn"));
        if (!State.isMobile(msisdn)) {
            return invalidNumber(state, body, msisdn);
        }
        State.Subscriber subscriber = state.subscriber(msisdn);
        if (PASSWORD_RESET.equals(purpose) && subscriber == null) {
            return state.answer(false, "notRegistered", body, "msisdn", msisdn);
        }
        State.CodeCheck check = state.checkSmsCode(msisdn, purpose, State.str(body, "pin"));
        if (check == State.CodeCheck.NONE) {
            return state.answer(false, "codeExpired", body);
        }
        if (check == State.CodeCheck.WRONG) {
            return state.answer(false, "wrongCode", body);
        }
        String password = state.decryptPassword(State.str(body, "password"));
        String confirmation = state.decryptPassword(State.str(body, "passwordConfirmation"));
        boolean newPassword = password != null && !password.isEmpty();
        if (PASSWORD_RESET.equals(purpose) && !newPassword) {
            return state.answer(false, "passwordRequired", body);
        }
        if (newPassword && !password.equals(confirmation)) {
            return state.answer(false, "passwordMismatch", body);
        }
        if (newPassword && !PASSWORD.matcher(password).matches()) {
            return state.answer(false, "weakPassword", body);
        }
        state.useSmsCode(msisdn);
        boolean created = subscriber == null;
        if (created) {
            subscriber = state.newSubscriber(msisdn);
        }
        if (newPassword) {
            subscriber.password = password;
        }
        String message = PASSWORD_RESET.equals(purpose) ? "passwordChanged"
                : created || newPassword ? "registerConfirmed" : "numberConfirmed";
        JsonObject answer = state.answer(true, message, body);
        answer.addProperty("accessToken", state.issueTicket(msisdn));
        return answer;
    }

    /**
     * By password (encrypted), or after an SMS code with the accessToken that confirmation gave.
     * Success issues the access token of the later calls, inside userInfo.
     */
    private static JsonObject login(State state, JsonObject body) {
        String msisdn = State.msisdn(State.str(body, "msisdn"));
        State.Subscriber subscriber = state.subscriber(msisdn);
        String ticket = State.str(body, "accessToken");
        if (ticket != null && !ticket.isEmpty()) {
            if (subscriber == null || !state.takeTicket(msisdn, ticket)) {
                return state.answer(false, "verificationExpired", body);
            }
        } else {
            if (subscriber == null) {
                return state.answer(false, "wrongCredentials", body);
            }
            if (subscriber.password == null) {
                return state.answer(false, "noPassword", body);
            }
            if (!state.passwordMatches(subscriber, State.str(body, "password"))) {
                return state.answer(false, "wrongCredentials", body);
            }
        }
        JsonObject answer = state.answer(true, "loginOk", body);
        answer.add("userInfo", userInfo(subscriber, state.issueToken(msisdn)));
        answer.addProperty("isNoujoumEligible", subscriber.noujoumEligible);
        answer.addProperty("isRamadan", state.account.ramadan);
        return answer;
    }

    /** UserInfo as the app reads it. */
    private static JsonObject userInfo(State.Subscriber subscriber, String token) {
        JsonObject user = new JsonObject();
        user.addProperty("msisdn", subscriber.msisdn);
        user.addProperty("accessToken", token);
        user.addProperty("firstName", subscriber.firstName);
        user.addProperty("lastName", subscriber.lastName);
        user.addProperty("email", subscriber.email);
        user.addProperty("category", subscriber.category);
        user.addProperty("userType", subscriber.userType);
        user.addProperty("isB2BAdmin", subscriber.isB2BAdmin);
        user.addProperty("tmCode", subscriber.tmCode);
        user.addProperty("providerId", subscriber.providerId);
        user.addProperty("isXfile", subscriber.isXfiles());
        user.addProperty("paymentDisabled", subscriber.paymentDisabled);
        if (subscriber.paymentPopup != null) {
            user.addProperty("paymentPopoupMessageFr", subscriber.paymentPopup.fr);
            user.addProperty("paymentPopoupMessageAr", subscriber.paymentPopup.ar);
        }
        user.addProperty("showPopup", subscriber.popup != null);
        if (subscriber.popup != null) {
            user.addProperty("popoupMessageFr", subscriber.popup.fr);
            user.addProperty("popoupMessageAr", subscriber.popup.ar);
        }
        user.addProperty("isNoujoumEligible", subscriber.noujoumEligible);
        return user;
    }

    private static JsonObject secretQuestions(State state, JsonObject body) {
        JsonObject answer = state.answer(true, "ok", body);
        answer.add("secretQuestions", Backend.GSON.toJsonTree(state.account.secretQuestions));
        return answer;
    }

    /** The full registration form: creates the subscriber (no password yet: sign-in by SMS code). */
    private static JsonObject registerProfile(State state, JsonObject body) {
        String msisdn = State.msisdn(State.str(body, "msisdn"));
        if (!State.isMobile(msisdn)) {
            return invalidNumber(state, body, msisdn);
        }
        if (state.subscriber(msisdn) != null) {
            return state.answer(false, "alreadyRegistered", body, "msisdn", msisdn);
        }
        String firstName = trimmed(State.str(body, "firstName"));
        String lastName = trimmed(State.str(body, "lastName"));
        String email = trimmed(State.str(body, "email"));
        if (firstName == null || lastName == null || email == null) {
            return state.answer(false, "missingField", body);
        }
        String questionCode = State.str(body, "questionCode");
        boolean knownQuestion = false;
        for (State.SecretQuestion question : state.account.secretQuestions) {
            knownQuestion |= question.code.equals(questionCode);
        }
        String answerText = trimmed(State.str(body, "answer"));
        if (!knownQuestion || answerText == null) {
            return state.answer(false, "unknownQuestion", body);
        }
        State.Subscriber subscriber = state.newSubscriber(msisdn);
        subscriber.firstName = firstName;
        subscriber.lastName = lastName;
        subscriber.email = email;
        subscriber.address = trimmed(State.str(body, "address"));
        subscriber.social = trimmed(State.str(body, "social"));
        subscriber.questionCode = questionCode;
        subscriber.answer = answerText;
        return state.answer(true, "profileRegistered", body, "firstName", firstName);
    }

    private static String trimmed(String text) {
        return text == null || text.trim().isEmpty() ? null : text.trim();
    }

    /** The header of the signed-in subscriber's dashboard: offer names and rate plan, PUK. */
    private static JsonObject dashboardHeader(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        State.Offer offer = state.offer(subscriber);
        JsonObject lineInfo = new JsonObject();
        lineInfo.addProperty("offerName", offer == null ? subscriber.offer : offer.name);
        lineInfo.addProperty("offerNameFr", offer == null ? subscriber.offer : offer.nameFr);
        lineInfo.addProperty("offerNameAr", offer == null ? subscriber.offer : offer.nameAr);
        lineInfo.add("ratePlanCategoriesList", offer == null ? new JsonArray() : offer.ratePlanCategories.deepCopy());
        JsonObject personalInfo = new JsonObject();
        personalInfo.addProperty("puk", subscriber.puk);
        JsonObject header = new JsonObject();
        header.add("lineInfo", lineInfo);
        header.add("personalInfo", personalInfo);
        JsonObject answer = state.answer(true, "ok", body);
        answer.add("dashboardHeader", header);
        return answer;
    }
}
