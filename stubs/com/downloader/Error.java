// Replacement for the PRDownloader library (not served by any reachable registry): called members
// only; why a download failed (HTTP error status or connection/file problem).
package com.downloader;

public class Error {
    private final String message;

    Error(String message) {
        this.message = message;
    }

    public String getMessage() { return message; }
}
