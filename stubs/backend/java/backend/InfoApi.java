// Part of the stand-in of the operator's backend (stubs/backend): the information services. The
// day's prayer times of a wilaya, computed from the position of its chief town and the date (sun
// angles of data/info.json, the Hijri date from the Umm al-Qura calendar, Imsak in Ramadan only),
// asked by the prayer-times screen (JSON) and by the daily refresh alarm (form fields); the search
// of the operator's shops by wilaya (and text); the phone directory (useful numbers, some for one
// kind of line only, and emergency numbers); the Nojoum loyalty programme (balance and rewards,
// registration, conversion of points into a reward, which takes the points and adds the bundle,
// credit or gift to the subscriber), and the pictures of the gifts (GET). Every answer comes from
// the State and the request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public final class InfoApi {

    /** The area's state, from data/info.json. */
    public static final class Info {
        public Map<String, Wilaya> wilayas;
        public Prayer prayer;
        public List<Store> stores;
        public List<Category> directory;
        public Nojoum nojoum;
        public Map<String, State.Message> messages;
    }

    public static final class Wilaya {
        public String nameFr;
        public String nameAr;
        public double latitude;
        public double longitude;
    }

    /** How the prayer times are computed, and their labels by key (imsak, fajr, ... aisha). */
    public static final class Prayer {
        public String timeZone;
        public double fajrAngle;
        public double ishaAngle;
        public int asrFactor;
        public int maghribMinutes;
        public int imsakMinutes;
        public Map<String, State.Text> labels;
    }

    public static final class Store {
        public int wilayaId;
        public String name;
        public String addressFr;
        public String addressAr;
        public String latitude;
        public String longitude;
    }

    /** A directory category: 2 useful numbers, 3 emergency numbers. */
    public static final class Category {
        public int categoryId;
        public List<Service> services;
    }

    public static final class Service {
        public int serviceId;
        public String nameFr;
        public String nameAr;
        public String workingHours;
        public String phone;
        public String priceFr;
        public String priceAr;
        /** Shown only to lines of these userTypes; null: to every line. */
        public List<String> userTypes;
    }

    public static final class Nojoum {
        public int welcomePoints;
        public int validityDays;
        public List<RewardType> rewardTypes;
        public List<Reward> rewards;
        /** By msisdn. */
        public Map<String, Member> members;
    }

    public static final class RewardType {
        public String code;
        public String nameFr;
        public String nameAr;
    }

    public static final class Reward {
        public String code;
        /** MIN, SMS, NET (a bundle), CRD (credit in DA) or FHW (a gift collected in a shop). */
        public String type;
        public String nameFr;
        public String nameAr;
        public double amount;
        public String unit;
        public int price;
        public int validityDays;
    }

    public static final class Member {
        public int points;
        /** In the data file: days the points stay valid from the start of the stand-in. */
        public Integer daysLeft;
        /** ISO date (yyyy-MM-dd). */
        public String expires;
        /** Codes of the gifts ordered with points, to collect in a shop. */
        public List<String> gifts = new ArrayList<>();
    }

    /** Where the app loads the picture of a gift (NojoumAdapter). */
    private static final String IMAGES = "mobile/rest/WebAssets/images/NodjoomImages/";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String[] TIMES = {"imsak", "fajr", "sunRise", "duhr", "asr", "maghrib", "aisha"};

    private InfoApi() {
    }

    static void register(Backend backend) {
        State state = backend.state();
        backend.on("mobile/rest/services/prayerTimes/get", (body, headers) -> prayerTimes(state, body));
        backend.on("mobile/rest/services/stores/search", (body, headers) -> stores(state, body));
        backend.on("mobile/rest/services/directory/get", (body, headers) -> directory(state, body));
        backend.on("mobile/rest/nojoum/rewards/get", (body, headers) -> nojoum(state, body));
        backend.on("mobile/rest/nojoum/register", (body, headers) -> nojoumRegister(state, body));
        backend.on("mobile/rest/nojoum/transfer/confirm", (body, headers) -> nojoumConvert(state, body));
        for (Reward reward : info(state).nojoum.rewards) {
            if ("FHW".equals(reward.type)) {
                backend.page(IMAGES + reward.code + ".jpg", (body, headers) -> picture(reward));
            }
        }
    }

    public static Info info(State state) {
        return state.area("info", Info.class);
    }

    // ---- prayer times

    private static JsonObject prayerTimes(State state, JsonObject body) {
        if (state.authorize(body) == null) {
            return state.unauthorized(body);
        }
        Info info = info(state);
        String id = trimmed(State.str(body, "wilayaId"));
        if (id == null || id.equals("-1")) {
            return answer(state, false, "chooseWilaya", body);
        }
        Wilaya wilaya = info.wilayas.get(id);
        if (wilaya == null) {
            return answer(state, false, "unknownWilaya", body, "wilaya", id);
        }
        LocalDate today = today(info);
        JsonObject answer = answer(state, true, "prayerTimes", body, "wilaya", name(wilaya, body), "date", DAY.format(today));
        HijrahDate hijri = HijrahDate.from(today);
        answer.addProperty("yearHijri", String.valueOf(hijri.get(ChronoField.YEAR)));
        answer.addProperty("monthHijri", String.valueOf(hijri.get(ChronoField.MONTH_OF_YEAR)));
        answer.addProperty("dayHijri", String.valueOf(hijri.get(ChronoField.DAY_OF_MONTH)));
        for (Map.Entry<String, String> time : dayTimes(state, id).entrySet()) {
            answer.addProperty(time.getKey(), time.getValue());
            State.Text label = info.prayer.labels.get(time.getKey());
            answer.addProperty(time.getKey() + "LabelFr", label.fr);
            answer.addProperty(time.getKey() + "LabelAr", label.ar);
        }
        return answer;
    }

    /**
     * Today's times ("HH:mm", local time of the country) of the wilaya's chief town, by key as the
     * app reads them; Imsak is "" outside Ramadan.
     */
    public static Map<String, String> dayTimes(State state, String wilayaId) {
        Info info = info(state);
        Wilaya wilaya = info.wilayas.get(wilayaId);
        Prayer p = info.prayer;
        LocalDate today = today(info);
        double zone = ZoneId.of(p.timeZone).getRules().getOffset(today.atStartOfDay(ZoneId.of(p.timeZone)).toInstant())
                .getTotalSeconds() / 3600.0;
        double lat = wilaya.latitude;
        double jDate = julian(today) - wilaya.longitude / (15 * 24.0);
        double shift = zone - wilaya.longitude / 15;
        double fajr = sunAngleTime(jDate, lat, p.fajrAngle, 5, true) + shift;
        double[] hours = {
                fajr - p.imsakMinutes / 60.0,
                fajr,
                sunAngleTime(jDate, lat, 0.833, 6, true) + shift,
                midDay(jDate, 12) + shift,
                sunAngleTime(jDate, lat, -Math.toDegrees(Math.atan(1 / (p.asrFactor + Math.tan(Math.toRadians(
                        Math.abs(lat - sun(jDate + 13 / 24.0)[0])))))), 13, false) + shift,
                sunAngleTime(jDate, lat, 0.833, 18, false) + shift + p.maghribMinutes / 60.0,
                sunAngleTime(jDate, lat, p.ishaAngle, 18, false) + shift,
        };
        boolean ramadan = HijrahDate.from(today).get(ChronoField.MONTH_OF_YEAR) == 9;
        Map<String, String> times = new LinkedHashMap<>();
        for (int i = 0; i < TIMES.length; i++) {
            long minutes = Math.floorMod(Math.round(hours[i] * 60), 24 * 60);
            times.put(TIMES[i], i == 0 && !ramadan ? "" : String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60));
        }
        return times;
    }

    /** Declination of the sun and equation of time (hours) at the Julian date. */
    private static double[] sun(double jd) {
        double d = jd - 2451545.0;
        double g = Math.toRadians(357.529 + 0.98560028 * d);
        double q = 280.459 + 0.98564736 * d;
        double l = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15;
        double eqt = q / 15 - ra;
        eqt -= 24 * Math.floor((eqt + 12) / 24);
        return new double[] {Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l))), eqt};
    }

    /** Solar noon (hours, before the time-zone shift) near the given hour. */
    private static double midDay(double jDate, double hour) {
        return 12 - sun(jDate + hour / 24)[1];
    }

    /** When the sun is angle degrees below the horizon, before (ccw) or after noon. */
    private static double sunAngleTime(double jDate, double lat, double angle, double hour, boolean ccw) {
        double decl = Math.toRadians(sun(jDate + hour / 24)[0]);
        double phi = Math.toRadians(lat);
        double t = Math.toDegrees(Math.acos((-Math.sin(Math.toRadians(angle)) - Math.sin(decl) * Math.sin(phi))
                / (Math.cos(decl) * Math.cos(phi)))) / 15;
        return midDay(jDate, hour) + (ccw ? -t : t);
    }

    private static double julian(LocalDate date) {
        int y = date.getYear();
        int m = date.getMonthValue();
        if (m <= 2) {
            y -= 1;
            m += 12;
        }
        double a = Math.floor(y / 100.0);
        double b = 2 - a + Math.floor(a / 4);
        return Math.floor(365.25 * (y + 4716)) + Math.floor(30.6001 * (m + 1)) + date.getDayOfMonth() + b - 1524.5;
    }

    // ---- stores

    /** The shops of the wilaya ("-1" or none: of every wilaya), narrowed by the text if any. */
    private static JsonObject stores(State state, JsonObject body) {
        if (state.authorize(body) == null) {
            return state.unauthorized(body);
        }
        Info info = info(state);
        String id = trimmed(State.str(body, "wilayaId"));
        String text = trimmed(State.str(body, "communeId"));
        Wilaya wilaya = null;
        if (id != null && !id.equals("-1")) {
            wilaya = info.wilayas.get(id);
            if (wilaya == null) {
                return answer(state, false, "unknownWilaya", body, "wilaya", id);
            }
        }
        JsonArray list = new JsonArray();
        for (Store store : info.stores) {
            if (wilaya != null && !String.valueOf(store.wilayaId).equals(id)) {
                continue;
            }
            if (text != null && !(store.name + " " + store.addressFr + " " + store.addressAr).toLowerCase(Locale.ROOT)
                    .contains(text.toLowerCase(Locale.ROOT))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("storeName", store.name);
            item.addProperty("storeAddress", arabic(body) ? store.addressAr : store.addressFr);
            item.addProperty("latitude", store.latitude);
            item.addProperty("longitude", store.longitude);
            list.add(item);
        }
        if (list.size() == 0) {
            return text != null ? answer(state, false, "noStoreFound", body, "text", text)
                    : answer(state, false, "noStoreInWilaya", body, "wilaya", name(wilaya, body));
        }
        JsonObject answer = answer(state, true, "storesFound", body, "count", list.size());
        answer.add("storeList", list);
        return answer;
    }

    // ---- directory

    private static JsonObject directory(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        JsonArray categories = new JsonArray();
        for (Category category : info(state).directory) {
            JsonArray services = new JsonArray();
            for (Service service : category.services) {
                if (service.userTypes != null && !service.userTypes.contains(subscriber.userType)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("serviceId", service.serviceId);
                item.addProperty("serviceName", arabic(body) ? service.nameAr : service.nameFr);
                item.addProperty("serviceNameFr", service.nameFr);
                item.addProperty("serviceNameAr", service.nameAr);
                item.addProperty("serviceWorkingHours", service.workingHours);
                item.addProperty("servicePhoneNumber", service.phone);
                item.addProperty("servicePrice", arabic(body) ? service.priceAr : service.priceFr);
                item.addProperty("servicePriceFr", service.priceFr);
                item.addProperty("servicePriceAr", service.priceAr);
                services.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("categoryId", category.categoryId);
            item.add("direcotiryServiceList", services);
            categories.add(item);
        }
        JsonObject answer = answer(state, true, "ok", body);
        answer.add("onlineDirectoryList", categories);
        return answer;
    }

    // ---- Nojoum

    /** The member's record (its expiry set from daysLeft at the first read), or null. */
    public static Member member(State state, String msisdn) {
        Info info = info(state);
        Member member = info.nojoum.members.get(State.msisdn(msisdn));
        if (member != null && member.expires == null) {
            member.expires = today(info).plusDays(member.daysLeft == null ? info.nojoum.validityDays : member.daysLeft).toString();
        }
        return member;
    }

    /** Balance and rewards of a member (a page of them: startIndex, pageSize), or isRegistered false. */
    private static JsonObject nojoum(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        if (!subscriber.noujoumEligible) {
            return answer(state, false, "nojoumNotEligible", body);
        }
        Member member = member(state, subscriber.msisdn);
        JsonObject answer = answer(state, true, "ok", body);
        answer.addProperty("isRegistered", member != null);
        if (member == null) {
            return answer;
        }
        Nojoum nojoum = info(state).nojoum;
        answer.addProperty("totalPoints", String.valueOf(member.points));
        answer.addProperty("pointsExpiryDate", DAY.format(LocalDate.parse(member.expires)));
        JsonArray types = new JsonArray();
        for (RewardType type : nojoum.rewardTypes) {
            JsonObject item = new JsonObject();
            item.addProperty("rewardTypeCode", type.code);
            item.addProperty("rewardName", arabic(body) ? type.nameAr : type.nameFr);
            item.addProperty("rewardNameFr", type.nameFr);
            item.addProperty("rewardNameAr", type.nameAr);
            types.add(item);
        }
        answer.add("rewardTypeList", types);
        int start = number(State.str(body, "startIndex"), 0);
        int size = Math.max(1, number(State.str(body, "pageSize"), nojoum.rewards.size()));
        JsonArray rewards = new JsonArray();
        for (int i = Math.max(0, start); i < Math.min(nojoum.rewards.size(), start + size); i++) {
            Reward reward = nojoum.rewards.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("usageValidity", reward.validityDays);
            item.addProperty("displayName", arabic(body) ? reward.nameAr : reward.nameFr);
            item.addProperty("amount", BundleApi.mb(reward.amount));
            item.addProperty("rewardCode", reward.code);
            item.addProperty("rewardTypeCode", reward.type);
            item.addProperty("price", String.valueOf(reward.price));
            item.addProperty("rewardImagePath", "");
            rewards.add(item);
        }
        answer.add("rewardList", rewards);
        answer.addProperty("totalPages", (nojoum.rewards.size() + size - 1) / size);
        return answer;
    }

    private static JsonObject nojoumRegister(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        if (!subscriber.noujoumEligible) {
            return answer(state, false, "nojoumNotEligible", body);
        }
        if (member(state, subscriber.msisdn) != null) {
            return answer(state, false, "nojoumAlreadyMember", body);
        }
        Info info = info(state);
        Member member = new Member();
        member.points = info.nojoum.welcomePoints;
        member.expires = today(info).plusDays(info.nojoum.validityDays).toString();
        info.nojoum.members.put(subscriber.msisdn, member);
        return answer(state, true, "nojoumRegistered", body, "points", member.points);
    }

    /**
     * Converts points into the reward (rewardCode of rewardTypeCode): a bundle, credit or a gift.
     * Too few points: isSuccess "1" with isRedeemed false and the reason.
     */
    private static JsonObject nojoumConvert(State state, JsonObject body) {
        State.Subscriber subscriber = state.authorize(body);
        if (subscriber == null) {
            return state.unauthorized(body);
        }
        if (!subscriber.noujoumEligible) {
            return answer(state, false, "nojoumNotEligible", body);
        }
        Member member = member(state, subscriber.msisdn);
        if (member == null) {
            return answer(state, false, "nojoumNotMember", body);
        }
        Info info = info(state);
        Reward reward = null;
        for (Reward candidate : info.nojoum.rewards) {
            if (candidate.code.equals(State.str(body, "rewardCode")) && candidate.type.equals(State.str(body, "rewardTypeCode"))) {
                reward = candidate;
            }
        }
        if (reward == null) {
            return answer(state, false, "nojoumUnknownReward", body);
        }
        String name = arabic(body) ? reward.nameAr : reward.nameFr;
        if (member.points < reward.price) {
            JsonObject answer = answer(state, true, "nojoumInsufficient", body, "reward", name, "price", reward.price,
                    "points", member.points);
            answer.addProperty("isRedeemed", false);
            return answer;
        }
        member.points -= reward.price;
        String message = "nojoumRedeemed";
        if ("CRD".equals(reward.type)) {
            subscriber.creditDa += reward.amount;
        } else if ("FHW".equals(reward.type)) {
            member.gifts.add(reward.code);
            message = "nojoumGiftOrdered";
        } else {
            State.Bundle bundle = new State.Bundle();
            bundle.code = reward.code;
            bundle.nameFr = reward.nameFr;
            bundle.nameAr = reward.nameAr;
            bundle.kind = "MIN".equals(reward.type) ? "voice" : "SMS".equals(reward.type) ? "sms" : "data";
            bundle.total = reward.amount;
            bundle.remaining = reward.amount;
            bundle.unit = reward.unit;
            bundle.expires = today(info).plusDays(reward.validityDays).toString();
            subscriber.bundles.add(bundle);
        }
        JsonObject answer = answer(state, true, message, body, "reward", name, "points", member.points);
        answer.addProperty("isRedeemed", true);
        return answer;
    }

    /** A gift's picture: a plain JPEG, its colour drawn from the reward's code. */
    private static Backend.Reply picture(Reward reward) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(Color.HSBtoRGB((reward.code.hashCode() & 0xff) / 255f, 0.5f, 0.85f)));
        graphics.fillRect(0, 0, 96, 96);
        graphics.setColor(Color.WHITE);
        graphics.fillOval(24, 24, 48, 48);
        graphics.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        return new Backend.Reply(200, "image/jpeg", jpeg.toByteArray());
    }

    // ---- common

    private static LocalDate today(Info info) {
        return LocalDate.now(ZoneId.of(info.prayer.timeZone));
    }

    private static boolean arabic(JsonObject body) {
        return "ar".equalsIgnoreCase(State.str(body, "locale"));
    }

    private static String name(Wilaya wilaya, JsonObject body) {
        return arabic(body) ? wilaya.nameAr : wilaya.nameFr;
    }

    private static String trimmed(String text) {
        return text == null || text.trim().isEmpty() ? null : text.trim();
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** isSuccess, preferredLang and a responseStatus from info.json's message, {name} filled from vars. */
    private static JsonObject answer(State state, boolean success, String message, JsonObject request, Object... vars) {
        return State.answer(info(state).messages, "info.json", success, message, request, vars);
    }
}
