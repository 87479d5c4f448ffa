package com.mitanix.dimelosdk.utilities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.mitanix.dimelosdk.helpers.DimeLog;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parse TextView text searching for links and make them linkable.
 */
public class DeepLinksTextView {
    /**
     * Pattern for deep-links. eg. linkedIn://profile
     */
    private final Pattern deepLinksPattern = Pattern.compile("([A-Za-z0-9]+([_\\\\.\\\\-]?[a-zA-Z0-9]+):\\/\\/[^ ,''>\\]\\)]*[^\\. ,''>\\]\\)])");
    /**
     * Text within TextView.
     */
    private SpannableString linkableText;
    /**
     * List Of links within TextView text.
     */
    private ArrayList<Hyperlink> listOfLinks = new ArrayList<>();

    /**
     * Async process to gather links within a TextView.
     *
     * @param textView TextView
     */
    public void gatherLinksForTextViewAsync(final TextView textView) {
        new AsyncTask<Void, Void, SpannableString>() {
            @Override
            protected SpannableString doInBackground(Void... params) {
                return gatherLinksForTextView(textView.getText().toString());
            }

            @Override
            protected void onPostExecute(SpannableString spannableString) {
                textView.setText(spannableString);
            }
        }.execute();
    }

    /**
     * Collect all links from Text.
     *
     * @param text Text
     * @return <code>SpannableString</code> with all the clickable links.
     */
    private SpannableString gatherLinksForTextView(String text) {
        // listOfLinks is cleared first, so reusing one instance applies only the spans found in
        // this text.
        linkableText = new SpannableString(text);
        listOfLinks.clear();
        gatherLinks();
        for (Hyperlink linkSpec : listOfLinks) {
            linkableText.setSpan(linkSpec.span, linkSpec.start, linkSpec.end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return linkableText;
    }

    /**
     * Gather only deep links.
     */
    private void gatherLinks() {
        Matcher matcher = deepLinksPattern.matcher(linkableText);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            Hyperlink link = new Hyperlink();
            link.textSpan = linkableText.subSequence(start, end);
            // Each span holds its own link, so a click opens only the text that was matched.
            link.span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        // A scheme with no installed handler is logged and ignored rather than
                        // crashing.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.textSpan.toString()));
                        widget.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        DimeLog.d("Please configure your deeplink (AndroidManifest)");
                    }
                }
            };
            link.start = start;
            link.end = end;
            listOfLinks.add(link);
        }
    }

    class Hyperlink {

        CharSequence textSpan;
        ClickableSpan span;
        int start;
        int end;
    }
}
