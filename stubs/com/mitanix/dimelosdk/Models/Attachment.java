// Replacement for the chat service SDK (not served by any reachable registry): a file attached to a
// message. Members the chat files read only.
package com.mitanix.dimelosdk.Models;

import com.mitanix.dimelosdk.R;

import java.util.UUID;

public class Attachment {
    public final String uuid = UUID.randomUUID().toString();
    public final String fileName;
    public final String contentType;
    public final long length;
    public final String dataURL;
    public String previewURL;
    /** Width and height in pixels, when known. */
    public int[] imageSize;
    public final int icon = R.drawable.ic_attachment_black_24dp;

    public Attachment(String fileName, String contentType, long length, String dataURL) {
        this.fileName = fileName;
        this.contentType = contentType;
        this.length = length;
        this.dataURL = dataURL;
    }

    public boolean isImage() { return contentType.startsWith("image/"); }
    public boolean isGif() { return contentType.equals("image/gif"); }
    public boolean isPdf() { return contentType.equals("application/pdf"); }
    public boolean isVideo() { return contentType.startsWith("video/"); }
    public boolean isHorizontalImage() { return imageSize == null || imageSize[0] >= imageSize[1]; }
}
