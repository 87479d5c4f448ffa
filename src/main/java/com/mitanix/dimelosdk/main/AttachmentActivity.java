/*
 * Full-screen viewer for one image attachment whose URL arrives in the intent extras. onCreate
 * styles the toolbar from intent colors and optional host-app resources, then asks the SDK data
 * manager for the image. The ViewFlipper shows child 0 while loading, child 1 with the image on
 * success and child 2 on error. The loaded ImageData is kept so the share button can write it to a
 * private file and offer it to other apps through a FileProvider. Leaving the screen clears Chat's
 * attachmentViewOpened flag.
 */
package com.mitanix.dimelosdk.main;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableCompat;

import com.mitanix.dimelosdk.R;
import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.Image.ImageData;
import com.mitanix.dimelosdk.utilities.MitanixBinder;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AttachmentActivity extends AppCompatActivity {
    /**
     * Intent extra key holding the attachment URL; a missing value is read as an empty string.
     */
    public static final String DATA_URL_ARG = "dataURL";

    /**
     * Null until the download succeeds; while null, the share item falls through to the default
     * handler.
     */
    private ImageData mImageData;
    /**
     * Tint for the share icon, read once in onCreate.
     */
    private int navigationBarItemTintColor;

    @Override
    public void onStop() {
        super.onStop();
        // Cleared in onStop rather than onDestroy, so the flag drops as soon as the screen is no
        // longer visible.
        Chat.attachmentViewOpened = false;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.attachment_activity);
        Bundle b = getIntent().getExtras();
        // The extras bundle is read without a null check, so the starting intent must carry
        // extras; -2 is used when this value is missing.
        navigationBarItemTintColor = b.getInt("navigationBarItemTintColor", -2);

        // Toolbar
        Toolbar mToolbar = findViewById(R.id.toolbar);

        int foregroundTitleColor = b.getInt("navigationBarTitleColor", -2);
        mToolbar.setTitleTextColor(foregroundTitleColor);

        setSupportActionBar(mToolbar);
        customizeToolbar(mToolbar);

        String dataURL = b.getString(DATA_URL_ARG, "");
        final ViewFlipper attachmentLayout = (ViewFlipper) findViewById(R.id.attachment_layout);
        final ImageView image = (ImageView) findViewById(R.id.image);

        // Without an initialized SDK there is no data manager to load from, so the activity closes
        // before any request is made.
        if (!Mitanix.isInstantiated()) {
            finish();
            return;
        }

        Mitanix.getInstancePrivate(this).mMitanixInternal.dataManager.getAttachmentData(dataURL, new DataManager.AttachmentViewUpdaterCallback() {

            @Override
            public void onPreExecute() {
                // Display loading wheel
                attachmentLayout.setDisplayedChild(0);
            }

            @Override
            public void onSuccess(ImageData imageData, boolean fromCache) {
                mImageData = imageData;
                if (imageData.isGif()) {
                    Glide
                        .with(getApplicationContext())
                        .load(imageData.raw)
                        .into(image);
                } else {
                    image.setImageBitmap(imageData.bitmap);
                }
                // fromCache is ignored, so cached and freshly downloaded images are shown the same
                // way.
                attachmentLayout.setDisplayedChild(1);
            }

            @Override
            public void onError(MitanixConnection.MitanixError error) {
                attachmentLayout.setDisplayedChild(2);
            }

            @Override
            public void onTaskStartWaiting() {}
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_button, menu);
        Drawable drawable = menu.getItem(0).getIcon();
        // mutate gives this icon its own drawable state, so the color filter does not tint other
        // uses of the same resource.
        drawable.mutate();
        drawable.setColorFilter(navigationBarItemTintColor, PorterDuff.Mode.SRC_IN);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share_button) {
            // Sharing needs a loaded image of a known type; otherwise nothing is shared and the
            // default handler runs.
            if (mImageData != null && mImageData.hasImage() && !mImageData.isUnknown()) {
                File imagePath = new File(getFilesDir(), "mitanix_shared_images");
                // The file name depends only on the image type, so every shared image of one type
                // reuses and overwrites the same file.
                File newFile = new File(imagePath, "shared_image." + mImageData.type.toString());
                FileOutputStream fos = null;
                try {
                    // Returning false here skips building the share intent when the folder or the
                    // file can't be created.
                    if (!imagePath.exists() && !imagePath.mkdir())
                        return false;
                    if (!newFile.exists() && !newFile.createNewFile())
                        return false;
                    fos = new FileOutputStream(newFile);
                    if (!mImageData.isGif()) {
                        try {
                            // 100 is the highest quality setting; lossless formats ignore it.
                            mImageData.bitmap.compress(mImageData.type.toCompressFormat(), 100, fos);
                        } catch (OutOfMemoryError e) {
                            // The failure is only logged, and sharing continues with whatever was
                            // written to the file.
                            DimeLog.d("Failed to compress image (OutOfMemoryError), it will be shared without compression");
                        }
                    } else {
                        fos.write(mImageData.raw, 0, mImageData.raw.length);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                // Get a content URI from the file provider so the image file can be shared with other apps
                Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".mitanix.fileprovider",
                        newFile);
                // Open share dialog
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The MIME type comes from the image data, so receiving apps can match on it.
                shareIntent.setType(mImageData.contentType());
                shareIntent.setData(imageUri);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Gives receiving apps temporary read access to the content URI; without it they
                // could not open the app's private file.
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share)));
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Styles the toolbar from optional host-app resources looked up by name. getIdentifier returns
     * 0 for a resource that does not exist, and that is how each optional setting is detected as
     * absent.
     */
    private void customizeToolbar(final Toolbar toolbar) {
        int backgroundResId = getResources().getIdentifier("mitanix_toolbar_background_color", "color", getPackageName());
        int tintResId = getResources().getIdentifier("mitanix_toolbar_background_drawable_tint", "color", getPackageName());
        Drawable backgroundImage = null;
        int backgroundDrawable = getResources().getIdentifier("mitanix_toolbar_background_drawable", "drawable", getPackageName());
        // A background drawable goes into the ImageView inside the toolbar and is tinted only when
        // a tint color resource also exists.
        if (backgroundDrawable != 0 && getSupportActionBar() != null) {
            if (tintResId != 0) {
                backgroundImage = DrawableCompat.wrap(ContextCompat.getDrawable(this, backgroundDrawable));
                DrawableCompat.setTint(backgroundImage, ContextCompat.getColor(this, tintResId));
            } else {
                backgroundImage = ContextCompat.getDrawable(this, backgroundDrawable);
            }
            ImageView imageView = (ImageView) toolbar.findViewById(R.id.myToolbarBackground);
            imageView.setImageDrawable(backgroundImage);
        }
        // A background color resource is set on the toolbar itself and can be used together with
        // the drawable above.
        if (backgroundResId != 0) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, backgroundResId));
        }
        // The theme's colorPrimary is used only when the host app defines neither a background
        // color nor a background drawable.
        if (backgroundResId == 0 && backgroundDrawable == 0) {
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = getTheme();
            if (theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)) {
                toolbar.setBackgroundColor(typedValue.data);
            }
        }

        if (getSupportActionBar() != null) {
            // Show a back button
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            int navigationIconResId = getResources().getIdentifier("mitanix_navigation_icon", "drawable", getPackageName());
            if (navigationIconResId != 0)
                toolbar.setNavigationIcon(navigationIconResId);
        }

        int displayTitleResId = getResources().getIdentifier("mitanix_toolbar_display_title", "bool", getPackageName());
        // The title is hidden only when the bool resource exists and is false; if the resource is
        // missing, the title is shown.
        if (displayTitleResId != 0 && !getResources().getBoolean(displayTitleResId)) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        } else {
            // set title
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            int titleNameResId = getResources().getIdentifier("mitanix_toolbar_title", "string", getPackageName());
            if (titleNameResId != 0) {
                getSupportActionBar().setTitle(getString(titleNameResId));
                // change font
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && getIntent().getExtras() != null && getIntent().getExtras().getBinder("navigationBarTitleFont") != null) {
                    final Typeface typeface = ((MitanixBinder) getIntent().getExtras().getBinder("navigationBarTitleFont")).getNavigationBarTitleFont();
                    if (typeface != null) {
                        TextView mTitle = (TextView) toolbar.getChildAt(1);
                        mTitle.setTypeface(typeface);
                    }
                }
            }
        }
    }
}
