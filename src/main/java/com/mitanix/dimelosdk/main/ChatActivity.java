/*
 * Hosts the chat fragment full screen under a toolbar. onCreate counts the instance and resolves
 * the Mitanix instance through a retained fragment, filling it from intent extras when credentials
 * are present. It then reuses the chat fragment by tag or adds a new one, applies that fragment's
 * customization, and finally styles or hides the toolbar. The order matters: mApiInstance must be
 * set before a new fragment is created, and the fragment must exist before initCustomization and
 * customizeToolbar read its customization. Back and up actions first give the fragment a chance to
 * consume the event.
 */
package com.mitanix.dimelosdk.main;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.RetainedFragment;
import com.mitanix.dimelosdk.utilities.DMXJWT;

import java.util.concurrent.atomic.AtomicInteger;

// Implements an Activity whose contents is a Mitanix Chat Fragment
public class ChatActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Static and atomic, so one count is shared by every instance and can be updated from any
     * thread; each onCreate adds one and each onDestroy removes one.
     */
    public static final AtomicInteger refCount = new AtomicInteger(0);

    /**
     * Set only by dealWithRetainedFragment, which onCreate calls before it may ask this instance
     * for a new chat fragment.
     */
    Mitanix mApiInstance;

    /**
     * Either found by tag after recreation or newly added; read by initCustomization,
     * customizeToolbar and onBackPressed, and cleared in onDestroy.
     */
    private Chat mitanixChat;

    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Counted before any other setup, so the decrement in onDestroy always has a matching
        // increment.
        registerToMitanix();
        setContentView(R.layout.full_screen_chat);

        dealWithRetainedFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the earlier chat fragment
        // under this tag, so a new one is added only when none is found, which avoids two stacked
        // chat fragments.
        mitanixChat = (Chat) fragmentManager.findFragmentByTag("mitanix_activity_chat_fragment");
        if (mitanixChat == null) {
            mitanixChat = mApiInstance.newChatFragment();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.chat_container, mitanixChat, "mitanix_activity_chat_fragment");
            // commit only schedules the transaction; the fragment reference is used directly below
            // without waiting for it to run.
            fragmentTransaction.commit();
        }

        // Set up navigation bar
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // Runs before the toolbar branch so the title colour and the font in the customization are
        // set when customizeToolbar reads them.
        initCustomization();
        // The toolbar is hidden only when the addActionBar extra is present and false; a missing
        // extra or a true value keeps it as the action bar.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("addActionBar") && !getIntent().getExtras().getBoolean("addActionBar")) {
            toolbar.setVisibility(View.GONE);
        }else {
            setSupportActionBar(toolbar);
            customizeToolbar(toolbar);
        }
    }

    /**
     * Resolves mApiInstance and, when the intent carries credentials, loads them into it. An
     * expired JWT is logged; an expired JWT together with a non-null but empty secret also
     * triggers back or up navigation, yet the method still goes on to set up the instance.
     */
    private void dealWithRetainedFragment() {
        if(getIntent().getStringExtra("mitanix_jwt") != null && !DMXJWT.isNotExpired(getIntent().getStringExtra("mitanix_jwt"))){
            DimeLog.d("Error", "Expired signature");
        }
        if(!DMXJWT.isNotExpired(getIntent().getStringExtra("mitanix_jwt")) && getIntent().getStringExtra("mitanix_api_secret") != null && getIntent().getStringExtra("mitanix_api_secret").isEmpty()){
            if (NavUtils.getParentActivityName(ChatActivity.this) == null) {
                onBackPressed();
            } else {
                NavUtils.navigateUpFromSameTask(ChatActivity.this);
            }
        }
        // Keep data across onDestroy/onCreate cycles
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A retained fragment survives onDestroy/onCreate cycles, so the Mitanix instance stored in
        // it is reused rather than fetched again.
        RetainedFragment retainedFragment =
                (RetainedFragment) fragmentManager.findFragmentByTag("mitanix_chat_activity_retained_fragment");
        // Added without a view; its data outlives the activity, so Mitanix.getInstancePrivate is
        // called only when nothing is stored yet.
        if (retainedFragment == null) {
            retainedFragment = new RetainedFragment();
            fragmentManager.beginTransaction().add(retainedFragment, "mitanix_chat_activity_retained_fragment").commit();
        }
        if (retainedFragment.getData() == null) {
            retainedFragment.setData(Mitanix.getInstancePrivate(this));
        }

        mApiInstance = (Mitanix) retainedFragment.getData();
        // Parameters are applied only when both extras exist and either the JWT is non-null or the
        // secret is non-null and non-empty.
        if (getIntent().hasExtra("mitanix_jwt")&&getIntent().hasExtra("mitanix_api_secret")&&(getIntent().getStringExtra("mitanix_jwt") != null || (getIntent().getStringExtra("mitanix_api_secret") != null && !getIntent().getStringExtra("mitanix_api_secret").isEmpty())))
            mApiInstance.fillMitanixWithParameters(getIntent().getStringExtra("mitanix_device_token"),getIntent().getStringExtra("mitanix_api_key"),getIntent().getBooleanExtra("mitanix_debug",false),getIntent().getStringExtra("mitanix_api_secret"),getIntent().getStringExtra("mitanix_domain_name"),getIntent().getStringExtra("mitanix_messageContext_info"),getIntent().getStringExtra("mitanix_authentication_info"),getIntent().getStringExtra("mitanix_user_identifier"),getIntent().getStringExtra("mitanix_user_name"),getIntent().getStringExtra("mitanix_jwt"));
    }

    /**
     * Styles the toolbar from resources the host app may define by name. getIdentifier returns 0
     * when a name is not defined, and each 0 leads to a default or to skipping that step.
     */
    private void customizeToolbar(Toolbar toolbar) {
        int backgroundColorId = getResources()
                .getIdentifier("mitanix_toolbar_background_color", "color",
                        getPackageName());
        int backgroundTintId = getResources()
                .getIdentifier("mitanix_toolbar_background_drawable_tint", "color",
                        getPackageName());
        int backgroundDrawableId = getResources()
                .getIdentifier("mitanix_toolbar_background_drawable", "drawable",
                        getPackageName());
        // The drawable goes into the myToolbarBackground ImageView, tinted only when the tint
        // colour also exists. A colour and a drawable can both apply: the colour is set on the
        // toolbar itself, behind the image.
        if (backgroundDrawableId != 0 && getSupportActionBar() != null) {
            Drawable drawable;
            if (backgroundTintId != 0) {
                drawable = DrawableCompat.wrap(ContextCompat.getDrawable(this, backgroundDrawableId));
                DrawableCompat.setTint(drawable, ContextCompat.getColor(this, backgroundTintId));
            } else {
                drawable = ContextCompat.getDrawable(this, backgroundDrawableId);
            }
            ImageView myToolbarBackground = (ImageView) toolbar.findViewById(R.id.myToolbarBackground);
            myToolbarBackground.setImageDrawable(drawable);
        }

        if (backgroundColorId != 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, backgroundColorId));
        }
        // With neither resource defined, the theme's colorPrimary is used, or blue_500 if the
        // theme does not resolve that attribute.
        if (backgroundColorId == 0 && backgroundDrawableId == 0) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = this.getTheme();
            if (theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)) {
                toolbar.setBackgroundColor(typedValue.data);
            } else {
                toolbar.setBackgroundColor(ContextCompat
                        .getColor(this, R.color.blue_500));
            }

        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Up goes to the declared parent activity if there is one; otherwise it acts as back,
            // which lets the chat fragment handle it first.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NavUtils.getParentActivityName(ChatActivity.this) == null) {
                        onBackPressed();
                    } else {
                        NavUtils.navigateUpFromSameTask(ChatActivity.this);
                    }
                }
            });

            int navigationIconId = getResources().getIdentifier("mitanix_navigation_icon",
                    "drawable", getPackageName());
            if (navigationIconId != 0) {
                toolbar.setNavigationIcon(navigationIconId);
            }
        }

        int displayTitleId = getResources().getIdentifier("mitanix_toolbar_display_title",
                "bool", getPackageName());
        // The title shows when the bool resource is absent or true; defining it as false hides the
        // title entirely.
        if (displayTitleId == 0 || (getResources().getBoolean(displayTitleId))) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);

            int titleId = getResources().getIdentifier("mitanix_toolbar_title",
                    "string", getPackageName());
            if (titleId != 0) {
                getSupportActionBar().setTitle(getString(titleId));
                if(mitanixChat.getCustomization() != null && mitanixChat.getCustomization().navigationBarTitleFont != null) {
                    // Takes the toolbar's second child as the title TextView in order to apply the
                    // custom font.
                    TextView titleTextView = (TextView)toolbar.getChildAt(1);
                    titleTextView.setTypeface(mitanixChat.getCustomization().navigationBarTitleFont);
                }
            }
        } else {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Initialises the fragment's customization from resources, lets the Mitanix instance adjust
     * it, then applies it. The title colour is copied to the toolbar between those steps.
     */
    private void initCustomization() {
        Chat.Customization customization = mitanixChat.getCustomization();
        customization.init(getApplicationContext(), getResources());

        Mitanix.getInstance().setupActivityAppearance(customization);
        toolbar.setTitleTextColor(customization.navigationBarTitleColor);

        customization.apply();
    }

    @Override
    public void onBackPressed() {
        // When the fragment reports that it handled back, the activity does not finish.
        if (mitanixChat != null && mitanixChat.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the increment made at the start of onCreate.
        unRegisterFromMitanix();
        mitanixChat = null;
        super.onDestroy();
    }

    private void registerToMitanix() {
        refCount.incrementAndGet();
    }

    private void unRegisterFromMitanix() {
        refCount.decrementAndGet();
    }
}
