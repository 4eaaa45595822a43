// Replacement for the PRDownloader library (not served by any reachable registry): called members
// only; told on the main thread when a download has finished or failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
