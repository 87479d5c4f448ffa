// Part of the stand-in of the operator's backend (stubs/backend): the bundles and transfers
// endpoints. Lists the voice, internet and mixed (Haya) bundles on sale to the signed-in line (by
// its category), buys one (the price comes off the subscriber's credit and the bundle joins the
// subscriber's active bundles, or is refused with the reason: not enough credit, not on sale);
// for a business fleet admin, lists the fleet's lines and the smart bundles, and transfers credit
// (an amount of 100 to 10000 DA and/or a smart bundle, to one or several lines) or internet (MB,
// to a line): the admin's balances go down, the lines' go up, or the refusal says why. The state
// is the shared subscribers (State), the fleets of the services area (ServiceApi) and this area's
// data/bundles.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BundleApi {

    /** A bundle on sale, with the fields the app's lists read and what buying it grants. */
    static final class Offer {
        String code;
        String amount;
        String descriptionFr;
        String descriptionAr;
        int price;
        /** Days (a negative number: hours). */
        int validity;
        /** What the bought bundle is: "voice", "data" or "mixed", with total in unit. */
        String kind;
        double total;
        String unit;
        /** The categories of line it is sold to (prepaid, postpaid, hybrid). */
        List<String> categories = new ArrayList<>();
        String backgroundColor;
        String bundleFontColor;
        String priceFontColor;
        String validityFontColor;
        String fontSizeCategory;
    }

    /** A smart bundle a fleet admin may give with a credit transfer; bundleId -1 is "none". */
    static final class SmartBundle {
        int bundleId;
        String labelFr;
        String labelAr;
        String nameFr;
        String nameAr;
        int price;
        int validity;
        String kind;
        double total;
        String unit;
    }

    /** A line of a business fleet (its number and plan from the services area), with its own balances. */
    public static final class FleetLine {
        public String msisdn;
        public String tariffPlan;
        public Integer b2bUserType = 2;
        public double creditDa;
        public double dataMo;
        public List<State.Bundle> bundles = new ArrayList<>();
    }

    /** data/bundles.json, then the balances transfers changed. */
    public static final class Bundles {
        List<Offer> voice = new ArrayList<>();
        List<Offer> internet = new ArrayList<>();
        List<Offer> mixed = new ArrayList<>();
        List<SmartBundle> smart = new ArrayList<>();
        /** Fleet line number -> its balances. */
        public Map<String, FleetLine> fleetLines = new LinkedHashMap<>();
        Map<String, State.Message> messages = new LinkedHashMap<>();
    }

    private BundleApi() {
    }

    static void register(Backend backend) {
        State state = backend.state();
        backend.on("mobile/rest/bundles/voice/get", (body, headers) -> list(state, body, "voice"));
        backend.on("mobile/rest/bundles/mixed/get", (body, headers) -> list(state, body, "mixed"));
        backend.on("mobile/rest/bundles/internet/get", (body, headers) -> list(state, body, "internet"));
        // The app buys voice and Haya bundles through the first path, internet bundles (and every
        // bundle of the dashboard's lists) through the second: both take any bundle on sale.
        backend.on("mobile/rest/bundles/voice/purchase", (body, headers) -> purchase(state, body));
        backend.on("mobile/rest/bundles/internet/purchase", (body, headers) -> purchase(state, body));
        backend.on("mobile/rest/bundles/smart/get", (body, headers) -> smartBundles(state, body));
        backend.on("mobile/rest/transfer/numbers/get", (body, headers) -> fleetNumbers(state, body));
        backend.on("mobile/rest/transfer/internet/bundles/get", (body, headers) -> fleetNumbers(state, body));
        backend.on("mobile/rest/transfer/credit/confirm", (body, headers) -> transferCredit(state, body));
        backend.on("mobile/rest/transfer/internet/confirm", (body, headers) -> transferInternet(state, body));
    }

    public static Bundles data(State state) {
        return state.area("bundles", Bundles.class);
    }

    // ---- bundles on sale

    /** The bundles of one list sold to the line's category, as BundleList / InternetBundle. */
    private static JsonObject list(State state, JsonObject body, String list) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        JsonArray bundles = new JsonArray();
        for (Offer offer : offers(data(state), list)) {
            if (offer.categories.contains(category(subscriber))) {
                bundles.add(bundleJson(state, offer));
            }
        }
        JsonObject answer = answer(state, true, "listed", body);
        answer.add("internet".equals(list) ? "internetBundles" : "bundleList", bundles);
        return answer;
    }

    private static List<Offer> offers(Bundles data, String list) {
        return "voice".equals(list) ? data.voice : "mixed".equals(list) ? data.mixed : data.internet;
    }

    static String category(State.Subscriber subscriber) {
        return subscriber.category == null ? "" : subscriber.category.toLowerCase(Locale.ROOT);
    }

    static JsonObject bundleJson(State state, Offer offer) {
        JsonObject json = new JsonObject();
        json.addProperty("code", offer.code);
        json.addProperty("amount", offer.amount);
        json.addProperty("description", offer.descriptionFr);
        json.addProperty("descriptionFr", offer.descriptionFr);
        json.addProperty("descriptionAr", offer.descriptionAr);
        json.addProperty("price", offer.price);
        json.addProperty("validity", offer.validity);
        json.addProperty("backgroundColor", offer.backgroundColor);
        json.addProperty("bundleFontColor", offer.bundleFontColor);
        json.addProperty("priceFontColor", offer.priceFontColor);
        json.addProperty("validityFontColor", offer.validityFontColor);
        json.addProperty("fontSizeCategory", offer.fontSizeCategory);
        json.addProperty("isPrepaidEligibled", offer.categories.contains("prepaid"));
        json.addProperty("isPostpaidEligible", offer.categories.contains("postpaid"));
        json.addProperty("isHybridEligible", offer.categories.contains("hybrid"));
        json.addProperty("isValidForEstorm", false);
        json.addProperty("confirmationMsgFr", "Vous allez acheter le forfait " + offer.descriptionFr + " à "
                + offer.price + " DA, valable " + validityText(offer.validity, false) + ". Confirmez-vous ?");
        json.addProperty("confirmationMsgAr", "ستقوم بشراء الباقة " + offer.descriptionAr + " بسعر "
                + offer.price + " دج، صالحة " + validityText(offer.validity, true) + ". هل تؤكد؟");
        json.addProperty("successMsgFr", "Votre forfait " + offer.descriptionFr + " est activé.");
        json.addProperty("successMsgAr", "تم تفعيل باقتك " + offer.descriptionAr + ".");
        return json;
    }

    private static String validityText(int validity, boolean arabic) {
        if (validity < 0) {
            return Math.abs(validity) + (arabic ? " ساعة" : " h");
        }
        return validity + (arabic ? " يوما" : " jours");
    }

    /**
     * Buys the bundle of bundleCode for the signed-in line: refused when it is not on sale to the
     * line or costs more than the credit; otherwise the price comes off the credit and the bundle
     * is active (a bundle of the same code already active is topped up and extended).
     */
    private static JsonObject purchase(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        Offer offer = offer(data(state), State.str(body, "bundleCode"));
        boolean french = !"ar".equalsIgnoreCase(State.str(body, "locale"));
        if (offer == null || !offer.categories.contains(category(subscriber))) {
            return answer(state, false, "unknownBundle", body);
        }
        String name = french ? offer.descriptionFr : offer.descriptionAr;
        if (subscriber.creditDa < offer.price) {
            return answer(state, false, "notEnoughCredit", body, "name", name, "price", offer.price,
                    "credit", da(subscriber.creditDa));
        }
        subscriber.creditDa -= offer.price;
        activate(subscriber.bundles, offer.code, offer.descriptionFr, offer.descriptionAr, offer.kind, offer.total,
                offer.unit, offer.validity);
        return answer(state, true, "bundleBought", body, "name", name, "validity", Math.max(offer.validity, 1),
                "credit", da(subscriber.creditDa));
    }

    static Offer offer(Bundles data, String code) {
        for (String list : new String[] {"voice", "internet", "mixed"}) {
            for (Offer offer : offers(data, list)) {
                if (offer.code.equalsIgnoreCase(code == null ? "" : code)) {
                    return offer;
                }
            }
        }
        return null;
    }

    /** Adds an active bundle, or tops up and extends the active one of the same code. */
    static void activate(List<State.Bundle> bundles, String code, String nameFr, String nameAr, String kind,
                                 double total, String unit, int validity) {
        String expires = LocalDate.now().plusDays(Math.max(validity, 1)).toString();
        for (State.Bundle bundle : bundles) {
            if (code.equals(bundle.code)) {
                bundle.total += total;
                bundle.remaining += total;
                if (bundle.expires == null || bundle.expires.compareTo(expires) < 0) {
                    bundle.expires = expires;
                }
                return;
            }
        }
        State.Bundle bundle = new State.Bundle();
        bundle.code = code;
        bundle.nameFr = nameFr;
        bundle.nameAr = nameAr;
        bundle.kind = kind;
        bundle.total = total;
        bundle.remaining = total;
        bundle.unit = unit;
        bundle.expires = expires;
        bundles.add(bundle);
    }

    // ---- business fleet

    /** The smart bundles a fleet admin may give, the "none" entry first. */
    private static JsonObject smartBundles(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        if (fleet(state, subscriber) == null) {
            return answer(state, false, "notFleetAdmin", body);
        }
        JsonArray list = new JsonArray();
        for (SmartBundle smart : data(state).smart) {
            JsonObject json = new JsonObject();
            json.addProperty("bundleId", smart.bundleId);
            json.addProperty("labelFr", smart.labelFr);
            json.addProperty("labelAr", smart.labelAr);
            list.add(json);
        }
        JsonObject answer = answer(state, true, "listed", body);
        answer.add("smartBundleList", list);
        return answer;
    }

    /**
     * The active lines of a B2B admin's fleet (the services area's fleets, whose lines may be
     * suspended) with their balances, or null.
     */
    private static List<FleetLine> fleet(State state, State.Subscriber subscriber) {
        ServiceApi.Fleet fleet = ServiceApi.fleet(state, subscriber);
        if (fleet == null) {
            return null;
        }
        List<FleetLine> lines = new ArrayList<>();
        for (ServiceApi.Line line : fleet.lines) {
            if (line.status == 1) {
                FleetLine balances = data(state).fleetLines.computeIfAbsent(line.msisdn, number -> new FleetLine());
                balances.msisdn = line.msisdn;
                balances.tariffPlan = line.tariffPlan;
                lines.add(balances);
            }
        }
        return lines;
    }

    /** The lines of the admin's fleet (msisdnList), for both transfer screens. */
    private static JsonObject fleetNumbers(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        List<FleetLine> fleet = fleet(state, subscriber);
        if (fleet == null) {
            return answer(state, false, "notFleetAdmin", body);
        }
        JsonArray list = new JsonArray();
        for (FleetLine line : fleet) {
            JsonObject json = new JsonObject();
            json.addProperty("msisdn", line.msisdn);
            json.addProperty("tariffPlan", line.tariffPlan);
            json.addProperty("b2bUserType", line.b2bUserType);
            json.addProperty("isRegistrated", false);
            list.add(json);
        }
        JsonObject answer = answer(state, true, "listed", body);
        answer.add("msisdnList", list);
        return answer;
    }

    /** The fleet lines of a request's msisdnList, or the answer refusing it. */
    private static Object recipients(State state, JsonObject body, List<FleetLine> fleet) {
        JsonElement requested = body.get("msisdnList");
        List<FleetLine> lines = new ArrayList<>();
        if (requested != null && requested.isJsonArray()) {
            for (JsonElement element : requested.getAsJsonArray()) {
                String msisdn = element.isJsonObject() ? State.msisdn(State.str(element.getAsJsonObject(), "msisdn")) : null;
                FleetLine found = null;
                for (FleetLine line : fleet) {
                    if (line.msisdn.equals(msisdn)) {
                        found = line;
                    }
                }
                if (found == null) {
                    return answer(state, false, "notInFleet", body, "msisdn", msisdn == null ? "" : msisdn);
                }
                if (!lines.contains(found)) {
                    lines.add(found);
                }
            }
        }
        if (lines.isEmpty()) {
            return answer(state, false, "noRecipient", body);
        }
        return lines;
    }

    /**
     * Sends the amount (100 to 10000 DA, optional) and/or the smart bundle (smartBundleId, -1 for
     * none) to each line of msisdnList: the admin pays (amount + bundle price) a line.
     */
    @SuppressWarnings("unchecked")
    private static JsonObject transferCredit(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        List<FleetLine> fleet = fleet(state, subscriber);
        if (fleet == null) {
            return answer(state, false, "notFleetAdmin", body);
        }
        Object found = recipients(state, body, fleet);
        if (found instanceof JsonObject) {
            return (JsonObject) found;
        }
        List<FleetLine> lines = (List<FleetLine>) found;
        String amountText = State.str(body, "amount");
        long amount = 0;
        if (amountText != null && !amountText.trim().isEmpty()) {
            try {
                amount = Long.parseLong(amountText.trim());
            } catch (NumberFormatException e) {
                return answer(state, false, "amountOutOfRange", body);
            }
            if (amount < 100 || amount > 10000) {
                return answer(state, false, "amountOutOfRange", body);
            }
        }
        SmartBundle smart = null;
        String smartId = State.str(body, "smartBundleId");
        for (SmartBundle candidate : data(state).smart) {
            if (candidate.bundleId >= 0 && String.valueOf(candidate.bundleId).equals(smartId)) {
                smart = candidate;
            }
        }
        if (amount == 0 && smart == null) {
            return answer(state, false, "nothingToTransfer", body);
        }
        long total = (amount + (smart == null ? 0 : smart.price)) * lines.size();
        if (subscriber.creditDa < total) {
            return answer(state, false, "notEnoughCreditTransfer", body, "total", total, "credit", da(subscriber.creditDa));
        }
        subscriber.creditDa -= total;
        JsonArray statuses = new JsonArray();
        for (FleetLine line : lines) {
            line.creditDa += amount;
            if (smart != null) {
                activate(line.bundles, "SMART_" + smart.bundleId, smart.nameFr, smart.nameAr, smart.kind, smart.total,
                        smart.unit, smart.validity);
            }
            JsonObject status = answer(state, true, "lineTransferred", body, "msisdn", line.msisdn)
                    .getAsJsonObject("responseStatus");
            JsonObject lineStatus = new JsonObject();
            lineStatus.addProperty("isSuccess", true);
            lineStatus.addProperty("msisdn", line.msisdn);
            lineStatus.addProperty("messageFr", status.get("responseMsgFr").getAsString());
            lineStatus.addProperty("messageAr", status.get("responseMsgAr").getAsString());
            lineStatus.addProperty("statusCode", status.get("responseCode").getAsString());
            lineStatus.addProperty("transferType", smart == null ? "CREDIT" : amount == 0 ? "BUNDLE" : "CREDIT_BUNDLE");
            statuses.add(lineStatus);
        }
        JsonObject answer = answer(state, true, "creditTransferred", body, "total", total, "count", lines.size(),
                "credit", da(subscriber.creditDa));
        answer.add("transferStatus", statuses);
        return answer;
    }

    /**
     * The data a line may transfer: its data balance, then what is left of its internet and mixed
     * bundles counted in MB.
     */
    public static double transferableDataMo(State.Subscriber subscriber) {
        double data = subscriber.dataMo;
        for (State.Bundle bundle : subscriber.bundles) {
            if (("data".equals(bundle.kind) || "mixed".equals(bundle.kind)) && "Mo".equals(bundle.unit)) {
                data += bundle.remaining;
            }
        }
        return data;
    }

    /** Takes mb off the data balance first, then off the internet and mixed bundles in order. */
    private static void takeData(State.Subscriber subscriber, double mb) {
        double fromBalance = Math.min(subscriber.dataMo, mb);
        subscriber.dataMo -= fromBalance;
        mb -= fromBalance;
        for (State.Bundle bundle : subscriber.bundles) {
            if (mb > 0 && ("data".equals(bundle.kind) || "mixed".equals(bundle.kind)) && "Mo".equals(bundle.unit)) {
                double taken = Math.min(bundle.remaining, mb);
                bundle.remaining -= taken;
                mb -= taken;
            }
        }
    }

    /** Sends amount MB of the admin's data to the line(s) of msisdnList. */
    @SuppressWarnings("unchecked")
    private static JsonObject transferInternet(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        List<FleetLine> fleet = fleet(state, subscriber);
        if (fleet == null) {
            return answer(state, false, "notFleetAdmin", body);
        }
        Object found = recipients(state, body, fleet);
        if (found instanceof JsonObject) {
            return (JsonObject) found;
        }
        List<FleetLine> lines = (List<FleetLine>) found;
        long amount;
        try {
            amount = Long.parseLong(String.valueOf(State.str(body, "amount")).trim());
        } catch (NumberFormatException e) {
            amount = -1;
        }
        if (amount <= 0) {
            return answer(state, false, "badInternetAmount", body);
        }
        long total = amount * lines.size();
        double available = transferableDataMo(subscriber);
        if (available < total) {
            return answer(state, false, "notEnoughData", body, "total", total, "data", mb(available));
        }
        takeData(subscriber, total);
        StringBuilder numbers = new StringBuilder();
        for (FleetLine line : lines) {
            line.dataMo += amount;
            numbers.append(numbers.length() == 0 ? "" : ", ").append(line.msisdn);
        }
        JsonObject answer = answer(state, true, "internetTransferred", body, "amount", amount, "msisdn", numbers,
                "data", mb(transferableDataMo(subscriber)));
        answer.addProperty("isTransferred", true);
        return answer;
    }

    // ---- answers

    /** As State.answer, with this area's messages. */
    private static JsonObject answer(State state, boolean success, String message, JsonObject request, Object... vars) {
        return State.answer(data(state).messages, "bundles.json", success, message, request, vars);
    }

    /** An amount in DA as shown: 1250.5 -> "1250.50", 380 -> "380". */
    static String da(double value) {
        BigDecimal amount = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
        return amount.stripTrailingZeros().scale() <= 0 ? amount.toBigInteger().toString() : amount.toPlainString();
    }

    static String mb(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
