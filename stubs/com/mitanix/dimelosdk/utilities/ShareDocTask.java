// Replacement for the chat service SDK (not served by any reachable registry): downloads a document (params: url, file name) to the cache and hands its uri on for sharing.
package com.mitanix.dimelosdk.utilities;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

import com.mitanix.dimelosdk.helpers.DimeLog;
import com.mitanix.dimelosdk.helpers.FileCallable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ShareDocTask extends AsyncTask<String, Void, Uri> {
    private final File cacheDir;
    private final FileCallable callable;

    public ShareDocTask(Activity activity, FileCallable callable) {
        this.cacheDir = activity.getCacheDir();
        this.callable = callable;
    }

    @Override
    protected Uri doInBackground(String... params) {
        File file = new File(cacheDir, params[1]);
        try (InputStream in = new URL(params[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return Uri.fromFile(file);
        } catch (IOException e) {
            DimeLog.d("Document download failed: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(Uri uri) {
        if (uri != null) callable.onCompleted(uri);
    }
}
