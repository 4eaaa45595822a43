package com.mitanix.dimelosdk.utilities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.mitanix.dimelosdk.helpers.DimeLog;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeepLinksTextView {
    private ArrayList<Hyperlink> listOfLinks = new ArrayList<>();
    private SpannableString linkableText;
    //Detects all the links of the form scheme://... with any scheme.
    private final Pattern deepLinksPattern = Pattern.compile("([A-Za-z0-9]+([_\\\\.\\\\-]?[a-zA-Z0-9]+):\\/\\/[^ ,''>\\]\\)\\r\\n]*[^\\. ,''>\\]\\)\\r\\n])");

    public void gatherLinksForTextViewAsync(TextView textView) {
        new AsyncTask<Void, Void, SpannableString>() {
            @Override
            protected SpannableString doInBackground(Void... params) {
                // The text is read as a plain String, so any spans it already carried are not kept
                // in the rebuilt SpannableString.
                return gatherLinksForTextView(textView.getText().toString());
            }

            @Override
            protected void onPostExecute(SpannableString str) {
                // onPostExecute runs on the main thread, where the view may be changed.
                textView.setText(str);
            }
        }.execute();
    }

    private SpannableString gatherLinksForTextView(String text) {
        linkableText = new SpannableString(text);
        listOfLinks.clear();
        // gatherLinks reads linkableText, so that field must be assigned before this call.
        // Clearing the list keeps links from an earlier call off this text.
        gatherLinks();
        for(Hyperlink spec : listOfLinks) {
            linkableText.setSpan(spec.span, spec.start, spec.end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return linkableText;
    }

    private void gatherLinks() {
        Matcher matcher = deepLinksPattern.matcher(linkableText);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            final Hyperlink spec = new Hyperlink();
            // The matched text is kept so the click handler can parse it as the Uri to open.
            spec.textSpan = linkableText.subSequence(start, end);
            spec.span = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    try {
                        widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(spec.textSpan.toString())));
                    } catch (ActivityNotFoundException e) {
                        DimeLog.d("Please configure your deeplink (AndroidManifest)");
                    }
                }
            };
            spec.start = start;
            spec.end = end;
            listOfLinks.add(spec);
        }
    }

    /**
     * Holds one match: its text, the span built for it, and its start and end offsets in
     * linkableText.
     */
    class Hyperlink {
        CharSequence textSpan;
        ClickableSpan span;
        int start;
        int end;
    }
}
