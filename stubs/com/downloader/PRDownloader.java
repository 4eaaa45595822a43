// Replacement for the PRDownloader library (not served by any reachable registry): called members
// only. Downloads a URL into dirPath/fileName with OkHttp on a background thread and reports the
// result to the listener on the main thread.
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads here queue on one background thread and run one after another, with no pause, resume,
 * cancel or progress callbacks, whereas the library runs several downloads at once and offers
 * those.
 */
public final class PRDownloader {
    private static OkHttpClient client;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private PRDownloader() { }

    public static synchronized void initialize(Context context) {
        if (client == null) client = new OkHttpClient();
    }

    public static RequestBuilder download(String url, String dirPath, String fileName) {
        return new RequestBuilder(url, dirPath, fileName);
    }

    public static final class RequestBuilder {
        private final String url, dirPath, fileName;

        RequestBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, new File(dirPath, fileName));
        }
    }

    public static final class DownloadRequest {
        private final String url;
        private final File file;

        DownloadRequest(String url, File file) {
            this.url = url;
            this.file = file;
        }

        /** Starts the download and returns its id. */
        public int start(OnDownloadListener listener) {
            initialize(null);
            Handler main = new Handler(Looper.getMainLooper());
            executor.execute(() -> {
                Error error = fetch();
                main.post(() -> {
                    if (error == null) listener.onDownloadComplete();
                    else listener.onError(error);
                });
            });
            // Ids here count up from 1 on each call, while the library derives the id from the
            // URL, folder and file name.
            return nextId.getAndIncrement();
        }

        private Error fetch() {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) return new Error("HTTP " + response.code());
                File dir = file.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) return new Error("Cannot create " + dir);
                try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
                }
                return null;
            } catch (IOException | IllegalArgumentException e) {
                file.delete();
                return new Error(e.toString());
            }
        }
    }
}
