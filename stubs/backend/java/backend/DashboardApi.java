// Part of the stand-in of the operator's backend (stubs/backend): the dashboard and push messages.
// The dashboard of the signed-in line (its credit, data balance and active bundles as they stand
// in the shared State, what it may transfer, the bill cycle, and the bundles of bundles.json the
// dashboard offers to the line's category), the language of the account, and the push-messaging
// side: the device's messaging token, the events the app reports about a message (received,
// clicked, bought, cancelled) and the purchase of a bundle a message offered (the price comes off
// the credit and the bundle becomes active, or the refusal says why). State: data/dashboard.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DashboardApi {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** data/dashboard.json, then what the app reported. */
    public static final class Dashboard {
        Map<String, State.Text> names = new LinkedHashMap<>();
        Map<String, State.Text> sections = new LinkedHashMap<>();
        Map<String, List<String>> featured = new LinkedHashMap<>();
        List<String> notificationBundles = new ArrayList<>();
        /** Device id -> the messaging token it sent last. */
        public Map<String, Token> tokens = new LinkedHashMap<>();
        public List<Event> events = new ArrayList<>();
        public List<Purchase> purchases = new ArrayList<>();
        Map<String, State.Message> messages = new LinkedHashMap<>();
    }

    public static final class Token {
        public String token;
        /** The signed-in line, or null when none was. */
        public String msisdn;
        public String deviceName;
    }

    /** One event the app reported about a push message. */
    public static final class Event {
        public String msisdn;
        public String deviceId;
        public String campaignId;
        public String notificationId;
        public String messageType;
        public String eventName;
        public String sectionId;
        public String status;
        public String notificationPayload;
        public long actionDate;
    }

    /** A bundle bought from a push message. */
    public static final class Purchase {
        public String msisdn;
        public String bundleCode;
        public String campaignId;
        public String notificationId;
        public int price;
    }

    private DashboardApi() {
    }

    static void register(Backend backend) {
        State state = backend.state();
        backend.on("mobile/rest/dashboard/get", (body, headers) -> dashboard(state, body));
        backend.on("mobile/rest/account/language/update", (body, headers) -> language(state, body));
        backend.on("mobile/rest/notifications/token/refresh", (body, headers) -> token(state, body));
        backend.on("mobile/rest/notifications/events/log", (body, headers) -> events(state, body));
        backend.on("mobile/rest/bundles/notification/purchase", (body, headers) -> notificationPurchase(state, body));
    }

    public static Dashboard data(State state) {
        return state.area("dashboard", Dashboard.class);
    }

    // ---- the dashboard

    /** Balances and active bundles of the line, what it may transfer, and the bundles offered. */
    private static JsonObject dashboard(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        Dashboard data = data(state);
        JsonArray credit = new JsonArray();
        credit.add(balance("CREDIT_TOTAL", data.names.get("credit"), BundleApi.da(subscriber.creditDa)));
        JsonArray internet = new JsonArray();
        JsonArray minutes = new JsonArray();
        for (State.Bundle bundle : subscriber.bundles) {
            if (bundle.expires != null && LocalDate.parse(bundle.expires).isBefore(LocalDate.now())) {
                continue;
            }
            if ("voice".equals(bundle.kind) || "sms".equals(bundle.kind)) {
                minutes.add(bundle(bundle));
            } else {
                internet.add(bundle(bundle));
            }
        }
        if (subscriber.dataMo > 0) {
            internet.add(balance("DATA_BALANCE", data.names.get("data"), BundleApi.mb(subscriber.dataMo)));
        }
        JsonArray transfer = new JsonArray();
        transfer.add(balance("CREDIT_TO_TRANSFER", data.names.get("creditToTransfer"), BundleApi.da(subscriber.creditDa)));
        transfer.add(balance("DATA_TO_TRANSFER", data.names.get("dataToTransfer"),
                BundleApi.mb(BundleApi.transferableDataMo(subscriber))));
        JsonObject details = new JsonObject();
        details.add("creditBundleList", credit);
        details.add("internetBundleList", internet);
        details.add("minutesBundleList", minutes);
        details.add("transferBundleList", transfer);

        JsonObject answer = answer(state, true, "ok", body);
        answer.add("newDashboardDetails", details);
        answer.add("dashboardVoiceBundleList", offers(state, subscriber, "voice"));
        answer.add("dashboardInternetBundleList", offers(state, subscriber, "internet"));
        answer.add("dashboardMixBundleList", offers(state, subscriber, "mixed"));
        for (String section : new String[] {"voice", "internet", "mixed"}) {
            State.Text title = data.sections.get(section);
            String key = "mixed".equals(section) ? "Mix" : Character.toUpperCase(section.charAt(0)) + section.substring(1);
            answer.addProperty("title" + key + "SectionFr", title.fr);
            answer.addProperty("title" + key + "SectionAr", title.ar);
        }
        LocalDate from = LocalDate.now().withDayOfMonth(1);
        LocalDate to = from.plusMonths(1).minusDays(1);
        answer.addProperty("billCycleFromFr", SHOWN.format(from));
        answer.addProperty("billCycleFromAr", SHOWN.format(from));
        answer.addProperty("billCycleToFr", SHOWN.format(to));
        answer.addProperty("billCycleToAr", SHOWN.format(to));
        answer.addProperty("isRamadan", state.account.ramadan);
        answer.addProperty("isEligibleForKTM", false);
        return answer;
    }

    /** A balance row (credit, data outside bundles, what may be transferred). */
    private static JsonObject balance(String code, State.Text name, String amount) {
        JsonObject row = row(code, name.fr, name.ar);
        row.addProperty("remainingAmount", amount);
        row.addProperty("remainingAmountAr", amount);
        row.addProperty("totalAmount", "");
        row.addProperty("displayValidaty", false);
        row.addProperty("displayGadget", false);
        return row;
    }

    /** An active bundle: what is left of it, of how much, and until when. */
    private static JsonObject bundle(State.Bundle bundle) {
        JsonObject row = row(bundle.code, bundle.nameFr, bundle.nameAr);
        boolean sms = "sms".equals(bundle.kind);
        row.addProperty("remainingAmount", BundleApi.mb(bundle.remaining) + (sms ? " SMS" : ""));
        row.addProperty("remainingAmountAr", BundleApi.mb(bundle.remaining) + (sms ? " رسالة" : ""));
        row.addProperty("totalAmount", BundleApi.mb(bundle.total));
        row.addProperty("displayGadget", !sms);
        row.addProperty("displayValidaty", bundle.expires != null);
        if (bundle.expires != null) {
            LocalDate expires = LocalDate.parse(bundle.expires);
            row.addProperty("validatyDate", bundle.expires);
            row.addProperty("validatyDateFr", "au " + SHOWN.format(expires));
            row.addProperty("validatyDateAr", "إلى غاية " + SHOWN.format(expires));
        }
        return row;
    }

    private static JsonObject row(String code, String nameFr, String nameAr) {
        JsonObject row = new JsonObject();
        row.addProperty("code", code);
        row.addProperty("nameFr", nameFr);
        row.addProperty("nameAr", nameAr);
        row.addProperty("displayUnit", true);
        row.addProperty("category", "");
        row.addProperty("validatyDateFr", "");
        row.addProperty("validatyDateAr", "");
        return row;
    }

    /** The featured bundles of a section that are sold to the line's category. */
    private static JsonArray offers(State state, State.Subscriber subscriber, String section) {
        JsonArray offers = new JsonArray();
        for (String code : data(state).featured.getOrDefault(section, new ArrayList<>())) {
            BundleApi.Offer offer = BundleApi.offer(BundleApi.data(state), code);
            if (offer != null && offer.categories.contains(BundleApi.category(subscriber))) {
                offers.add(BundleApi.bundleJson(state, offer));
            }
        }
        return offers;
    }

    // ---- the account's language

    /** "fr" or "ar" becomes the account's language. */
    private static JsonObject language(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        String language = State.str(body, "language");
        if (!"fr".equals(language) && !"ar".equals(language)) {
            return answer(state, false, "unknownLanguage", body, "language", language);
        }
        subscriber.language = language;
        boolean arabic = "ar".equals(language);
        return answer(state, true, "languageChanged", body,
                "languageFr", arabic ? "arabe" : "français", "languageAr", arabic ? "العربية" : "الفرنسية");
    }

    // ---- push messages

    /** The device's messaging token, with the signed-in line when there is one. */
    private static JsonObject token(State state, JsonObject body) {
        String msisdn = State.str(body, "msisdn");
        if (State.str(body, "accessToken") != null && state.authorize(body) == null) {
            return state.unauthorized(body);
        }
        String value = State.str(body, "firebaseToken");
        if (value == null || value.trim().isEmpty()) {
            return eventAnswer(state, "noToken", body);
        }
        Token token = new Token();
        token.token = value;
        token.msisdn = State.str(body, "accessToken") == null ? null : State.msisdn(msisdn);
        token.deviceName = State.str(body, "deviceName");
        data(state).tokens.put(State.str(body, "deviceId"), token);
        return eventAnswer(state, "tokenSaved", body);
    }

    /** The events of one message (received, clicked, a purchase's outcome), each kept. */
    private static JsonObject events(State state, JsonObject body) {
        State.Subscriber subscriber = null;
        if (State.str(body, "accessToken") != null) {
            subscriber = state.authorize(body);
            if (subscriber == null) {
                return state.unauthorized(body);
            }
        }
        JsonElement list = body.get("events");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return eventAnswer(state, "noEvents", body);
        }
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            Event event = new Event();
            event.msisdn = subscriber == null ? null : subscriber.msisdn;
            event.deviceId = State.str(body, "deviceId");
            event.campaignId = State.str(body, "campaignId");
            event.notificationId = State.str(body, "notificationId");
            event.messageType = State.str(body, "messageType");
            event.eventName = State.str(item, "eventName");
            event.sectionId = State.str(item, "sectionId");
            event.status = State.str(item, "status");
            event.notificationPayload = State.str(item, "notificationPayload");
            String date = State.str(item, "actionDate");
            event.actionDate = date == null ? 0 : Long.parseLong(date);
            data(state).events.add(event);
        }
        return eventAnswer(state, "eventsLogged", body, "count", list.getAsJsonArray().size());
    }

    /**
     * Buys the bundle a push message offered: it must be one the messages may offer and be sold
     * to the line's category, and the credit must cover its price.
     */
    private static JsonObject notificationPurchase(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        String code = State.str(body, "bundleCode");
        BundleApi.Offer offer = BundleApi.offer(BundleApi.data(state), code);
        if (offer == null || !data(state).notificationBundles.contains(offer.code)) {
            return answer(state, false, "notOffered", body);
        }
        if (!offer.categories.contains(BundleApi.category(subscriber))) {
            return answer(state, false, "notForYourLine", body, "name", offer.descriptionFr, "nameAr", offer.descriptionAr);
        }
        if (subscriber.creditDa < offer.price) {
            return answer(state, false, "notEnoughCredit", body, "name", offer.descriptionFr, "nameAr",
                    offer.descriptionAr, "price", offer.price, "credit", BundleApi.da(subscriber.creditDa));
        }
        subscriber.creditDa -= offer.price;
        BundleApi.activate(subscriber.bundles, offer.code, offer.descriptionFr, offer.descriptionAr, offer.kind, offer.total,
                offer.unit, offer.validity);
        Purchase purchase = new Purchase();
        purchase.msisdn = subscriber.msisdn;
        purchase.bundleCode = offer.code;
        purchase.campaignId = State.str(body, "campaignId");
        purchase.notificationId = State.str(body, "notificationId");
        purchase.price = offer.price;
        data(state).purchases.add(purchase);
        return answer(state, true, "bundleBought", body, "name", offer.descriptionFr, "nameAr", offer.descriptionAr,
                "credit", BundleApi.da(subscriber.creditDa));
    }

    // ---- answers

    /** As State.answer, with this area's messages. */
    private static JsonObject answer(State state, boolean success, String message, JsonObject request, Object... vars) {
        return State.answer(data(state).messages, "dashboard.json", success, message, request, vars);
    }

    /** An event-log answer: the code and texts at the top level, as EventLogResponse reads them. */
    private static JsonObject eventAnswer(State state, String message, JsonObject request, Object... vars) {
        State.Message text = message(state, message);
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", "200".equals(text.code) ? "1" : "0");
        answer.addProperty("responseCode", Integer.parseInt(text.code));
        answer.addProperty("responseMsgFr", State.fill(text.fr, vars));
        answer.addProperty("responseMsgAr", State.fill(text.ar, vars));
        return answer;
    }

    private static State.Message message(State state, String message) {
        State.Message text = data(state).messages.get(message);
        if (text == null) {
            throw new IllegalStateException("no message " + message + " in dashboard.json");
        }
        return text;
    }
}
