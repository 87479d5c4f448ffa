/*
 * Acts as the process-wide entry point of the messaging SDK. One instance, created by setup, holds
 * the credentials, user identity, device token and domain; it persists each change through the
 * data manager and folds bursts of changes into one delayed server registration. Identity setters
 * clear the cached JWT so that getJwt signs a new one from current values when a secret is known,
 * while setJwt works the other way and copies identity out of a supplied token. Incoming push
 * payloads are filtered by protocol version and recipient, update the unread count, and are shown
 * by a NotificationDisplayer only when no registered chat is visible or the listener says so.
 * Nearly every method reads mMitanixInternal, so setup must have run first.
 */
package com.mitanix.dimelosdk.main;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.mitanix.dimelosdk.Models.Message;
import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.TwoParamCallable;
import com.mitanix.dimelosdk.helpers.attachments.AttachmentsState;
import com.mitanix.dimelosdk.utilities.DMXData;
import com.mitanix.dimelosdk.utilities.DMXJWT;
import com.mitanix.dimelosdk.utilities.MitanixTaskDelayer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class Mitanix {
    /**
     * Accepts a single DNS-style label of lowercase ASCII letters and digits, with hyphens allowed
     * only inside it. For example "my-app" and "a1" match, while "My-app", "-app" and "app." are
     * rejected. The \A and \z anchors make find() act as a whole-string match.
     */
    private final Pattern domainNamePattern = Pattern.compile("\\A[a-z\\d]([a-z\\d\\-]*[a-z\\d])?\\z");
    /**
     * Static and non-final because init may replace it when the staging resource is set, which
     * changes it for every later use in the process.
     */
    protected static String MITANIX_DEFAULT_HOSTNAME = ".messaging.mitanix.com";

    /**
     * When true on Android N or later, BasicNotificationDisplayer adds an inline reply action;
     * being static, it applies to every displayer at once.
     */
    public static boolean interactiveNotification = true;
    /**
     * Created only by setup and null until then; the static helpers below read it directly.
     */
    private static Mitanix mInstance;
    /**
     * Serves both as the SharedPreferences file name and as the key inside that file.
     */
    private static final String PREF_UNIQUE_ID_KEY = "Mitanix_installationIdentifier";

    private String mApiKey;
    private boolean mDebug;
    /**
     * Raw bytes decoded from the hex secret; getApiSecret re-encodes them to hex on demand, and
     * getJwt signs with them.
     */
    private byte[] mApiSecret;
    /**
     * Cached token. It is set to null whenever an input of getJwtDictionary changes, so the next
     * getJwt signs a fresh one.
     */
    private String mJwt;
    private String mWelcomeMessage;
    private String mUserIdentifier;
    private String mUserName;
    private JSONObject mAuthenticationInfo;
    private JSONObject mMessageContextInfo;
    private String mInstallationIdentifier;
    private MitanixListener mMitanixListener;
    /**
     * Chat fragments added through registerChat. They are counted when deciding whether to show a
     * notification and receive keyboard state changes.
     */
    private ArrayList<Chat> mChats;
    private UnreadCountChangedCallback mUnreadCountChangedCallback = null;
    private String mDeviceToken;
    private String mDomainName;
    private OnActivitySetupAppearanceListener mOnActivitySetupAppearanceListener = null;

    /**
     * Set by every setter that changes what the server must know, and cleared only in
     * registerIfNeeded just before registerApp. This is how several setters called in a row end up
     * in one registration.
     */
    private boolean mNeedsRegistration;
    private int mRegisterIfNeededCycle;

    /**
     * Package-private switch. While it is false, consumeNotification still updates the unread
     * count and returns true, but it neither adds the message nor displays anything.
     */
    boolean mNotificationConsumptionAllowed = true;

    private boolean isDeviceConnected;
    private boolean isConnectionStateReceiverStarted;

    public static final boolean isCacheEnabled = false;
    MitanixInternal mMitanixInternal;

    private MitanixTaskDelayer polling;
    /**
     * Main-looper handler created lazily by registerIfNeeded and shared by all delayed
     * registration posts.
     */
    private static Handler handler;

    public interface OnActivitySetupAppearanceListener {
        void onSetupAppearance(Chat.Customization customization);
    }

    public interface NotificationDisplayer {
        void displayNotification(Context context, String notificationText);
    }

    /**
     * Default displayer. displayNotification is final, so a subclass changes the result only
     * through the getSmallIcon, getColor, getTitle and createPendingIntent hooks, each of which
     * receives the notification text.
     */
    public static class BasicNotificationDisplayer implements NotificationDisplayer {
        /**
         * Key under which the inline-reply RemoteInput stores the typed text.
         */
        public final static String KEY_INLINE_REPLY = "KEY_INLINE_REPLY";
        public final static String NOTIFICATION_CHANNEL_ID = "5350";
        /**
         * Fixed ID, so each new notification replaces the previous one;
         * addMessageViewUpdaterCallback cancels by this same ID.
         */
        public static final int NOTIFICATION_ID = 5347;

        /**
         * Activity opened on tap; consumeNotification replaces it when its caller passes an
         * activityName.
         */
        private Class<?> mActivity = ChatActivity.class;

        public void setActivity(Class<?> activity) {
            mActivity = activity;
        }

        @NonNull
        public PendingIntent createPendingIntent(Context context, String notificationText) {
            // NavUtils returns a non-null intent only when mActivity declares a parent activity in
            // the manifest. Only in that case is a back stack built.
            boolean displayInAppStack = false;
            try {
                if (NavUtils.getParentActivityIntent(context, mActivity) != null)
                    displayInAppStack = true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            PendingIntent contentIntent;

            // With a parent declared, TaskStackBuilder places the parent chain under the target,
            // so Back leads into the app rather than out of it. Request code 1 with
            // FLAG_CANCEL_CURRENT drops any earlier pending intent that carries stale extras.
            if (displayInAppStack) {
                Intent resultIntent = new Intent(context, mActivity);
                // putExtras copies the current SDK state into the intent, so the opened activity
                // receives the same credentials and identity.
                resultIntent = putExtras(resultIntent);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                contentIntent = TaskStackBuilder.create(context)
                        .addParentStack(mActivity)
                        .addNextIntent(resultIntent)
                        .getPendingIntent(1, PendingIntent.FLAG_CANCEL_CURRENT);
            }
            else {
                // Without a parent, the app's launcher intent is used instead. The tap then opens
                // the app's entry activity rather than mActivity, and the intent carries none of
                // the SDK extras.
                Intent resultIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                contentIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            return contentIntent;
        }

        @DrawableRes
        public int getSmallIcon(Context context, String notificationText) {
            // Uses the application's own icon resource as the small icon.
            return context.getApplicationInfo().icon;
        }

        @ColorInt
        public int getColor(Context context, String notificationText) {
            TypedValue typedValue = new TypedValue();

            // Uses the theme's colorPrimary when it resolves; passing true follows attribute
            // references to the final value. Otherwise it falls back to the SDK's grey color
            // resource.
            if (context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true)) {
                return typedValue.data;
            }
            else {
                return ContextCompat.getColor(context, R.color.mitanix_grey);
            }
        }

        /**
         * Returns the application label from the manifest; it is also used as the channel name
         * when the app defines no channel name of its own.
         */
        public String getTitle(Context context, String notificationText) {
            PackageManager applicationManager = context.getPackageManager();
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            CharSequence applicationName = applicationInfo.loadLabel(applicationManager);
            return applicationName.toString();
        }

        @Override
        public final void displayNotification(Context context, String notificationText) {
            Notification notification;

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Notification.Builder mBuilder = new Notification.Builder(context)
                    .setAutoCancel(true)
                    .setSmallIcon(getSmallIcon(context, notificationText))
                    .setContentText(notificationText)
                    .setContentTitle(getTitle(context, notificationText))
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI);

            // Vibration is requested only when the app holds the VIBRATE permission, so apps
            // without that permission can still post notifications.
            if (checkVibratePermission(context)) {
                mBuilder.setVibrate(new long[] { 200, 400, 200, 400 });
            }

            // setColor and setCategory exist only from Lollipop on.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(getColor(context, notificationText));
                mBuilder.setCategory(android.app.Notification.CATEGORY_MESSAGE);
            }

            PendingIntent contentIntent = createPendingIntent(context, notificationText);
            mBuilder.setContentIntent(contentIntent);
            mBuilder.setTicker(notificationText);

            // The broadcast to ReplyBroadcastReceiver carries the same SDK extras as the content
            // intent.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N && interactiveNotification) {
                // inline reply management
                Intent replyIntent = new Intent(context, ReplyBroadcastReceiver.class);
                PendingIntent pendingIntent =
                        PendingIntent.getBroadcast(context, 0, putExtras(replyIntent), PendingIntent.FLAG_UPDATE_CURRENT);

                RemoteInput remoteInput = new RemoteInput.Builder(KEY_INLINE_REPLY)
                        .setLabel(context.getResources().getString(R.string.notification_reply_response))
                        .build();

                Notification.Action.Builder replyActionBuilder = new Notification.Action.Builder(
                        android.R.drawable.ic_input_get,
                        context.getResources().getString(R.string.notification_reply_title),
                        pendingIntent);
                replyActionBuilder.addRemoteInput(remoteInput);
                // Turns off system-generated smart replies for this action.
                replyActionBuilder.setAllowGeneratedReplies(false);

                mBuilder.addAction(replyActionBuilder.build());
            }

            // getIdentifier returns 0 when the host app defines no string named
            // mitanix_notification_channel_name; the app label is then used as the channel name.
            int channelName = context.getResources().getIdentifier("mitanix_notification_channel_name", "string", context.getPackageName());
            String notificationChannelName = (channelName != 0) ? context.getString(channelName) : getTitle(context, notificationText);

            // From Android O every notification needs a channel. The platform accepts creating a
            // channel whose ID already exists, so this runs on every notification.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

                NotificationChannel notificationChannel = new NotificationChannel(
                        NOTIFICATION_CHANNEL_ID,
                        notificationChannelName,
                        NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // setPriority and build() exist from Jelly Bean on; older versions use
            // getNotification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mBuilder.setPriority(Notification.PRIORITY_HIGH);
                notification = mBuilder.build();
                notificationManager.notify(NOTIFICATION_ID, notification);
            } else {
                notification = mBuilder.getNotification();
                notificationManager.notify(NOTIFICATION_ID, notification);
            }
        }
    }

    public interface UnreadCountCallback {
        void onSuccess(int count);
        void onError(MitanixConnection.MitanixError error);
    }

    public interface UnreadCountChangedCallback {
        void onChanged(int count);
    }

    /**
     * Idempotent: only the first call constructs and initializes the instance, and later calls
     * return it unchanged whatever context they pass.
     */
    public static Mitanix setup(Context context) {
        if (mInstance == null) {
            mInstance = new Mitanix();
            mInstance.init(context);
        }
        return getInstance();
    }

    /**
     * Throws rather than returning null, so use before setup fails at the call site.
     */
    public static Mitanix getInstance() {
        if(mInstance == null) {
            throw new IllegalStateException("\"Mitanix.getInstance()\" cannot be called before \"Mitanix.setup()\" (Mitanix must be initialized)");
        }
        return mInstance;
    }

    public static boolean isInstantiated() {
        return mInstance != null;
    }

    /**
     * Package-internal accessor that initializes the SDK lazily instead of throwing, for package
     * code that may run before the host app called setup.
     */
    static Mitanix getInstancePrivate(Context context) {
        if(mInstance == null) {
            Mitanix.setup(context);
        }
        return mInstance;
    }

    /**
     * Fill all parameters from their serialized forms
     * @param token the deviceToken
     * @param apiKey the apiKey
     * @param debug boolean to enable the logs debugs
     * @param apiSecret the apiSecret as a hex string
     * @param domainName the domain name
     * @param messageContext the message context info as a JSON string
     * @param authenticationInfo the authentication info as a JSON string
     * @param userIdentifier the user identifier
     * @param userName the user name
     * @param jwt the jwt as a string
     */
    public void fillMitanixWithParameters(String token, String apiKey, boolean debug, String apiSecret, String domainName, String messageContext, String authenticationInfo, String userIdentifier, String userName, String jwt) {

        // Runs first, so an invalid domain throws before any other field is overwritten or
        // persisted.
        setDomainName(domainName);

        setDeviceToken(token);
        setInternalApiKey(apiKey);
        // A null or empty secret is only logged and leaves any previous secret in place. A
        // non-empty secret of odd length still throws from setInternalApiSecret.
        if (apiSecret == null || apiSecret.length() <= 0) {
            DimeLog.d("Error", "Invalid apiSecret");
        }
        else {
            setInternalApiSecret(apiSecret);
        }

        // Empty strings leave the existing values untouched. Both parses share one try, so a
        // malformed messageContext also skips the authenticationInfo parse.
        try {
            if (messageContext != null && messageContext.equals("") == false) {
                setMessageContextInfo(new JSONObject(messageContext));
            }
            if (authenticationInfo != null && authenticationInfo.equals("") == false) {
                setAuthenticationInfo(new JSONObject(authenticationInfo));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setUserIdentifier(userIdentifier);
        setUserName(userName);
        setDebug(debug);

        // Runs last because setJwt overwrites userIdentifier, userName and authentication info
        // from the token payload. The two setters above have just set mJwt to null, so setJwt's
        // equality shortcut never skips the given token.
        setJwt(jwt);
    }

    /**
     * Reads the static instance, so setup must have run. Missing values become empty strings,
     * except the JWT extra, which is null when absent. The extra keys mirror the parameters of
     * fillMitanixWithParameters. getJwt may sign a new token as a side effect.
     */
    private static Intent putExtras(Intent intent) {
        return intent.putExtra("mitanix_device_token", (mInstance.getDeviceToken() != null) ? mInstance.getDeviceToken() : "")
                .putExtra("mitanix_api_key", (mInstance.getApiKey() != null) ? mInstance.getApiKey() : "")
                .putExtra("mitanix_api_secret", (mInstance.getApiSecret() != null) ? mInstance.getApiSecret() : "")
                .putExtra("mitanix_debug", mInstance.getDebug())
                .putExtra("mitanix_domain_name", (mInstance.getDomainName() != null) ? mInstance.getDomainName() : "")
                .putExtra("mitanix_messageContext_info", (mInstance.getMessageContextInfo() != null) ? mInstance.getMessageContextInfo().toString() : "")
                .putExtra("mitanix_authentication_info", (mInstance.getAuthenticationInfo() != null) ? mInstance.getAuthenticationInfo().toString() : "")
                .putExtra("mitanix_user_identifier", (mInstance.getUserIdentifier() != null) ? mInstance.getUserIdentifier().toString() : "")
                .putExtra("mitanix_user_name", (mInstance.getUserName() != null) ? mInstance.getUserName().toString() : "")
                .putExtra("mitanix_jwt", (mInstance.getJwt() != null) ? mInstance.getJwt().toString() : null);
    }

    /**
     * Loads the persisted UUID or creates and stores a new one. On first launch a random UUID is
     * written; later launches read it back, so it stays stable while the app's data is kept.
     * apply() writes asynchronously, so the value is available in memory at once.
     */
    private synchronized String createInstallationIdentifier(Context context) {
        if (mInstallationIdentifier == null) {
            SharedPreferences installation = context.getSharedPreferences(PREF_UNIQUE_ID_KEY, Context.MODE_PRIVATE);
            mInstallationIdentifier = installation.getString(PREF_UNIQUE_ID_KEY, null);
            if (mInstallationIdentifier == null) {
                mInstallationIdentifier = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = installation.edit();
                editor.putString(PREF_UNIQUE_ID_KEY, mInstallationIdentifier);
                editor.apply();
            }
        }
        return mInstallationIdentifier;
    }

    /**
     * Returns the cached value only; init fills it, so it is non-null once setup has completed.
     */
    public synchronized String getInstallationIdentifier() {
        return mInstallationIdentifier;
    }

    /**
     * Bundles the shared collaborators so that the connection, the data manager and chat fragments
     * all reach the same instances.
     */
    static class MitanixInternal {
        public MitanixConnection connection;
        public DataManager dataManager;
        public String appVersion;
        public String packageName;

        private MitanixInternal() {}
    }

    private Mitanix() {}

    /**
     * Order matters. The staging switch runs before the connection is built, and the installation
     * identifier exists before the connection and data manager are created. The data manager must
     * also exist before any setter runs, because every setter persists through it.
     */
    private Mitanix init(Context context) {
        // The host app opts in by defining a string resource named enableStagingMode with the
        // value "true"; any other value, or no such resource, keeps the default suffix.
        int enableStagingMode = context.getResources().getIdentifier("enableStagingMode", "string", context.getPackageName());
        if (enableStagingMode != 0 && context.getString(enableStagingMode).equals("true")) {
            MITANIX_DEFAULT_HOSTNAME = ".messaging.mitanix.info";
        }
        mChats = new ArrayList<>();
        mMitanixInternal = new MitanixInternal();
        mMitanixInternal.packageName = context.getPackageName();
        AttachmentsState.detectGmsApiKeyAvailable(context);
        AttachmentsState.detectCameraAvailable(context);
        try {
            // If the package is not found, the stack trace is printed and appVersion stays null.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(mMitanixInternal.packageName, 0);
            mMitanixInternal.appVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        createInstallationIdentifier(context);
        mMitanixInternal.connection = new MitanixConnection(context);
        mMitanixInternal.dataManager = new DataManager(context, mMitanixInternal);

        // Forces the first registerIfNeeded pass to register even if no setter changes anything.
        mNeedsRegistration = true;

        postInit();

        return this;
    }

    boolean isDeviceConnected() {
        return isDeviceConnected;
    }

    /**
     * Stores the flag and forwards the new state to the connection.
     */
    void setIsDeviceConnected(boolean isDeviceConnected) {
        this.isDeviceConnected = isDeviceConnected;
        mMitanixInternal.connection.connectionStateChanged(isDeviceConnected());
    }

    /**
     * Enables the manifest-declared ConnectionChangeReceiver component without killing the app.
     * The flag avoids repeated PackageManager calls, but it lives only in memory and starts false
     * in each new process.
     */
    void startConnectionStateReceiver(Context context) {
        if (!isConnectionStateReceiverStarted) {
            PackageManager pm = context.getPackageManager();
            ComponentName compName = new ComponentName(context, ConnectionChangeReceiver.class);
            pm.setComponentEnabledSetting(compName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            isConnectionStateReceiverStarted = true;
        }
    }

    /**
     * Disables the receiver component only if this instance had enabled it.
     */
    void stopConnectionStateReceiver(Context context) {
        if (isConnectionStateReceiverStarted) {
            PackageManager pm = context.getPackageManager();
            ComponentName compName = new ComponentName(context, ConnectionChangeReceiver.class);
            pm.setComponentEnabledSetting(compName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            isConnectionStateReceiverStarted = false;
        }
    }

    /**
     * Init the mitanix with the given parameters
     * @param apiKey the apiKey
     * @param domainName the domain name
     * @param listener listen to callback events
     * @return this instance
     */
    public Mitanix initWithApiKey(String apiKey, String domainName, @Nullable MitanixListener listener) {
        // Assigns the field directly, so unlike setInternalApiKey it neither persists the key nor
        // schedules registration. setDomainName may still flag registration when the domain
        // changes.
        mApiKey = apiKey;
        setDomainName(domainName);
        mMitanixListener = listener;
        return this;
    }

    /**
     * Domain and listener are set before the secret is validated, so an invalid secret throws
     * after they have already changed. A valid secret derives and persists the API key and
     * schedules registration.
     */
    public Mitanix initWithApiSecret(String apiSecret, String domainName, @Nullable MitanixListener listener) {
        setDomainName(domainName);
        mMitanixListener = listener;
        setInternalApiSecret(apiSecret);
        return this;
    }

    public static void disableLibraryAttachment() {
        AttachmentsState.toggleLibraryAttachmentState(false);
    }

    public static void disableCameraAttachment() {
        AttachmentsState.toggleCameraAttachmentState(false);
    }

    public static void disableLocationAttachment() {
        AttachmentsState.toggleLocationAttachmentState(false);
    }

    /**
     * Only disabling is exposed from this class; each call forwards false to AttachmentsState.
     */
    public static void disableAttachments() {
        AttachmentsState.toggleAttachmentsState(false);
    }

    public static Boolean isLibraryAttachmentEnabled() {
        return AttachmentsState.isLibraryAttachmentEnabled();
    }

    /**
     * The camera, location and overall checks pass a Context to AttachmentsState; the library
     * check needs none.
     */
    public static Boolean isCameraAttachmentEnabled(Context activityContext) {
        return AttachmentsState.isCameraAttachmentEnabled(activityContext);
    }

    public static Boolean isLocationAttachmentEnabled(Context activityContext) {
        return AttachmentsState.isLocationAttachmentEnabled(activityContext);
    }

    public static Boolean isAttachmentsEnabled(Context activityContext) {
        return AttachmentsState.isAttachmentsEnabled(activityContext);
    }

    public void setMitanixListener(@Nullable MitanixListener listener) {
        mMitanixListener = listener;
    }

    /**
     * Package-private read used by the send callbacks and the notification path.
     */
    @Nullable MitanixListener getMitanixListener() {
        return mMitanixListener;
    }

    public String getDomainName() { return mDomainName; }

    /**
     * Set the mitanix apiSecret; the apiKey is derived from it
     * @param secret the apiSecret as a hex string
     */
    public void setInternalApiSecret(String secret) {
        // Hex needs two characters per byte, so empty or odd-length input is rejected: "0a1"
        // throws, while "0a1b" decodes to two bytes. The API key becomes the hex form of
        // DMXData.MitanixSHA256 over those bytes, so key and secret always stay paired. The secret
        // is saved before the key changes.
        if (secret == null || secret.isEmpty() || secret.length() % 2 == 1) {
            throw new IllegalArgumentException("Mitanix: Invalid apiSecret");
        }
        mApiSecret = DMXData.MitanixDataWithHexString(secret);
        mMitanixInternal.dataManager.getUserDatas().saveApiSecret(this);
        setInternalApiKey(DMXData.MitanixHexStringFromData(DMXData.MitanixSHA256(mApiSecret)));
    }

    /**
     * Marked as deprecated, you should use initWithApiSecret(apiSecret, domainName, listener)
     */
    @Deprecated
    public void setApiSecret(String _secret) {
        // Always throws, pointing callers to initWithApiSecret.
        throw new IllegalArgumentException("setApiSecret(apiSecret) is deprecated, please use initWithApiSecret(apiSecret, domainName, listener).");
    }

    public String getApiSecret() {
        return mApiSecret == null ? null : DMXData.MitanixHexStringFromData(mApiSecret);
    }

    /**
     * set the deviceToken
     * this will trigger a registration with Mitanix server
     * @param deviceToken is the returned token as a String
     */
    public void setDeviceToken(String deviceToken) {
        // An unchanged token returns early, so repeated delivery of the same token neither
        // persists it nor re-registers.
        if (mDeviceToken != null && mDeviceToken.equals(deviceToken)) {
            mDeviceToken = deviceToken;
            return;
        }
        mDeviceToken = deviceToken;
        // Any different token, including null, flags registration, is persisted, and schedules the
        // delayed registration pass.
        mNeedsRegistration = true;
        mMitanixInternal.dataManager.getUserDatas().saveDeviceToken(this);
        registerIfNeeded();
    }

    public String getDeviceToken() {
        // When no token is held in memory, falls back to the one stored by the data manager and
        // caches it in the field.
        if (mDeviceToken == null || mDeviceToken.equals("")) {
            mDeviceToken = mMitanixInternal.dataManager.getDeviceToken();
        }
        return mDeviceToken;
    }

    /**
     * Persists the name at once and schedules registration; the next getJwt call signs a token
     * that includes it.
     */
    public void setUserName(String userName) {
        mUserName = userName;
        mJwt = null; // JWT is partially based on userName
        mNeedsRegistration = true;
        mMitanixInternal.dataManager.getUserDatas().saveUserName(this);
        registerIfNeeded();
    }

    public String getUserName() {
        // A null name is replaced by "" and cached, so once this getter has run, getJwtDictionary
        // includes userName as an empty string.
        if (mUserName == null) {
            mUserName = "";
        }
        return mUserName;
    }

    /**
     * Returns the locally stored count without a network call; fetchUnreadCount asks the server
     * instead.
     */
    public int getUnreadCount() {
        return mMitanixInternal.dataManager.getUserDatas().getNumberMessageUnread();
    }

    /**
     * Adapts the data manager's four-method callback to the two-method UnreadCountCallback and
     * ignores the pre-execute and waiting events. The callback is invoked without a null check, so
     * it must be non-null.
     */
    public void fetchUnreadCount(final UnreadCountCallback unreadCountCallback) {

        DataManager.ViewUpdaterCallback<Integer> viewUpdaterCallback = new DataManager.ViewUpdaterCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                unreadCountCallback.onSuccess(integer);
            }

            @Override
            public void onPreExecute() {}

            @Override
            public void onError(MitanixConnection.MitanixError error) {
                unreadCountCallback.onError(error);
            }

            @Override
            public void onStartWaiting() {}
        };

        mMitanixInternal.dataManager.requestStatus(viewUpdaterCallback);
    }

    /**
     * consumeNotification passes this to updateNumberMessageUnread, so count changes caused by
     * incoming pushes can reach the host.
     */
    UnreadCountChangedCallback getUnreadCountChangeCallback() {
        return mUnreadCountChangedCallback;
    }

    public void setUnreadCountChangedListener(UnreadCountChangedCallback unreadCountChangeCallback) {
        mUnreadCountChangedCallback = unreadCountChangeCallback;
    }

    public String getWelcomeMessage() {
        return mWelcomeMessage;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        mWelcomeMessage = welcomeMessage;
    }


    /**
     * Set the userIdentifier to the given string
     * @param userIdentifier the custom userIdentifier
     */
    public void setUserIdentifier(String userIdentifier) {
        // Also drops the cache file, so data cached for the previous user is not reused. The
        // identifier is later matched against the uid of incoming notifications.
        mUserIdentifier = userIdentifier;
        mJwt = null; // JWT is partially based on userIdentifier
        mNeedsRegistration = true;
        mMitanixInternal.dataManager.invalidateCacheFile();
        mMitanixInternal.dataManager.getUserDatas().saveUserIdentifier(this);
        registerIfNeeded();
    }

    public @Nullable
    String getUserIdentifier() {
        return mUserIdentifier;
    }

    public JSONObject getAuthenticationInfo() {
        return mAuthenticationInfo;
    }

    /**
     * Keys that are blank or contain "." or "$" are only logged; the object is stored and
     * persisted unchanged.
     */
    public void setAuthenticationInfo(JSONObject authenticationInfo) {
        mAuthenticationInfo = authenticationInfo;
        logInvalidKeys("authenticationInfo", mAuthenticationInfo);
        mJwt = null; // JWT is partially based on authenticationInfo
        mNeedsRegistration = true;
        mMitanixInternal.dataManager.getUserDatas().saveAuthenticationInfo(this);
        registerIfNeeded();
    }

    /**
     * Throws for a null or non-matching name. A valid name equal to the current one returns with
     * no side effects. A new one flags registration, drops the cache file and persists, but
     * schedules nothing itself, so registration waits for the next setter.
     */
    private void setDomainName(String domainName) {
        if (domainName == null) {
            throw new IllegalArgumentException("Mitanix: Invalid domainName");
        }
        // Then if it matches our criterion
        Matcher matcher = domainNamePattern.matcher(domainName);

        if (matcher.find() == true) {
            // If we already have a domainName & has set the same one, ignore it
            if (mDomainName != null && mDomainName.equals(domainName)) {
                return;
            }
            mDomainName = domainName;
            mNeedsRegistration = true;
            mMitanixInternal.dataManager.invalidateCacheFile();
            mMitanixInternal.dataManager.getUserDatas().saveDomainName(this);
        }
        else {
            throw new IllegalArgumentException("Mitanix: Invalid domainName");
        }
    }

    public String getApiKey() {
        return mApiKey;
    }

    /**
     * Unlike initWithApiKey, this path persists the key and schedules registration.
     */
    private void setInternalApiKey(String apiKey) {
        mApiKey = apiKey;
        mNeedsRegistration = true;
        mMitanixInternal.dataManager.getUserDatas().saveApiKey(this);
        registerIfNeeded();
    }

    /**
     * Marked as deprecated, you should use initWithApiKey(apiKey, domainName, listener)
     */
    @Deprecated
    public void setApiKey(String _key) {
        // Always throws, pointing callers to initWithApiKey.
        throw new IllegalArgumentException("setApiKey(apiKey) is deprecated, please use initWithApiKey(apikey, domainName, listener).");
    }

    /**
     * Persisted like the other parameters but, unlike the identity setters, it leaves registration
     * and the JWT alone.
     */
    public void setDebug(boolean debug) {
        mDebug = debug;
        mMitanixInternal.dataManager.getUserDatas().saveDebug(this);
    }

    public boolean getDebug() {
        return mDebug;
    }

    /**
     * extra, userId and userName appear only when set. apiKey and installationId are always put,
     * but org.json removes a key put with a null value, so a missing API key is simply left out.
     * For example, userId "u1" with no name or extra yields only userId, apiKey and
     * installationId.
     */
    public JSONObject getJwtDictionary() {
        JSONObject jwtDictionary = new JSONObject();
        try {
            if (mAuthenticationInfo != null) {
                jwtDictionary.put("extra", mAuthenticationInfo);
            }
            if (mUserIdentifier != null) {
                jwtDictionary.put("userId", mUserIdentifier);
            }
            if (mUserName != null) {
                jwtDictionary.put("userName", mUserName);
            }
            jwtDictionary.put("apiKey", mApiKey);

            jwtDictionary.put("installationId", getInstallationIdentifier());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jwtDictionary;
    }

    /**
     * set the jwt and take userId, userName and extra from its payload
     * @param jwt the jwt as a string
     */
    public void setJwt(String jwt) {
        // The same token returns early. Otherwise identity comes from the payload rather than from
        // the separate setters; it is persisted, and the cache file is dropped because the user
        // may have changed.
        if (mJwt != null && mJwt.equals(jwt)) {
            return;
        }
        mJwt = jwt;
        mNeedsRegistration = true;
        HashMap<String, Object> infoFromJwt = DMXJWT.getJWTPayloadHash(jwt);
        // Expects userId and userName to be Strings and extra to be a JSONObject in the payload; a
        // missing entry sets the matching field to null.
        mUserIdentifier = (String) infoFromJwt.get("userId");
        mUserName = (String) infoFromJwt.get("userName");
        mAuthenticationInfo = (JSONObject)infoFromJwt.get("extra");
        mMitanixInternal.dataManager.getUserDatas().saveUserIdentifier(this);
        mMitanixInternal.dataManager.getUserDatas().saveUserName(this);
        mMitanixInternal.dataManager.getUserDatas().saveAuthenticationInfo(this);
        mMitanixInternal.dataManager.invalidateCacheFile();
        registerIfNeeded();
    }

    /**
     * return the jwt, signing a new one with the apiSecret if none is set
     * @return the jwt as a string, or null
     */
    public @Nullable String getJwt() {
        // Signs lazily from getJwtDictionary when no token is cached and a secret is known. With
        // neither, it returns null, which makes registerIfNeeded report failure and keep the
        // registration pending.
        if (mJwt == null && mApiSecret != null) {
            mJwt = new DMXJWT().initWithPayload(getJwtDictionary())
                    .signedTokenWithSecret(mApiSecret, null);
        }
        return mJwt;
    }

    /**
     * set additional message context information
     * @param messageContextInfo the additional information
     */
    public void setMessageContextInfo(JSONObject messageContextInfo) {
        // Stored and persisted, but it neither flags registration nor clears the JWT, since it is
        // not part of getJwtDictionary.
        mMessageContextInfo = messageContextInfo;
        logInvalidKeys("messageContextInfo", mMessageContextInfo);
        mMitanixInternal.dataManager.getUserDatas().saveMessageContextInfo(this);
    }

    public @Nullable JSONObject getMessageContextInfo() {
        return mMessageContextInfo;
    }

    /**
     * Defers by 500 ms on the main looper so a burst of setters completes first. Each call posts
     * its own runnable, but only the first run after a change finds mNeedsRegistration set. For
     * example, fillMitanixWithParameters posts several times and still produces a single
     * registerApp call.
     */
    private void registerIfNeeded() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                registerIfNeeded(null);
            }
        }, 500 /* ms */);
    }

    /**
     * When nothing is pending, the callback receives (true, null); when no JWT can be produced, it
     * receives (false, Error). The only caller here passes null.
     */
    private void registerIfNeeded(TwoParamCallable<Void, Boolean, Error> callback) {
        if (!mNeedsRegistration) {
            // no need to go further :
            if (callback != null) {
                callback.call(true, null);
            }
            return;
        }

        // Leaves the flag set, so the next setter-triggered pass tries again.
        if (getJwt() == null) {
            if (callback != null) {
                callback.call(false, new Error());
            }
            return;
        }

        // Cleared before registerApp, so any pass already queued behind this one returns
        // immediately.
        mNeedsRegistration = false;
        mRegisterIfNeededCycle++;
        mMitanixInternal.connection.registerApp();
    }

    void allowNotificationConsumption() {
        mNotificationConsumptionAllowed = true;
    }

    void preventNotificationConsumption() {
        mNotificationConsumptionAllowed = false;
    }

    /**
     * This can be used to pass the Mitanix notification to the Mitanix SDK
     * @param context the App context
     * @param data the notification data bundle (containing "appdata" key)
     * @param displayer if you want to specify how to display the mitanix message
     * @param activityName if you want to specify which activity to target upon click
     * @return if the message has been successfully consumed (false if not a Mitanix message)
     */
    public static boolean consumeReceivedRemoteNotification(@NonNull Context context, @NonNull Bundle data,
                                                            final @Nullable NotificationDisplayer displayer,
                                                            final @Nullable Class<?> activityName) {
        // Payloads without an "appdata" key are not SDK messages; returning false leaves them to
        // the host app.
        if (!data.containsKey("appdata")) {
            return false;
        }

        // Lets a push received in a fresh process initialize the SDK on demand.
        if (mInstance == null) {
            Mitanix.setup(context);
        }

        // A null displayer gets a new BasicNotificationDisplayer for each push.
        NotificationDisplayer nonNullDisplayer = (displayer == null) ? new BasicNotificationDisplayer() : displayer;
        return mInstance.consumeNotification(context, data, nonNullDisplayer, activityName);
    }

    /**
     * This can be used to pass the Mitanix notification to the Mitanix SDK
     * @param context the App context
     * @param data the notification data dictionary (containing "appdata" key)
     * @param displayer if you want to specify how to display the mitanix message
     * @param activityName if you want to specify which activity to target upon click
     * @return if the message has been successfully consumed (false if not a Mitanix message)
     */
    public static boolean consumeReceivedRemoteNotification(@NonNull Context context, @NonNull Map<String, String> data,
                                                            final @Nullable NotificationDisplayer displayer,
                                                            final @Nullable Class<?> activityName) {
        // A null or empty map returns false. Otherwise each entry is copied as a string into a
        // Bundle and handled by the Bundle overload.
        if (data == null || data.size() == 0) {
            return false;
        }
        Bundle mappedData = new Bundle();
        for (String key : data.keySet()) {
            mappedData.putString(key, data.get(key));
        }
        return consumeReceivedRemoteNotification(context, mappedData, displayer, activityName);
    }

    /**
     * This can be used to pass the Mitanix notification to the Mitanix SDK
     * Defaults to the 'BasicNotificationDisplayer' one.
     * @param context the App context
     * @param data the notification data bundle (containing "appdata" key)
     * @param displayer if you want to specify how to display the mitanix message
     * @return if the message has been successfully consumed (false if not a Mitanix message)
     */
    public static boolean consumeReceivedRemoteNotification(@NonNull Context context, @NonNull Bundle data,
                                                            final @Nullable NotificationDisplayer displayer) {
        // Same as the four-argument form with no activity override.
        return consumeReceivedRemoteNotification(context, data, displayer, null);
    }

    /**
     * This can be used to pass the Mitanix notification to the Mitanix SDK
     * Defaults to the 'BasicNotificationDisplayer' one.
     * @param context the App context
     * @param data the notification data dictionary (containing "appdata" key)
     * @param displayer if you want to specify how to display the mitanix message
     * @return if the message has been successfully consumed (false if not a Mitanix message)
     */
    public static boolean consumeReceivedRemoteNotification(@NonNull Context context, @NonNull Map<String, String> data,
                                                            final @Nullable NotificationDisplayer displayer) {
        return consumeReceivedRemoteNotification(context, data, displayer, null);
    }

    /**
     * checkCallingOrSelfPermission also succeeds when the app itself holds the permission, so it
     * works outside of IPC calls.
     */
    private static boolean checkPermission(Context context, final String permission) {
        return (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
    }

    private static boolean checkVibratePermission(Context context) {
        return checkPermission(context, android.Manifest.permission.VIBRATE);
    }

    private boolean consumeNotification(Context context, Bundle data,
                                        final @NonNull NotificationDisplayer displayer,
                                        final @Nullable Class<?> activityName) {
        DimeLog.d("Mitanix.consumeNotification entry point");
        Message message;
        String appdata = data.getString("appdata");

        try {
            // Malformed JSON and non-numeric versions both end in the catch blocks below and
            // return false.
            JSONObject appdataBundle = new JSONObject(appdata);
            if (data.containsKey("mitanix") || appdataBundle.has("mitanix")) {
                // A version in the data bundle wins over one inside appdata.
                String mitanixVersion = data.containsKey("mitanix")
                        ? data.getString("mitanix")
                        : appdataBundle.getString("mitanix");
                if (mitanixVersion == null) {
                    return false;
                }
                // Only versions up to 1.999999 are accepted: "1" and "1.5" pass, while "2" or
                // "2.0" compare greater and return false. "abc" throws NumberFormatException and
                // also returns false.
                if (Double.valueOf(mitanixVersion).compareTo(Double.valueOf("1.999999")) > 0) {
                    return false;
                }
                // This notification might not be for us:
                // * now, we expect the notification to come with a (shortened) userid
                // * otherwise it comes with the installation id
                if ((appdataBundle.has("uid") && (appdataBundle.get("uid") instanceof  String)
                      && (getUserIdentifier() != null)
                      && !appdataBundle.get("uid").equals(getUserIdentifier())) ||
                        (!appdataBundle.has("uid") && appdataBundle.has("i") && (appdataBundle.get("i") instanceof String)
                          && !appdataBundle.get("i").equals(getInstallationIdentifier()))) {
                    // Reached when a String uid differs from the current non-null user identifier,
                    // or when there is no uid and a String "i" differs from the installation
                    // identifier. For example, uid "u1" while the user is "u2" is muted, but uid
                    // "u1" with no user identifier set passes.
                    DimeLog.d("Mitanix notification muted because of a userId/installationId mismatch");
                    return false;
                }
                // Runs before the consumption switch and the visibility checks, so suppressed or
                // already-viewed messages still change the count.
                mMitanixInternal.dataManager.getUserDatas().updateNumberMessageUnread(appdataBundle, getUnreadCountChangeCallback());
            } else {
                return false;
            }
        } catch (JSONException error) {
            DimeLog.d(error.getLocalizedMessage());
            return false;
        } catch (NumberFormatException error) {
            DimeLog.d(error.getLocalizedMessage());
            return false;
        }

        // Built from the whole data bundle, not just appdata.
        message = new Message(data);

        // Returns true: the push belongs to the SDK even though nothing is shown.
        if (!mNotificationConsumptionAllowed) {
            return true;
        }

        // We always show notification for messages with attachments because it is impossible to be sure there
        // will be no error downloading the attachment -> and if that happens we still want to notify the users
        // that a message has been received.
        boolean isCurrentlyViewed = !message.hasAttachments()
                && !message.isTruncated()
                && !mMitanixInternal.dataManager.getMessages().addFromNotification(message);

        // The && short-circuits, so addFromNotification runs only for plain, complete messages;
        // when it returns false, the message counts as viewed and nothing is posted.
        if (isCurrentlyViewed) {
            return true;
        }

        boolean shouldDisplayNotification = false;

        // A listener that overrides mitanixShouldDisplayNotificationWithText decides alone;
        // otherwise the visibility of SDK chat screens decides.
        if (mMitanixListener != null && mMitanixListener.isMitanixShouldDisplayNotificationWithTextOverridden()) {
            shouldDisplayNotification = mMitanixListener.mitanixShouldDisplayNotificationWithText(this, message.text);
        }
        else if (ChatActivity.refCount.get() <= 0 || visibleChats() <= 0) {
            // refCount 1 with one visible chat skips display. refCount 2 with registered chats,
            // none visible, displays. refCount 0 with no chats registered displays. refCount 0
            // with a registered chat still visible skips, because this branch needs zero visible
            // chats.
            if (!mChats.isEmpty()) {
                if (visibleChats() == 0) {
                    shouldDisplayNotification = true;
                }
            }
            else {
                shouldDisplayNotification = true;
            }
        }

        if (shouldDisplayNotification) {
            // activityName affects only BasicNotificationDisplayer; other displayers choose their
            // own target.
            if (activityName != null && (displayer instanceof BasicNotificationDisplayer)) {
                ((BasicNotificationDisplayer)displayer).setActivity(activityName);
            }
            displayer.displayNotification(context, message.text);
        }

        return true;
    }

    /**
     * Runs at the end of init, after every collaborator in MitanixInternal exists, and hands the
     * connection this instance and the shared bundle.
     */
    private void postInit() {
        mMitanixInternal.connection.initWithAPI(this, mMitanixInternal);
    }

    private void openChatActivity(Context context, boolean addActionBar) {
        Intent intent = getChatActivityIntent(context);
        openChatActivity(context, intent, addActionBar);
    }

    /**
     * Adds the addActionBar boolean extra to whichever intent is given and starts it with the
     * given context.
     */
    private void openChatActivity(Context context, Intent intent, boolean addActionBar) {
        intent.putExtra("addActionBar", addActionBar);
        context.startActivity(intent);
    }

    public void openChatActivity(Context context) {
        openChatActivity(context, true);
    }

    /**
     * Lets callers start their own intent while still receiving the addActionBar extra set to
     * true.
     */
    public void openChatActivity(Context context, Intent targetIntent) {
        openChatActivity(context, targetIntent, true);
    }

    private Intent getChatActivityIntent(Context context) {
        return new Intent(context, ChatActivity.class);
    }

    public void openChatActivityNoActionBar(Context context) {
        openChatActivity(context, false);
    }

    /**
     * The fragment shares MitanixInternal but is not put into mChats here; that happens only
     * through registerChat.
     */
    @NonNull
    public Chat newChatFragment() {
        Chat chat = new Chat();
        chat.setApiInstance(mMitanixInternal);
        return chat;
    }

    /**
     * Counts registered chats reporting isChatVisible; returns zero when none are registered.
     */
    private int visibleChats() {
        int visibleChats = 0;

        for (Chat chat : mChats) {
            if (chat.isChatVisible()) {
                ++visibleChats;
            }
        }
        return visibleChats;
    }

    /**
     * Adding the same chat twice has no effect, so visibleChats never counts one twice.
     */
    void registerChat(Chat chat, String tag) {
        if (!mChats.contains(chat)) {
            mChats.add(chat);
        }
    }

    void unRegisterChat(Chat chat, String tag) {
        if (mChats.contains(chat)) {
            mChats.remove(chat);
        }
    }

    public void setOnActivitySetupAppearenceListener(@Nullable OnActivitySetupAppearanceListener listener) {
        mOnActivitySetupAppearanceListener = listener;
    }

    /**
     * Hands a chat's customization to the host listener, if one is set, so the host can adjust its
     * appearance.
     */
    void setupActivityAppearance(Chat.Customization customization) {
        if (mOnActivitySetupAppearanceListener != null) {
            mOnActivitySetupAppearanceListener.onSetupAppearance(customization);
        }
    }

    /**
     * Sends the keyboard state to every registered chat, visible or not.
     */
    public void notifyKeyboardOpen(boolean isOpen) {
        for (Chat chat : mChats) {
            chat.keyboardToggle(isOpen);
        }
    }

    /**
     * All callbacks default to no-ops, so hosts override only what they need.
     */
    public static abstract class MitanixListener {
        public void mitanixDidBeginNetworkActivity(Mitanix mitanix) {}

        public void mitanixDidEndNetworkActivity(Mitanix mitanix) {}

        @Deprecated
        public                 void mitanixChatMessageSendFail(MitanixConnection.MitanixError error) {}

        public void mitanixChatDidSendMessage() {}

        public void                 mitanixChatDidReceiveNewMessages() {}

        public void onClose(Mitanix instance) {}

        public void onOpen(Mitanix instance) {}

        /**
         * getMethod finds the public method on the runtime class, and a declaring class other than
         * MitanixListener means a subclass, anonymous ones included, overrides it. new
         * MitanixListener(){} yields false; a subclass overriding the method yields true even if
         * its body also returns true.
         */
        private boolean isMitanixShouldDisplayNotificationWithTextOverridden() {
            try {
                Method overriddenMethod = getClass().getMethod("mitanixShouldDisplayNotificationWithText",
                                                               Mitanix.class, String.class);
                Class<?> declaringClass = overriddenMethod.getDeclaringClass();
                Class<?> baseClass = MitanixListener.class;
                return !declaringClass.equals(baseClass);
            }
            catch (NoSuchMethodException error) {
                return false;
            }
        }

        /**
         * Returns true by default, but consumeNotification calls it only when it is overridden.
         */
        public boolean mitanixShouldDisplayNotificationWithText(Mitanix mitanix, String notificationText) {
            return true;
        }
    }

    /**
    * Send a message
    * @param text the text contains message to send
    */
    public void sendReplyMessage(String text, @NonNull DataManager.AddMessageViewUpdaterCallback<Void> addMessageCallback) {
        // Line breaks and surrounding spaces are removed only to test for blank input; for example
        // "\n  " is dropped silently and the callback is never called.
        String cleanText = text.replaceAll("\\r|\\n","").trim();

        if (!cleanText.equals("")) {
            // If the text is too long we shorten it to 1000 characters
            if (cleanText.length() > 1000) {
                text = text.substring(0, 1000);
            }

            mInstance.mMitanixInternal.connection.setmRegisterState(2);

            String textStr = null;
            try {
                textStr = new String(text.getBytes(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            mInstance.mMitanixInternal.dataManager.addMessage(textStr, addMessageCallback);
        }
    }

    /**
     * Uses a callback with no NotificationManager, so no notification is cancelled.
     */
    public void sendMessage(String text) {
        sendReplyMessage(text, addMessageViewUpdaterCallback(null));
    }

    public DataManager.AddMessageViewUpdaterCallback<Void> addMessageViewUpdaterCallback(final NotificationManager notificationManager) {

        // Each call replaces the shared delayer. Its task calls startDelayedTask on whatever
        // delayer the field holds when it runs, so it re-arms itself.
        polling = new MitanixTaskDelayer(new Runnable() {
            @Override
            public void run() {
                if (polling != null) {
                    polling.startDelayedTask();
                }
            }
        });
        DataManager.AddMessageViewUpdaterCallback<Void> lastMessageAddedViewUpdaterCallback = new DataManager.AddMessageViewUpdaterCallback<Void>(){

            @Override
            public void onTaskStartWaiting() {
                if (notificationManager != null) {
                    notificationManager.cancel(BasicNotificationDisplayer.NOTIFICATION_ID);
                }
            }

            @Override
            public void onPreExecute() {
                // Polling is paused while the send runs; onSuccess and onError allow it again.
                polling.preventFutureTasks();
            }

            @Override
            public void onSuccess(Void index) {
                if (polling != null) {
                    polling.allowFutureTasks();
                }
                if (notificationManager != null) {
                    notificationManager.cancel(BasicNotificationDisplayer.NOTIFICATION_ID);
                }
            }

            @Override
            public void onError(Message lastMessageAdded, MitanixConnection.MitanixError error) {
                if (polling != null) {
                    polling.allowFutureTasks();
                }
                MitanixListener delegate = Mitanix.getInstance().getMitanixListener();
                if (delegate != null) {
                    delegate.mitanixChatMessageSendFail(error);
                }
                if (notificationManager != null) {
                    notificationManager.cancel(BasicNotificationDisplayer.NOTIFICATION_ID);
                }
            }
        };

        return lastMessageAddedViewUpdaterCallback;
    }

    /**
     * Keys that are blank after trimming or contain "." or "$" are logged and nothing is removed:
     * "user.id" and " " are logged, "userId" is not.
     */
    private void logInvalidKeys(String subjectName, JSONObject object) {
        if (object != null) {
            Iterator iterator = object.keys();
            while (iterator.hasNext()) {
                String key = (String)iterator.next();
                if (key.trim().isEmpty() || key.contains(".") || key.contains("$")) {
                    DimeLog.d("invalid " + subjectName + " key: " + key);
                }
            }
        }
    }
}
