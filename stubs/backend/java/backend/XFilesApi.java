// Part of the stand-in of the operator's backend (stubs/backend): the xfiles customer line. The
// landing page's dashboard (credit, minutes and internet of the shared subscriber plus the line's
// bonuses, with their detail lists), the recharge profiles (list, active one, change), the family
// numbers (slots, add), the recharge history, the services page, the applications strip, and the
// bundles the "Forfaits" tab sells with their purchase (paid from the credit; the bundle joins the
// subscriber's bundles). Every answer comes from the State, this area's state (data/xfiles.json)
// and the request; each call needs the access token of an xfiles subscriber. The images those
// answers name are served here too (GET), under this stand-in's base URL: data/xfiles-image.png.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class XFilesApi {

    /** data/xfiles.json. */
    static final class XFiles {
        List<Profile> profiles = new ArrayList<>();
        FriendsLimit friendsLimit = new FriendsLimit();
        Map<String, Line> lines = new LinkedHashMap<>();
        Map<String, List<Offer>> offers = new LinkedHashMap<>();
        List<Service> services = new ArrayList<>();
        List<JsonObject> content = new ArrayList<>();
        Map<String, State.Text> texts = new LinkedHashMap<>();
        Map<String, State.Message> messages = new LinkedHashMap<>();
        /** How many times each path was asked, for the calls' effects on the operator's side. */
        transient Map<String, Integer> calls = new LinkedHashMap<>();
    }

    static final class Profile {
        String profileId;
        String profileFr;
        String profileAr;
    }

    static final class FriendsLimit {
        int standard = 2;
        List<Integer> oneFriendProviders = new ArrayList<>();
    }

    /** One xfiles line's own state. */
    static final class Line {
        String profile;
        /** Family numbers in their slots; a free slot is "". */
        List<String> friends = new ArrayList<>();
        List<Balance> credits = new ArrayList<>();
        List<Balance> minutes = new ArrayList<>();
        List<Balance> internet = new ArrayList<>();
        List<Recharge> recharges = new ArrayList<>();
    }

    /** A bonus balance of the line (DA, min or MB). */
    static final class Balance {
        String code;
        String nameFr;
        String nameAr;
        double total;
        double remaining;
        int daysLeft;
        String iconType;
    }

    static final class Recharge {
        int amountDa;
        boolean free;
        int daysAgo;
    }

    /** A bundle on sale and what it grants. */
    static final class Offer {
        String bundleCode;
        String descriptionFr;
        String descriptionAr;
        int price;
        String amount;
        /** Days; below zero, hours. */
        int validity;
        double internetMo;
        double minutes;
        double creditDa;
        boolean ramadan;
        boolean once;
        String backgroundImagePath;
    }

    static final class Service {
        String serviceCode;
        int serviceId;
        String serviceName;
        String servicePrice;
        String serviceDescription;
        String serviceNameAr;
        String servicePriceAr;
        String serviceDescriptionAr;
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter DAY_AR = DateTimeFormatter.ofPattern("yyyy/MM/dd");

    private XFilesApi() {
    }

    static void register(Backend backend) {
        State state = backend.state();
        on(backend, "mobile/rest/xfiles/dashboard/get", (body, line, who, x) -> dashboard(x, body, who, line));
        on(backend, "mobile/rest/xfiles/profiles/get", (body, line, who, x) -> profiles(x, body));
        on(backend, "mobile/rest/xfiles/profiles/active/get", (body, line, who, x) -> activeProfile(x, body, line));
        on(backend, "mobile/rest/xfiles/profiles/active/set", (body, line, who, x) -> setProfile(x, body, line));
        on(backend, "mobile/rest/xfiles/friends/get", (body, line, who, x) -> friends(x, body, who, line));
        on(backend, "mobile/rest/xfiles/friends/add", (body, line, who, x) -> addFriend(x, body, who, line));
        on(backend, "mobile/rest/xfiles/history/get", (body, line, who, x) -> history(x, body, line));
        on(backend, "mobile/rest/xfiles/services/get", (body, line, who, x) -> services(x, body));
        on(backend, "mobile/rest/xfiles/content/get", (body, line, who, x) -> content(backend, x, body));
        on(backend, "mobile/rest/xfiles/bundles/get", (body, line, who, x) -> offers(backend, x, body, who));
        on(backend, "mobile/rest/xfiles/bundles/purchase", (body, line, who, x) -> purchase(state, x, body, who, line));
        // The images the answers name (paths under this stand-in's base URL): one placeholder.
        XFiles x = state.area("xfiles", XFiles.class);
        Set<String> images = new HashSet<>();
        x.content.forEach(item -> images.add(item.get("imageUrl").getAsString()));
        x.offers.values().forEach(family -> family.forEach(offer -> images.add(offer.backgroundImagePath)));
        images.remove(null);
        for (String image : images) {
            backend.page(image, (body, headers) ->
                    new Backend.Reply(200, "image/png", Files.readAllBytes(state.dataDir().resolve("xfiles-image.png"))));
        }
    }

    @FunctionalInterface
    private interface LineHandler {
        Object handle(JsonObject body, Line line, State.Subscriber who, XFiles x) throws Exception;
    }

    /** Counts the call, checks the access token and the line's type, then answers. */
    private static void on(Backend backend, String path, LineHandler handler) {
        State state = backend.state();
        backend.on(path, (body, headers) -> {
            XFiles x = state.area("xfiles", XFiles.class);
            x.calls.merge(path, 1, Integer::sum);
            State.Subscriber who = state.authorize(body);
            if (who == null) {
                return state.unauthorized(body);
            }
            if (!who.isXfiles()) {
                return answer(x, false, "notXfiles", body);
            }
            return handler.handle(body, line(x, who), who, x);
        });
    }

    /** The number of times the path (as in ApiEndPoint) was asked of this stand-in. */
    public static int calls(State state, String path) {
        XFiles x = state.area("xfiles", XFiles.class);
        return x.calls.getOrDefault(path, 0);
    }

    /** The line's family numbers in their slots ("" for a free one), or null before its first call. */
    public static List<String> friends(State state, String msisdn) {
        Line line = state.area("xfiles", XFiles.class).lines.get(State.msisdn(msisdn));
        return line == null ? null : new ArrayList<>(line.friends);
    }

    /** The id of the line's recharge profile, or null before its first call. */
    public static String profile(State state, String msisdn) {
        Line line = state.area("xfiles", XFiles.class).lines.get(State.msisdn(msisdn));
        return line == null ? null : line.profile;
    }

    /** The line's state, made on the first call of an xfiles subscriber the data file lacks. */
    private static Line line(XFiles x, State.Subscriber who) {
        Line line = x.lines.get(who.msisdn);
        if (line == null) {
            line = new Line();
            line.profile = x.profiles.isEmpty() ? null : x.profiles.get(0).profileId;
            x.lines.put(who.msisdn, line);
        }
        int slots = friendSlots(x, who);
        while (line.friends.size() < slots) {
            line.friends.add("");
        }
        return line;
    }

    private static int friendSlots(XFiles x, State.Subscriber who) {
        return x.friendsLimit.oneFriendProviders.contains(who.providerId) ? 1 : x.friendsLimit.standard;
    }

    // ---- dashboard

    private static JsonObject dashboard(XFiles x, JsonObject body, State.Subscriber who, Line line) {
        JsonArray credits = new JsonArray();
        credits.add(item("XFILES_CREDIT_MAIN", text(x, "mainCredit", false), text(x, "mainCredit", true),
                null, who.creditDa, null, null, false));
        double credit = who.creditDa;
        JsonArray minutes = new JsonArray();
        double minutesTotal = 0;
        JsonArray internet = new JsonArray();
        internet.add(item("XFILES_DATA_MAIN", text(x, "mainInternet", false), text(x, "mainInternet", true),
                null, who.dataMo, null, null, false));
        double internetTotal = who.dataMo;
        for (State.Bundle bundle : who.bundles) {
            JsonObject item = item(bundle.code, bundle.nameFr, bundle.nameAr, bundle.total, bundle.remaining,
                    bundle.expires == null ? null : LocalDate.parse(bundle.expires), null, true);
            if ("DA".equals(bundle.unit)) {
                credits.add(item);
                credit += bundle.remaining;
            } else if ("min".equals(bundle.unit)) {
                minutes.add(item);
                minutesTotal += bundle.remaining;
            } else if ("Mo".equals(bundle.unit)) {
                internet.add(item);
                internetTotal += bundle.remaining;
            }
        }
        for (Balance balance : line.credits) {
            credits.add(item(balance));
            credit += balance.remaining;
        }
        for (Balance balance : line.minutes) {
            minutes.add(item(balance));
            minutesTotal += balance.remaining;
        }
        for (Balance balance : line.internet) {
            internet.add(item(balance));
            internetTotal += balance.remaining;
        }
        JsonObject answer = answer(x, true, "ok", body);
        answer.addProperty("creditTotal", number(credit));
        answer.addProperty("creditTotalLabelFr", text(x, "credit", false));
        answer.addProperty("creditTotalLabelAr", text(x, "credit", true));
        answer.addProperty("minutesTotal", number(minutesTotal));
        answer.addProperty("minutesTotalLabelFr", text(x, "minutes", false));
        answer.addProperty("minutesTotalLabelAr", text(x, "minutes", true));
        answer.addProperty("internetTotal", number(internetTotal));
        answer.addProperty("internetTotalLabelFr", text(x, "internet", false));
        answer.addProperty("internetTotalLabelAr", text(x, "internet", true));
        answer.add("creditBundleList", credits);
        answer.add("minutesBundleList", minutes);
        answer.add("internetBundleList", internet);
        return answer;
    }

    private static JsonObject item(Balance balance) {
        return item(balance.code, balance.nameFr, balance.nameAr, balance.total, balance.remaining,
                LocalDate.now().plusDays(balance.daysLeft), balance.iconType, true);
    }

    /** One entry of a detail list: a total (null for none) draws the gauge, an end date shows. */
    private static JsonObject item(String code, String nameFr, String nameAr, Double total, double remaining,
                                   LocalDate until, String iconType, boolean gauge) {
        JsonObject item = new JsonObject();
        item.addProperty("code", code);
        item.addProperty("nameFr", nameFr);
        item.addProperty("nameAr", nameAr);
        item.addProperty("category", code);
        item.addProperty("remainingAmount", number(remaining));
        item.addProperty("remainingAmountAr", number(remaining));
        item.addProperty("totalAmount", total == null ? "" : number(total));
        item.addProperty("displayGadget", gauge && total != null);
        item.addProperty("displayUnit", true);
        item.addProperty("displayValidaty", until != null);
        if (until != null) {
            item.addProperty("validatyDate", until.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            item.addProperty("validatyDateFr", until.format(DAY));
            item.addProperty("validatyDateAr", until.format(DAY_AR));
        }
        if (iconType != null) {
            item.addProperty("iconType", iconType);
        }
        return item;
    }

    // ---- profiles

    private static JsonObject profiles(XFiles x, JsonObject body) {
        JsonObject answer = answer(x, true, "ok", body);
        answer.add("rechargementProfiles", Backend.GSON.toJsonTree(x.profiles));
        return answer;
    }

    private static JsonObject activeProfile(XFiles x, JsonObject body, Line line) {
        JsonObject answer = answer(x, true, "ok", body);
        answer.add("rechargementProfile", Backend.GSON.toJsonTree(profile(x, line.profile)));
        return answer;
    }

    private static JsonObject setProfile(XFiles x, JsonObject body, Line line) {
        Profile wanted = profile(x, State.str(body, "profileId"));
        JsonObject answer;
        if (wanted == null) {
            answer = answer(x, false, "unknownProfile", body);
        } else if (wanted.profileId.equals(line.profile)) {
            answer = answer(x, false, "sameProfile", body, "name", name(wanted, body));
        } else {
            line.profile = wanted.profileId;
            answer = answer(x, true, "profileChanged", body, "name", name(wanted, body));
        }
        answer.addProperty("changeProfileResult", answer.get("isSuccess").getAsString().equals("1"));
        return answer;
    }

    private static Profile profile(XFiles x, String id) {
        for (Profile profile : x.profiles) {
            if (profile.profileId.equals(id)) {
                return profile;
            }
        }
        return null;
    }

    private static String name(Profile profile, JsonObject body) {
        return arabic(body) ? profile.profileAr : profile.profileFr;
    }

    // ---- family numbers

    private static JsonObject friends(XFiles x, JsonObject body, State.Subscriber who, Line line) {
        JsonObject answer = answer(x, true, "ok", body);
        JsonArray numbers = new JsonArray();
        line.friends.forEach(numbers::add);
        answer.add("fnfList", numbers);
        int slots = friendSlots(x, who);
        answer.addProperty("serviceDescriptionFr", text(x, "friendsDescription", false));
        answer.addProperty("serviceDescriptionAr", text(x, "friendsDescription", true));
        answer.addProperty("headerMessageFr", text(x, "friendsHeader", false));
        answer.addProperty("headerMessageAr", text(x, "friendsHeader", true));
        answer.addProperty("fnfLimitMessageFr", State.fill(text(x, "friendsLimit", false), "limit", slots));
        answer.addProperty("fnfLimitMessageAr", State.fill(text(x, "friendsLimit", true), "limit", slots));
        return answer;
    }

    /** A mobile number, not the line's own nor one it has, into the first free slot. */
    private static JsonObject addFriend(XFiles x, JsonObject body, State.Subscriber who, Line line) {
        String typed = State.str(body, "fnfMsisdn");
        String number = State.msisdn(typed);
        if (!State.isMobile(number)) {
            return answer(x, false, "friendInvalid", body, "fnf", typed == null ? "" : typed);
        }
        if (number.equals(who.msisdn)) {
            return answer(x, false, "friendOwn", body);
        }
        if (line.friends.contains(number)) {
            return answer(x, false, "friendTwice", body, "fnf", number);
        }
        int free = line.friends.indexOf("");
        if (free < 0) {
            return answer(x, false, "friendsFull", body, "limit", line.friends.size());
        }
        line.friends.set(free, number);
        return answer(x, true, "friendAdded", body, "fnf", number);
    }

    // ---- history, services, content

    /** The recharges, newest first; each counts 1 to 4 from the oldest (rechargeIndex). */
    private static JsonObject history(XFiles x, JsonObject body, Line line) {
        JsonArray recharges = new JsonArray();
        int count = line.recharges.size();
        for (Recharge recharge : line.recharges) {
            JsonObject item = new JsonObject();
            item.addProperty("rechargeIndex", (--count) % 4 + 1);
            String key = recharge.free ? "freeRecharge" : "recharge";
            item.addProperty("rechargementValueFr", State.fill(text(x, key, false), "amount", recharge.amountDa));
            item.addProperty("rechargementValueAr", State.fill(text(x, key, true), "amount", recharge.amountDa));
            LocalDate day = LocalDate.now().minusDays(recharge.daysAgo);
            item.addProperty("rechargementDate", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            item.addProperty("rechargementDateString", day.format(DAY));
            recharges.add(item);
        }
        JsonObject history = new JsonObject();
        history.add("xfilesRecharges", recharges);
        history.addProperty("historicalRechargementHTMLHeaderFr", text(x, "historyHeader", false));
        history.addProperty("historicalRechargementHTMLHeaderAr", text(x, "historyHeader", true));
        history.addProperty("historicalRechargeHTMLFooterFr", text(x, "historyFooter", false));
        history.addProperty("historicalRechargeHTMLFooterAr", text(x, "historyFooter", true));
        JsonObject answer = answer(x, true, "ok", body);
        answer.add("xfilesHistoricalRechargements", history);
        return answer;
    }

    private static JsonObject services(XFiles x, JsonObject body) {
        boolean ar = arabic(body);
        JsonArray list = new JsonArray();
        for (Service service : x.services) {
            JsonObject item = new JsonObject();
            item.addProperty("serviceCode", service.serviceCode);
            item.addProperty("serviceId", service.serviceId);
            item.addProperty("serviceName", ar ? service.serviceNameAr : service.serviceName);
            item.addProperty("servicePrice", ar ? service.servicePriceAr : service.servicePrice);
            item.addProperty("serviceDescription", ar ? service.serviceDescriptionAr : service.serviceDescription);
            item.addProperty("isActive", true);
            item.addProperty("hasURL", false);
            list.add(item);
        }
        JsonObject answer = answer(x, true, "ok", body);
        answer.add("servicesList", list);
        return answer;
    }

    private static JsonObject content(Backend backend, XFiles x, JsonObject body) {
        JsonObject answer = answer(x, true, "ok", body);
        JsonArray list = new JsonArray();
        for (JsonObject item : x.content) {
            JsonObject shown = item.deepCopy();
            shown.addProperty("imageUrl", backend.baseUrl() + item.get("imageUrl").getAsString());
            list.add(shown);
        }
        answer.add("contentList", list);
        return answer;
    }

    // ---- bundles

    /** The families the tab shows, with the offers this line can buy now. */
    private static JsonObject offers(Backend backend, XFiles x, JsonObject body, State.Subscriber who) {
        JsonObject families = new JsonObject();
        String[][] names = {
                {"internet", "xfilesInternetBundleList"}, {"voice", "xfilesVoiceBundleList"},
                {"smart", "xfilesSmartBundleList"}, {"magic", "xfiles1500BundleList"},
                {"miniRecharge", "xfilesMiniRechargeBundleList"}};
        for (String[] family : names) {
            JsonArray list = new JsonArray();
            for (Offer offer : x.offers.getOrDefault(family[0], new ArrayList<>())) {
                if (onSale(backend.state(), offer, who)) {
                    list.add(offer(backend, x, offer, family[0]));
                }
            }
            families.add(family[1], list);
        }
        JsonObject answer = answer(x, true, "ok", body);
        answer.add("xfilesActiviBundles", families);
        return answer;
    }

    private static boolean onSale(State state, Offer offer, State.Subscriber who) {
        if (offer.ramadan && !state.account.ramadan) {
            return false;
        }
        if (offer.once) {
            for (State.Bundle bundle : who.bundles) {
                if (bundle.code.equals(offer.bundleCode)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static JsonObject offer(Backend backend, XFiles x, Offer offer, String family) {
        JsonObject item = new JsonObject();
        item.addProperty("id", offer.bundleCode);
        item.addProperty("bundleCode", offer.bundleCode);
        item.addProperty("descriptionFr", offer.descriptionFr);
        item.addProperty("descriptionAr", offer.descriptionAr);
        item.addProperty("price", String.valueOf(offer.price));
        item.addProperty("amount", offer.amount);
        item.addProperty("validity", String.valueOf(offer.validity));
        item.addProperty("bundleType", family);
        item.addProperty("confirmationMsgFr", State.fill(text(x, "confirmPurchase", false), "name", offer.descriptionFr, "price", offer.price));
        item.addProperty("confirmationMsgAr", State.fill(text(x, "confirmPurchase", true), "name", offer.descriptionAr, "price", offer.price));
        item.addProperty("successMsgFr", State.fill(text(x, "activated", false), "name", offer.descriptionFr));
        item.addProperty("successMsgAr", State.fill(text(x, "activated", true), "name", offer.descriptionAr));
        if (offer.backgroundImagePath != null) {
            item.addProperty("backgroundImagePath", backend.baseUrl() + offer.backgroundImagePath);
        }
        return item;
    }

    /** Paid from the credit; the grants join the subscriber's bundles (a credit one as DA). */
    private static JsonObject purchase(State state, XFiles x, JsonObject body, State.Subscriber who, Line line) {
        String code = State.str(body, "bundleCode");
        Offer offer = null;
        for (List<Offer> family : x.offers.values()) {
            for (Offer candidate : family) {
                if (candidate.bundleCode.equals(code) && onSale(state, candidate, who)) {
                    offer = candidate;
                }
            }
        }
        if (offer == null) {
            return answer(x, false, "unknownBundle", body);
        }
        String name = arabic(body) ? offer.descriptionAr : offer.descriptionFr;
        if (who.creditDa < offer.price) {
            return answer(x, false, "insufficientCredit", body, "name", name, "price", offer.price,
                    "credit", number(who.creditDa));
        }
        who.creditDa -= offer.price;
        grant(who, offer, offer.internetMo, "data", "Mo");
        grant(who, offer, offer.minutes, "voice", "min");
        grant(who, offer, offer.creditDa, "mixed", "DA");
        JsonObject answer = answer(x, true, "ok", body);
        JsonObject status = answer.getAsJsonObject("responseStatus");
        status.addProperty("responseMsgFr", State.fill(text(x, "purchased", false), "name", offer.descriptionFr, "credit", number(who.creditDa)));
        status.addProperty("responseMsgAr", State.fill(text(x, "purchased", true), "name", offer.descriptionAr, "credit", number(who.creditDa)));
        return answer;
    }

    private static void grant(State.Subscriber who, Offer offer, double amount, String kind, String unit) {
        if (amount <= 0) {
            return;
        }
        State.Bundle bundle = new State.Bundle();
        bundle.code = offer.bundleCode;
        bundle.nameFr = offer.descriptionFr;
        bundle.nameAr = offer.descriptionAr;
        bundle.kind = kind;
        bundle.unit = unit;
        bundle.total = amount;
        bundle.remaining = amount;
        bundle.expires = LocalDate.now().plusDays(Math.max(offer.validity, 0)).toString();
        who.bundles.add(bundle);
    }

    // ---- answers

    /** isSuccess, preferredLang and a responseStatus from this area's messages, {name} filled. */
    private static JsonObject answer(XFiles x, boolean success, String message, JsonObject request, Object... vars) {
        State.Message text = x.messages.get(message);
        if (text == null) {
            throw new IllegalStateException("no message " + message + " in xfiles.json");
        }
        JsonObject status = new JsonObject();
        status.addProperty("responseCode", text.code);
        status.addProperty("responseMsgFr", State.fill(text.fr, vars));
        status.addProperty("responseMsgAr", State.fill(text.ar, vars));
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", success ? "1" : "0");
        answer.addProperty("preferredLang", arabic(request) ? "ar" : "fr");
        answer.add("responseStatus", status);
        return answer;
    }

    private static boolean arabic(JsonObject request) {
        return "ar".equalsIgnoreCase(State.str(request, "locale"));
    }

    private static String text(XFiles x, String key, boolean ar) {
        State.Text text = x.texts.get(key);
        return text == null ? null : ar ? text.ar : text.fr;
    }

    /** 215, 1840.5: no trailing zeros, a dot for decimals. */
    private static String number(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
