// Replacement for the image loader the chat service SDK ships repackaged (not served by any
// reachable registry): a request decoded as a bitmap.
package com.mitanix.glide;

import com.mitanix.glide.load.engine.DiskCacheStrategy;

public class BitmapRequestBuilder extends Glide.Request {
    BitmapRequestBuilder(Glide.Request request) {
        super(request.manager, request.model, request.manager.asBitmap().load(request.model));
        options = request.options;
    }

    @Override
    public BitmapRequestBuilder centerCrop() { super.centerCrop(); return this; }

    @Override
    public BitmapRequestBuilder placeholder(int drawable) { super.placeholder(drawable); return this; }

    @Override
    public BitmapRequestBuilder override(int width, int height) { super.override(width, height); return this; }

    @Override
    public BitmapRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) { super.diskCacheStrategy(strategy); return this; }
}
