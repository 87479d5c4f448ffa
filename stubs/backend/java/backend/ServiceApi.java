// Part of the stand-in of the operator's backend (stubs/backend): the services area. The services
// catalogue offered to the signed-in subscriber, the wilayas (shared with the store locator),
// meeting booking, the family-and-friends numbers (list, add, change, remove, with the monthly
// changes and their price), sponsoring (list, add, change a pending sponsored number), and the
// SIM suspension of a B2B administrator's fleet (its id, lines, reasons, suspension). The rules and the
// seeded data are in data/services.json; every answer comes from that state and the request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class ServiceApi {

    /** data/services.json as Gson reads it; the answers change it in place. */
    public static final class Services {
        public List<Service> services = new ArrayList<>();
        public List<Wilaya> wilayas = new ArrayList<>();
        public Favourites favourites = new Favourites();
        public Sponsoring sponsoring = new Sponsoring();
        public Map<String, Fleet> fleets = new LinkedHashMap<>();
        public List<Reason> suspensionReasons = new ArrayList<>();
        public List<Meeting> meetings = new ArrayList<>();
        public Map<String, State.Message> messages = new HashMap<>();
    }

    public static final class Service {
        public String serviceCode;
        public int serviceId;
        public String nameFr;
        public String nameAr;
        public String descriptionFr;
        public String descriptionAr;
        public String priceFr;
        public String priceAr;
        public String detailPath;
        /** Any one of these; none: offered to everyone. */
        public List<Condition> offeredTo;
    }

    public static final class Condition {
        public List<String> userTypes;
        public List<String> categories;
        public List<Integer> providers;
        public Boolean b2bAdmin;

        public boolean matches(State.Subscriber who) {
            return (userTypes == null || contains(userTypes, who.userType))
                    && (categories == null || contains(categories, who.category))
                    && (providers == null || providers.contains(who.providerId))
                    && (b2bAdmin == null || b2bAdmin == who.isB2BAdmin);
        }
    }

    public static final class Wilaya {
        public int wilayaId;
        public String nameFr;
        public String nameAr;
    }

    /** Changes made in a month. */
    public static final class Changes {
        public String month;
        public int count;
    }

    public static final class Favourites {
        public int slots = 3;
        public List<Integer> singleSlotProviders = new ArrayList<>();
        public int freeChangesPerMonth;
        public int maxChangesPerMonth;
        public double changePriceDa;
        public String priceFr;
        public String priceAr;
        public Map<String, List<String>> numbers = new LinkedHashMap<>();
        public Map<String, Changes> changes = new HashMap<>();
        /** Every change asked for, done or refused, oldest first. */
        public List<Request> requests = new ArrayList<>();
    }

    /** A family-and-friends change as asked for. */
    public static final class Request {
        public String msisdn;
        public String operation;
        public String targetMsisdn;
        public boolean done;
    }

    public static final class Sponsored {
        public String sponsoredMsisdn;
        /** "PENDING" until the number joins the operator, then "ACCEPTED". */
        public String status;
        /** ISO dates. */
        public String created;
        public String modified;
    }

    public static final class Sponsoring {
        public int maxAllowedSize;
        public int maxChangesPerMonth;
        public List<String> userTypes;
        public String addFr;
        public String addAr;
        public String modifyFr;
        public String modifyAr;
        public String modifyAcceptedFr;
        public String modifyAcceptedAr;
        public Map<String, List<Sponsored>> sponsored = new LinkedHashMap<>();
        public Map<String, Changes> changes = new HashMap<>();
    }

    public static final class Line {
        public int msisdnId;
        public String msisdn;
        public String tariffPlan;
        /** 1 active, 0 suspended. */
        public int status;
        public Integer suspensionReason;
        public String suspendedOn;
    }

    public static final class Fleet {
        public String generalFleetId;
        public List<Line> lines = new ArrayList<>();
    }

    public static final class Reason {
        public int reasonId;
        public String reasonFr;
        public String reasonAr;
    }

    public static final class Meeting {
        public String msisdn;
        public int wilayaId;
        public String date;
        public String description;
        public String booked;
    }

    private static final Pattern SPONSORED = Pattern.compile("05\\d{8}");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/uuuu")
            .withResolverStyle(ResolverStyle.STRICT);

    private ServiceApi() {
    }

    static void register(Backend backend) {
        State state = backend.state();
        backend.on("mobile/rest/services/list/get", (body, headers) -> services(state, body));
        backend.on("mobile/rest/services/wilayas/get", (body, headers) -> wilayas(state, body));
        backend.on("mobile/rest/services/meeting/confirm", (body, headers) -> meeting(state, body));
        backend.on("mobile/rest/favourites/get", (body, headers) -> favourites(state, body));
        backend.on("mobile/rest/favourites/update", (body, headers) -> updateFavourites(state, body));
        backend.on("mobile/rest/sponsoring/get", (body, headers) -> sponsoring(state, body));
        backend.on("mobile/rest/sponsoring/add", (body, headers) -> addSponsored(state, body));
        backend.on("mobile/rest/sponsoring/update", (body, headers) -> updateSponsored(state, body));
        backend.on("mobile/rest/sim/generalFleet/get", (body, headers) -> generalFleet(state, body));
        backend.on("mobile/rest/sim/numbers/get", (body, headers) -> fleetLines(state, body));
        backend.on("mobile/rest/sim/suspensionReasons/get", (body, headers) -> suspensionReasons(state, body));
        backend.on("mobile/rest/sim/suspension/confirm", (body, headers) -> suspend(state, body));
    }

    private static Services data(State state) {
        return state.area("services", Services.class);
    }

    /** A business answer with a message of services.json. */
    private static JsonObject answer(State state, boolean success, String message, JsonObject request, Object... vars) {
        return State.answer(data(state).messages, "services.json", success, message, request, vars);
    }

    private static boolean arabic(JsonObject body) {
        return "ar".equalsIgnoreCase(State.str(body, "locale"));
    }

    private static boolean contains(List<String> values, String value) {
        for (String each : values) {
            if (each.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    // ---- catalogue and wilayas

    /** The services offered to the subscriber, in the request's language. */
    private static JsonObject services(State state, JsonObject body) {
        State.Subscriber who = state.authorize(body);
        if (who == null) {
            return state.unauthorized(body);
        }
        boolean ar = arabic(body);
        JsonArray list = new JsonArray();
        for (Service service : data(state).services) {
            if (!offered(service, who)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("serviceCode", service.serviceCode);
            item.addProperty("serviceId", service.serviceId);
            item.addProperty("serviceName", ar ? service.nameAr : service.nameFr);
            item.addProperty("serviceDescription", ar ? service.descriptionAr : service.descriptionFr);
            item.addProperty("servicePrice", ar ? service.priceAr : service.priceFr);
            item.addProperty("serviceDetailPath", service.detailPath);
            item.addProperty("hasURL", service.detailPath != null && !service.detailPath.isEmpty());
            item.addProperty("serviceURL", service.detailPath);
            item.addProperty("isActive", true);
            list.add(item);
        }
        JsonObject answer = state.answer(true, "ok", body);
        answer.add("servicesList", list);
        return answer;
    }

    private static boolean offered(Service service, State.Subscriber who) {
        if (service.offeredTo == null || service.offeredTo.isEmpty()) {
            return true;
        }
        for (Condition condition : service.offeredTo) {
            if (condition.matches(who)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject wilayas(State state, JsonObject body) {
        if (state.authorize(body) == null) {
            return state.unauthorized(body);
        }
        boolean ar = arabic(body);
        JsonArray list = new JsonArray();
        for (Wilaya wilaya : data(state).wilayas) {
            JsonObject item = new JsonObject();
            item.addProperty("wilayaId", wilaya.wilayaId);
            item.addProperty("wilayaName", ar ? wilaya.nameAr : wilaya.nameFr);
            item.addProperty("nameFr", wilaya.nameFr);
            item.addProperty("nameAr", wilaya.nameAr);
            list.add(item);
        }
        JsonObject answer = state.answer(true, "ok", body);
        answer.add("wilayaList", list);
        return answer;
    }

    private static Wilaya wilaya(State state, String id) {
        for (Wilaya wilaya : data(state).wilayas) {
            if (String.valueOf(wilaya.wilayaId).equals(id == null ? null : id.trim())) {
                return wilaya;
            }
        }
        return null;
    }

    /** Books a meeting: a known wilaya, a day from today on (dd/MM/yyyy), a description (URL-encoded). */
    private static JsonObject meeting(State state, JsonObject body) throws UnsupportedEncodingException {
        State.Subscriber who = state.authorize(body);
        if (who == null) {
            return state.unauthorized(body);
        }
        String encoded = State.str(body, "description");
        String description = encoded == null ? "" : URLDecoder.decode(encoded, "UTF-8").trim();
        if (description.isEmpty()) {
            return meetingAnswer(answer(state, false, "meetingNoDescription", body), false);
        }
        Wilaya wilaya = wilaya(state, State.str(body, "wilayaId"));
        if (wilaya == null) {
            return meetingAnswer(answer(state, false, "meetingNoWilaya", body), false);
        }
        LocalDate day;
        try {
            day = LocalDate.parse(String.valueOf(State.str(body, "startDate")).trim(), DAY);
        } catch (DateTimeParseException e) {
            day = null;
        }
        if (day == null || day.isBefore(LocalDate.now())) {
            return meetingAnswer(answer(state, false, "meetingBadDate", body), false);
        }
        Meeting meeting = new Meeting();
        meeting.msisdn = who.msisdn;
        meeting.wilayaId = wilaya.wilayaId;
        meeting.date = day.toString();
        meeting.description = description;
        meeting.booked = LocalDate.now().toString();
        data(state).meetings.add(meeting);
        return meetingAnswer(answer(state, true, "meetingBooked", body, "date", day.format(DAY),
                "wilaya", arabic(body) ? wilaya.nameAr : wilaya.nameFr), true);
    }

    private static JsonObject meetingAnswer(JsonObject answer, boolean sent) {
        answer.addProperty("isSent", sent);
        return answer;
    }

    // ---- family and friends

    private static int slots(State state, State.Subscriber who) {
        Favourites rules = data(state).favourites;
        return rules.singleSlotProviders.contains(who.providerId) ? 1 : rules.slots;
    }

    private static boolean fnfEligible(State state, State.Subscriber who) {
        for (Service service : data(state).services) {
            if ("FAMILY_AND_FRIENDS".equals(service.serviceCode)) {
                return offered(service, who);
            }
        }
        return false;
    }

    private static List<String> fnfNumbers(State state, State.Subscriber who) {
        return data(state).favourites.numbers.computeIfAbsent(who.msisdn, key -> new ArrayList<>());
    }

    /** This month's changes of msisdn in changes (a new month starts again from 0). */
    private static Changes changes(Map<String, Changes> changes, String msisdn) {
        String month = YearMonth.now().toString();
        Changes these = changes.get(msisdn);
        if (these == null || !month.equals(these.month)) {
            these = new Changes();
            these.month = month;
            changes.put(msisdn, these);
        }
        return these;
    }

    private static JsonObject favourites(State state, JsonObject body) {
        State.Subscriber who = state.authorize(body);
        if (who == null) {
            return state.unauthorized(body);
        }
        if (!fnfEligible(state, who)) {
            return answer(state, false, "fnfNotEligible", body);
        }
        Favourites rules = data(state).favourites;
        List<String> numbers = fnfNumbers(state, who);
        int made = changes(rules.changes, who.msisdn).count;
        JsonArray list = new JsonArray();
        for (int i = 0; i < numbers.size(); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("msisdn", numbers.get(i));
            item.addProperty("position", i);
            item.addProperty("disabled", false);
            item.addProperty("deletePosition", true);
            item.addProperty("editPosition", made < rules.maxChangesPerMonth);
            item.addProperty("addPosition", false);
            list.add(item);
        }
        JsonObject answer = state.answer(true, "ok", body);
        answer.add("fnfList", list);
        answer.addProperty("charged", made >= rules.freeChangesPerMonth);
        answer.addProperty("maximumTransactionsReached", made >= rules.maxChangesPerMonth);
        answer.addProperty("fnfPriceMsgFr", rules.priceFr);
        answer.addProperty("fnfPriceMsgAr", rules.priceAr);
        answer.addProperty("old", false);
        return answer;
    }

    /**
     * fnfList [{targetMsisdn, operation 0 remove / 1 add / 2 change, oldMsisdn}]. Adds and changes
     * count toward the month's changes; those beyond the free ones are paid from the credit.
     */
    private static JsonObject updateFavourites(State state, JsonObject body) {
        State.Subscriber who = state.authorize(body);
        if (who == null) {
            return state.unauthorized(body);
        }
        JsonObject answer = changeFavourites(state, who, body);
        Request request = new Request();
        request.msisdn = who.msisdn;
        JsonElement items = body.get("fnfList");
        if (items != null && items.isJsonArray() && items.getAsJsonArray().size() > 0
                && items.getAsJsonArray().get(0).isJsonObject()) {
            request.operation = State.str(items.getAsJsonArray().get(0).getAsJsonObject(), "operation");
            request.targetMsisdn = State.str(items.getAsJsonArray().get(0).getAsJsonObject(), "targetMsisdn");
        }
        request.done = answer.get("isUpdated").getAsBoolean();
        data(state).favourites.requests.add(request);
        return answer;
    }

    private static JsonObject changeFavourites(State state, State.Subscriber who, JsonObject body) {
        if (!fnfEligible(state, who)) {
            return updated(answer(state, false, "fnfNotEligible", body), false);
        }
        JsonElement items = body.get("fnfList");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() != 1
                || !items.getAsJsonArray().get(0).isJsonObject()) {
            return updated(answer(state, false, "badRequest", body), false);
        }
        JsonObject item = items.getAsJsonArray().get(0).getAsJsonObject();
        String target = State.msisdn(State.str(item, "targetMsisdn"));
        String operation = State.str(item, "operation");
        Favourites rules = data(state).favourites;
        List<String> numbers = fnfNumbers(state, who);
        if ("0".equals(operation)) {
            if (!numbers.remove(target)) {
                return updated(answer(state, false, "fnfUnknown", body, "number", target), false);
            }
            return updated(answer(state, true, "fnfRemoved", body, "number", target), true);
        }
        boolean change = "2".equals(operation);
        if (!change && !"1".equals(operation)) {
            return updated(answer(state, false, "badRequest", body), false);
        }
        String old = State.msisdn(State.str(item, "oldMsisdn"));
        if (change && !numbers.contains(old)) {
            return updated(answer(state, false, "fnfUnknown", body, "number", old == null ? "" : old), false);
        }
        if (!State.isMobile(target)) {
            return updated(answer(state, false, "fnfInvalid", body, "number", target == null ? "" : target), false);
        }
        if (target.equals(who.msisdn)) {
            return updated(answer(state, false, "fnfOwn", body), false);
        }
        if (numbers.contains(target)) {
            return updated(answer(state, false, "fnfAlready", body, "number", target), false);
        }
        if (!change && numbers.size() >= slots(state, who)) {
            return updated(answer(state, false, "fnfFull", body, "max", slots(state, who)), false);
        }
        Changes made = changes(rules.changes, who.msisdn);
        if (made.count >= rules.maxChangesPerMonth) {
            return updated(answer(state, false, "fnfMaxChanges", body, "max", rules.maxChangesPerMonth), false);
        }
        boolean paid = made.count >= rules.freeChangesPerMonth;
        if (paid && who.creditDa < rules.changePriceDa) {
            return updated(answer(state, false, "fnfNoCredit", body, "price", BundleApi.mb(rules.changePriceDa)), false);
        }
        if (paid) {
            who.creditDa -= rules.changePriceDa;
        }
        made.count++;
        if (change) {
            numbers.set(numbers.indexOf(old), target);
            return updated(answer(state, true, "fnfChanged", body, "old", old, "number", target), true);
        }
        numbers.add(target);
        return updated(answer(state, true, "fnfAdded", body, "number", target), true);
    }

    private static JsonObject updated(JsonObject answer, boolean updated) {
        answer.addProperty("isUpdated", updated);
        return answer;
    }

    // ---- sponsoring

    private static List<Sponsored> sponsored(State state, State.Subscriber who) {
        return data(state).sponsoring.sponsored.computeIfAbsent(who.msisdn, key -> new ArrayList<>());
    }

    private static boolean sponsorEligible(State state, State.Subscriber who) {
        List<String> types = data(state).sponsoring.userTypes;
        return !who.isXfiles() && (types == null || contains(types, who.userType));
    }

    /** A pending number that has since joined the operator is accepted. */
    private static String status(State state, Sponsored record) {
        if ("PENDING".equals(record.status) && state.subscriber(record.sponsoredMsisdn) != null) {
            record.status = "ACCEPTED";
            record.modified = LocalDate.now().toString();
        }
        return record.status;
    }

    private static JsonObject sponsoring(State state, JsonObject body) {
        State.Subscriber who = state.authorize(body);
        if (who == null) {
            return state.unauthorized(body);
        }
        if (!sponsorEligible(state, who)) {
            return answer(state, false, "sponsorNotEligible", body);
        }
        Sponsoring rules = data(state).sponsoring;
        List<Sponsored> records = sponsored(state, who);
        boolean changesLeft = changes(rules.changes, who.msisdn).count < rules.maxChangesPerMonth;
        JsonArray list = new JsonArray();
        for (int i = 0; i < records.size(); i++) {
            Sponsored record = records.get(i);
            boolean pending = "PENDING".equals(status(state, record));
            String since = LocalDate.parse(pending && record.modified != null ? record.modified : record.created).format(DAY);
            State.Message footer = data(state).messages.get(pending ? "sponsorPendingFooter" : "sponsorAcceptedFooter");
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("msisdn", who.msisdn);
            item.addProperty("sponsoredMsisdn", record.sponsoredMsisdn);
            item.addProperty("status", record.status);
            item.addProperty("creationDateStr", LocalDate.parse(record.created).format(DAY));
            if (record.modified != null) {
                item.addProperty("modificationDateStr", LocalDate.parse(record.modified).format(DAY));
            }
            item.addProperty("editable", pending && changesLeft);
            item.addProperty("footerMessageFr", State.fill(footer.fr, "date", since));
            item.addProperty("footerMessageAr", State.fill(footer.ar, "date", since));
            list.add(item);
        }
        JsonObject answer = state.answer(true, "ok", body);
        answer.add("sponsoredUsers", list);
        answer.addProperty("maxAllowedSize", rules.maxAllowedSize);
        answer.addProperty("currentSize", records.size());
        answer.addProperty("modificationAllowed", changesLeft);
        answer.addProperty("eligibleToSponsor5", records.size() < rules.maxAllowedSize);
        answer.addProperty("addSponsoredUserPopUPMessageFR", rules.addFr);
        answer.addProperty("addSponsoredUserPopUPMessageAR", rules.addAr);
        answer.addProperty("modifySponsoredUserPopUPMessageFR", rules.modifyFr);
        answer.addProperty("modifySponsoredUserPopUPMessageAR", rules.modifyAr);
        answer.addProperty("modifySponsoredUserAcceptedPopUPMessageFR", rules.modifyAcceptedFr);
        answer.addProperty("modifySponsoredUserAcceptedPopUPMessageAR", rules.modifyAcceptedAr);
        return answer;
    }

    /** The refusal a new sponsored number gets, or null when it may be sponsored. */
    private static JsonObject refuseSponsored(State state, State.Subscriber who, String number, JsonObject body) {
        if (number == null || !SPONSORED.matcher(number).matches()) {
            return answer(state, false, "sponsorInvalid", body);
        }
        if (number.equals(who.msisdn)) {
            return answer(state, false, "sponsorOwn", body);
        }
        if (state.subscriber(number) != null) {
            return answer(state, false, "sponsorCustomer", body, "number", number);
        }
        for (List<Sponsored> records : data(state).sponsoring.sponsored.values()) {
            for (Sponsored record : records) {
                if (record.sponsoredMsisdn.equals(number)) {
                    return answer(state, false, "sponsorTaken", body, "number", number);
                }
            }
        }
        return null;
    }

    /** msisdn sponsors sponsoredMsisdn: 05 and 8 digits, not a customer yet, not sponsored by anyone. */
    private static JsonObject addSponsored(State state, JsonObject body) {
        State.Subscriber who = state.authorize(body);
        if (who == null) {
            return state.unauthorized(body);
        }
        if (!sponsorEligible(state, who)) {
            return operation(answer(state, false, "sponsorNotEligible", body), false);
        }
        String number = State.msisdn(State.str(body, "sponsoredMsisdn"));
        JsonObject refusal = refuseSponsored(state, who, number, body);
        if (refusal != null) {
            return operation(refusal, false);
        }
        List<Sponsored> records = sponsored(state, who);
        int max = data(state).sponsoring.maxAllowedSize;
        if (records.size() >= max) {
            return operation(answer(state, false, "sponsorFull", body, "max", max), false);
        }
        Sponsored record = new Sponsored();
        record.sponsoredMsisdn = number;
        record.status = "PENDING";
        record.created = LocalDate.now().toString();
        records.add(record);
        return operation(answer(state, true, "sponsorAdded", body, "number", number), true);
    }

    /** Replaces a pending sponsored number (oldSponsoredMsisdn) with newSponsoredMsisdn. */
    private static JsonObject updateSponsored(State state, JsonObject body) {
        State.Subscriber who = state.authorize(body);
        if (who == null) {
            return state.unauthorized(body);
        }
        if (!sponsorEligible(state, who)) {
            return operation(answer(state, false, "sponsorNotEligible", body), false);
        }
        String old = State.msisdn(State.str(body, "oldSponsoredMsisdn"));
        Sponsored record = null;
        for (Sponsored each : sponsored(state, who)) {
            if (each.sponsoredMsisdn.equals(old) && "PENDING".equals(status(state, each))) {
                record = each;
            }
        }
        if (record == null) {
            return operation(answer(state, false, "sponsorUnknown", body, "number", old == null ? "" : old), false);
        }
        String number = State.msisdn(State.str(body, "newSponsoredMsisdn"));
        JsonObject refusal = refuseSponsored(state, who, number, body);
        if (refusal != null) {
            return operation(refusal, false);
        }
        Sponsoring rules = data(state).sponsoring;
        Changes made = changes(rules.changes, who.msisdn);
        if (made.count >= rules.maxChangesPerMonth) {
            return operation(answer(state, false, "sponsorMaxChanges", body, "max", rules.maxChangesPerMonth), false);
        }
        made.count++;
        record.sponsoredMsisdn = number;
        record.modified = LocalDate.now().toString();
        return operation(answer(state, true, "sponsorChanged", body, "old", old, "number", number), true);
    }

    private static JsonObject operation(JsonObject answer, boolean done) {
        answer.addProperty("success", done);
        return answer;
    }

    // ---- SIM suspension

    /** The fleet of an administrator, or null. */
    static Fleet fleet(State state, State.Subscriber who) {
        return who.isB2BAdmin ? data(state).fleets.get(who.msisdn) : null;
    }

    /** The id of the administrator's fleet, which the app sends back when it asks for the lines. */
    private static JsonObject generalFleet(State state, JsonObject body) {
        State.Subscriber who = state.authorize(body);
        if (who == null) {
            return state.unauthorized(body);
        }
        Fleet fleet = fleet(state, who);
        if (fleet == null) {
            return answer(state, false, "simNotAdmin", body);
        }
        JsonObject answer = state.answer(true, "ok", body);
        answer.addProperty("generalFleetId", fleet.generalFleetId);
        return answer;
    }

    /** The active lines of the administrator's fleet (generalFleetId, when sent, must be its id). */
    private static JsonObject fleetLines(State state, JsonObject body) {
        State.Subscriber who = state.authorize(body);
        if (who == null) {
            return state.unauthorized(body);
        }
        Fleet fleet = fleet(state, who);
        String fleetId = State.str(body, "generalFleetId");
        if (fleet == null || fleetId != null && !fleetId.isEmpty() && !fleetId.equals(fleet.generalFleetId)) {
            return answer(state, false, "simNotAdmin", body);
        }
        JsonArray list = new JsonArray();
        for (Line line : fleet.lines) {
            if (line.status == 1) {
                JsonObject item = new JsonObject();
                item.addProperty("msisdnId", line.msisdnId);
                item.addProperty("msisdn", line.msisdn);
                item.addProperty("tariffPlan", line.tariffPlan);
                item.addProperty("status", line.status);
                list.add(item);
            }
        }
        JsonObject answer = state.answer(true, "ok", body);
        answer.add("fleetDialList", list);
        return answer;
    }

    /** The app asks with an empty body, so there is no one to check. */
    private static JsonObject suspensionReasons(State state, JsonObject body) {
        JsonObject answer = state.answer(true, "ok", body);
        answer.add("suspensionReasons", Backend.GSON.toJsonTree(data(state).suspensionReasons));
        return answer;
    }

    private static Reason reason(State state, String id) {
        for (Reason reason : data(state).suspensionReasons) {
            if (String.valueOf(reason.reasonId).equals(id)) {
                return reason;
            }
        }
        return null;
    }

    /** msisdnList [{msisdn}] of active lines of the fleet, suspended for reasonId. */
    private static JsonObject suspend(State state, JsonObject body) {
        State.Subscriber who = state.authorize(body);
        if (who == null) {
            return state.unauthorized(body);
        }
        Fleet fleet = fleet(state, who);
        if (fleet == null) {
            return suspended(answer(state, false, "simNotAdmin", body), false);
        }
        Reason reason = reason(state, State.str(body, "reasonId"));
        if (reason == null) {
            return suspended(answer(state, false, "simNoReason", body), false);
        }
        JsonElement items = body.get("msisdnList");
        List<Line> chosen = new ArrayList<>();
        if (items != null && items.isJsonArray()) {
            for (JsonElement item : items.getAsJsonArray()) {
                String number = item.isJsonObject() ? State.msisdn(State.str(item.getAsJsonObject(), "msisdn")) : null;
                Line line = null;
                for (Line each : fleet.lines) {
                    if (each.msisdn.equals(number) && each.status == 1) {
                        line = each;
                    }
                }
                if (line == null) {
                    return suspended(answer(state, false, "simNotInFleet", body, "number", number == null ? "" : number), false);
                }
                if (!chosen.contains(line)) {
                    chosen.add(line);
                }
            }
        }
        if (chosen.isEmpty()) {
            return suspended(answer(state, false, "simNoNumber", body), false);
        }
        List<String> numbers = new ArrayList<>();
        for (Line line : chosen) {
            line.status = 0;
            line.suspensionReason = reason.reasonId;
            line.suspendedOn = LocalDate.now().toString();
            numbers.add(line.msisdn);
        }
        return suspended(answer(state, true, "simSuspended", body, "count", chosen.size(),
                "numbers", String.join(", ", numbers)), true);
    }

    private static JsonObject suspended(JsonObject answer, boolean suspended) {
        answer.addProperty("isSuspended", suspended);
        return answer;
    }
}
