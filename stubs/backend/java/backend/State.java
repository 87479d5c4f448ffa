// Part of the stand-in of the operator's backend (stubs/backend): its state. Seeded from the data
// files stubs/backend/data/*.json (one a area; system property backend.data.dir to read another
// folder): subscribers.json holds the subscribers (number, password, type regular | xfiles,
// names, category, balances, bundles) and the offers; account.json the app-version rule, the
// password keys, the SMS code validity, the secret questions, the defaults of a new subscriber and
// the answers' messages. It keeps the SMS codes sent (each also logged "[sms] to <msisdn>: <code>"
// and appended to the file of system property backend.sms.file, default target/sms-codes.txt),
// the access tokens issued at login, and the state of later areas: area("xxx", Xxx.class) builds
// an area's own state class from data/xxx.json once and keeps it here.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class State {

    /** A line of the operator with its app account. */
    public static final class Subscriber {
        public String msisdn;
        /** In clear; null while none is set (signed up by SMS code or by the registration form). */
        public String password;
        public String firstName;
        public String lastName;
        public String email;
        /** "regular" or "xfiles" (UserInfo.isXfile). */
        public String type = "regular";
        /** Key of the offer in subscribers.json "offers". */
        public String offer;
        /** "prepaid", "postpaid" or "hybrid" (UserInfo.category). */
        public String category;
        /** "B2C" or "B2B" (UserInfo.userType). */
        public String userType;
        public boolean isB2BAdmin;
        public Integer tmCode;
        public int providerId;
        public String language = "fr";
        public boolean noujoumEligible;
        public boolean paymentDisabled;
        public Text paymentPopup;
        /** A message shown once signed in (UserInfo.showPopup), or null. */
        public Text popup;
        public String puk;
        /** Credit balance, in DA. */
        public double creditDa;
        /** Data balance outside bundles, in MB. */
        public double dataMo;
        public List<Bundle> bundles = new ArrayList<>();
        /** From the registration form. */
        public String address;
        public String social;
        public String questionCode;
        public String answer;

        public boolean isXfiles() {
            return "xfiles".equalsIgnoreCase(type);
        }
    }

    /** An active bundle of a subscriber. */
    public static final class Bundle {
        public String code;
        public String nameFr;
        public String nameAr;
        /** "data", "voice", "sms" or "mixed". */
        public String kind;
        public double total;
        public double remaining;
        /** "Mo", "min", "SMS" or "DA". */
        public String unit;
        /** In the data file: days left from the start of the stand-in; turned into expires. */
        public Integer daysLeft;
        /** ISO date (yyyy-MM-dd). */
        public String expires;
    }

    /** A rate plan, as the dashboard header shows it. */
    public static final class Offer {
        public String name;
        public String nameFr;
        public String nameAr;
        /** RatePlanCategoriesList objects as the app reads them. */
        public JsonArray ratePlanCategories = new JsonArray();
    }

    public static final class Text {
        public String fr;
        public String ar;
    }

    /** A business answer's status: code and texts, with {name} placeholders. */
    public static final class Message {
        public String code;
        public String fr;
        public String ar;
    }

    public static final class SecretQuestion {
        public String code;
        public String descriptionFr;
        public String descriptionAr;
    }

    /** Versions are whole numbers, as the app sends them ("46"). */
    public static final class AppVersionRule {
        /** Versions from this one on are up to date. */
        public int current;
        /** Versions below this one must update ("303"); between the two they may proceed ("202"). */
        public int oldestAllowed;
    }

    /** account.json. */
    public static final class Account {
        public AppVersionRule appVersion = new AppVersionRule();
        /** Key texts the app encrypts passwords with (CryptLib: AES-256-CBC, SHA-256 of the text). */
        public List<String> passwordKeys = new ArrayList<>();
        public int smsCodeMinutes = 10;
        public boolean ramadan;
        public List<SecretQuestion> secretQuestions = new ArrayList<>();
        /** What a subscriber created by sign-up starts with. */
        public Subscriber newSubscriber = new Subscriber();
        public Map<String, Message> messages = new HashMap<>();
    }

    public enum CodeCheck { OK, WRONG, NONE }

    private static final class SmsCode {
        final String code;
        final String purpose;
        final long expiresAt;

        SmsCode(String code, String purpose, long expiresAt) {
            this.code = code;
            this.purpose = purpose;
            this.expiresAt = expiresAt;
        }
    }

    private static final Pattern MOBILE = Pattern.compile("0[567]\\d{8}");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The last code sent to each number by any stand-in of this JVM: what the phone would show. */
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();

    public final Account account;
    public final Map<String, Offer> offers;

    private final Path dataDir;
    private final Map<String, JsonObject> files = new HashMap<>();
    private final Map<String, Object> areas = new HashMap<>();
    private final Map<String, Subscriber> subscribers = new LinkedHashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();

    /** Seeded from the default data folder. */
    public State() throws IOException {
        this(defaultDataDir());
    }

    public State(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        try (DirectoryStream<Path> jsonFiles = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path file : jsonFiles) {
                String name = file.getFileName().toString();
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                files.put(name.substring(0, name.length() - ".json".length()), JsonParser.parseString(text).getAsJsonObject());
            }
        }
        account = Backend.GSON.fromJson(seed("account"), Account.class);
        JsonObject people = seed("subscribers");
        offers = Backend.GSON.fromJson(people.get("offers"), new TypeToken<LinkedHashMap<String, Offer>>() { }.getType());
        List<Subscriber> seeded = Backend.GSON.fromJson(people.get("subscribers"), new TypeToken<List<Subscriber>>() { }.getType());
        for (Subscriber subscriber : seeded) {
            addSubscriber(subscriber);
        }
    }

    private static Path defaultDataDir() {
        String dir = System.getProperty("backend.data.dir");
        if (dir != null) {
            return Paths.get(dir);
        }
        Path here = Paths.get("stubs", "backend", "data");
        if (Files.isDirectory(here)) {
            return here;
        }
        // Run from elsewhere: the project is two levels above target/test-classes.
        try {
            Path classes = Paths.get(State.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return classes.getParent().getParent().resolve(here);
        } catch (URISyntaxException | RuntimeException e) {
            return here;
        }
    }

    public Path dataDir() {
        return dataDir;
    }

    private JsonObject seed(String area) {
        JsonObject seed = files.get(area);
        if (seed == null) {
            throw new IllegalStateException("missing data file " + dataDir.resolve(area + ".json"));
        }
        return seed;
    }

    /**
     * An area's own state: built from data/&lt;area&gt;.json by Gson into type at the first call, then
     * the same object each time, so the area's answers change it in place.
     */
    public synchronized <T> T area(String area, Class<T> type) {
        Object state = areas.get(area);
        if (state == null) {
            state = Backend.GSON.fromJson(seed(area), type);
            areas.put(area, state);
        }
        return type.cast(state);
    }

    // ---- subscribers

    /** The number as the app's screens hold it (0 and 9 digits) from +213..., 00213..., spaces. */
    public static String msisdn(String raw) {
        if (raw == null) {
            return null;
        }
        String digits = raw.replaceAll("[^0-9]", "");
        if (digits.startsWith("00213")) {
            digits = digits.substring(2);
        }
        if (digits.startsWith("213") && digits.length() == 12) {
            digits = "0" + digits.substring(3);
        }
        return digits;
    }

    public static boolean isMobile(String msisdn) {
        return msisdn != null && MOBILE.matcher(msisdn).matches();
    }

    public synchronized Subscriber subscriber(String msisdn) {
        return subscribers.get(msisdn(msisdn));
    }

    public synchronized Subscriber addSubscriber(Subscriber subscriber) {
        subscriber.msisdn = msisdn(subscriber.msisdn);
        if (subscriber.bundles == null) {
            subscriber.bundles = new ArrayList<>();
        }
        for (Bundle bundle : subscriber.bundles) {
            if (bundle.expires == null && bundle.daysLeft != null) {
                bundle.expires = LocalDate.now().plusDays(bundle.daysLeft).toString();
            }
        }
        if (subscriber.puk == null) {
            subscriber.puk = digits(8);
        }
        subscribers.put(subscriber.msisdn, subscriber);
        return subscriber;
    }

    /** A new subscriber for msisdn from account.json's newSubscriber. */
    public synchronized Subscriber newSubscriber(String msisdn) {
        Subscriber subscriber = Backend.GSON.fromJson(Backend.GSON.toJson(account.newSubscriber), Subscriber.class);
        subscriber.msisdn = msisdn;
        subscriber.puk = null;
        return addSubscriber(subscriber);
    }

    public synchronized Offer offer(Subscriber subscriber) {
        return offers.get(subscriber.offer);
    }

    // ---- access tokens

    /** A new access token for msisdn, as a login issues it. */
    public synchronized String issueToken(String msisdn) {
        String token = hex(16);
        tokens.put(token, msisdn(msisdn));
        return token;
    }

    public synchronized boolean checkToken(String msisdn, String token) {
        return token != null && msisdn != null && msisdn(msisdn).equals(tokens.get(token));
    }

    /** The subscriber of the body's msisdn when its accessToken is one issued to that number. */
    public synchronized Subscriber authorize(JsonObject body) {
        String msisdn = str(body, "msisdn");
        return checkToken(msisdn, str(body, "accessToken")) ? subscriber(msisdn) : null;
    }

    /** A one-time token given after an SMS code check, taken by the login that follows. */
    public synchronized String issueTicket(String msisdn) {
        String ticket = hex(16);
        tickets.put(ticket, msisdn(msisdn));
        return ticket;
    }

    public synchronized boolean takeTicket(String msisdn, String ticket) {
        if (ticket == null || msisdn == null || !msisdn(msisdn).equals(tickets.get(ticket))) {
            return false;
        }
        tickets.remove(ticket);
        return true;
    }

    // ---- SMS codes

    /** Sends a new 6-digit code for purpose to msisdn (replacing any pending one) and returns it. */
    public synchronized String sendSmsCode(String msisdn, String purpose) {
        String number = msisdn(msisdn);
        String code = digits(6);
        smsCodes.put(number, new SmsCode(code, purpose, System.currentTimeMillis() + account.smsCodeMinutes * 60_000L));
        LAST_CODES.put(number, code);
        String line = "[sms] to " + number + ": " + code;
        System.out.println(line);
        Path file = smsFile();
        try {
            if (file.toAbsolutePath().getParent() != null) {
                Files.createDirectories(file.toAbsolutePath().getParent());
            }
            Files.write(file, (line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            System.out.println("[sms] cannot write " + file + ": " + e);
        }
        return code;
    }

    /** Whether code is the pending, unexpired code of msisdn for purpose; does not use it up. */
    public synchronized CodeCheck checkSmsCode(String msisdn, String purpose, String code) {
        SmsCode pending = smsCodes.get(msisdn(msisdn));
        if (pending == null || !pending.purpose.equals(purpose) || System.currentTimeMillis() >= pending.expiresAt) {
            return CodeCheck.NONE;
        }
        return pending.code.equals(code == null ? null : code.trim()) ? CodeCheck.OK : CodeCheck.WRONG;
    }

    /** Uses up the pending code of msisdn. */
    public synchronized void useSmsCode(String msisdn) {
        smsCodes.remove(msisdn(msisdn));
    }

    public static String lastSmsCode(String msisdn) {
        return LAST_CODES.get(msisdn(msisdn));
    }

    public static Path smsFile() {
        return Paths.get(System.getProperty("backend.sms.file", "target/sms-codes.txt"));
    }

    // ---- passwords

    /**
     * The clear text of a password the app encrypted with one of account.passwordKeys, or null.
     * A key that yields no clean text (bad padding, not UTF-8, control characters) is not it.
     */
    public String decryptPassword(String encrypted) {
        if (encrypted == null) {
            return null;
        }
        for (String key : account.passwordKeys) {
            String clear = decrypt(encrypted, key);
            if (clear != null) {
                return clear;
            }
        }
        return null;
    }

    /** Whether encrypted is the subscriber's password under one of the keys. */
    public boolean passwordMatches(Subscriber subscriber, String encrypted) {
        if (subscriber.password == null || encrypted == null) {
            return false;
        }
        for (String key : account.passwordKeys) {
            if (subscriber.password.equals(decrypt(encrypted, key))) {
                return true;
            }
        }
        return false;
    }

    private static String decrypt(String encrypted, String key) {
        try {
            byte[] cipherText = Base64.getDecoder().decode(encrypted.replaceAll("\\s", ""));
            byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(new byte[16]));
            String clear = StandardCharsets.UTF_8.newDecoder()
                    .onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(cipher.doFinal(cipherText))).toString();
            for (int i = 0; i < clear.length(); i++) {
                if (Character.isISOControl(clear.charAt(i))) {
                    return null;
                }
            }
            return clear;
        } catch (GeneralSecurityException | CharacterCodingException | IllegalArgumentException e) {
            return null;
        }
    }

    // ---- answers

    /**
     * The common part of an answer: isSuccess "1"/"0", preferredLang (the request's locale) and a
     * responseStatus from account.json's message, its {name} placeholders filled from vars (name,
     * value, name, value...).
     */
    public synchronized JsonObject answer(boolean success, String message, JsonObject request, Object... vars) {
        return answer(account.messages, "account.json", success, message, request, vars);
    }

    /** As answer above, with the messages of another area's data file. */
    static JsonObject answer(Map<String, Message> messages, String file, boolean success, String message, JsonObject request, Object... vars) {
        Message text = messages.get(message);
        if (text == null) {
            throw new IllegalStateException("no message " + message + " in " + file);
        }
        JsonObject status = new JsonObject();
        status.addProperty("responseCode", text.code);
        status.addProperty("responseMsgFr", fill(text.fr, vars));
        status.addProperty("responseMsgAr", fill(text.ar, vars));
        JsonObject answer = new JsonObject();
        answer.addProperty("isSuccess", success ? "1" : "0");
        String locale = str(request, "locale");
        answer.addProperty("preferredLang", locale != null && !locale.isEmpty() ? locale : "fr");
        answer.add("responseStatus", status);
        return answer;
    }

    /** The answer to a call whose msisdn and accessToken do not match: code "401". */
    public JsonObject unauthorized(JsonObject request) {
        return answer(false, "sessionExpired", request);
    }

    static String fill(String text, Object... vars) {
        if (text == null) {
            return null;
        }
        for (int i = 0; i + 1 < vars.length; i += 2) {
            text = text.replace("{" + vars[i] + "}", String.valueOf(vars[i + 1]));
        }
        return text;
    }

    /** A string field of a JSON body, or null when absent, null or not a plain value. */
    public static String str(JsonObject body, String name) {
        if (body == null) {
            return null;
        }
        JsonElement value = body.get(name);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static String digits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            digits.append(RANDOM.nextInt(10));
        }
        return digits.toString();
    }

    static String hex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder hex = new StringBuilder();
        for (byte b : random) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
