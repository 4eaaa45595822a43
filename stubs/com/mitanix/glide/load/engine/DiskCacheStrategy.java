// Replacement for the image loader the chat service SDK ships repackaged (not served by any
// reachable registry): which data the disk cache keeps; handed on to the Glide of the build.
package com.mitanix.glide.load.engine;

public enum DiskCacheStrategy {
    /** The original data, before it is decoded and resized. */
    SOURCE(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA),
    /** The decoded and resized image. */
    RESULT(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE),
    ALL(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL),
    NONE(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);

    public final com.bumptech.glide.load.engine.DiskCacheStrategy strategy;

    DiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) { this.strategy = strategy; }
}
