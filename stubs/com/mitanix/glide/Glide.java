// Replacement for the image loader the chat service SDK ships repackaged (not served by any
// reachable registry): the entry point, handing each request on to the Glide of the build.
package com.mitanix.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.mitanix.glide.load.engine.DiskCacheStrategy;

public class Glide {
    private static boolean setup;

    /** A request for one image; its options are applied when it is put into a view. */
    public static class Request {
        final RequestManager manager;
        final Object model;
        RequestBuilder<?> builder;
        RequestOptions options = new RequestOptions();

        Request(RequestManager manager, Object model, RequestBuilder<?> builder) {
            this.manager = manager;
            this.model = model;
            this.builder = builder;
        }

        public BitmapRequestBuilder asBitmap() { return new BitmapRequestBuilder(this); }

        public Request asGif() {
            builder = manager.asGif().load(model);
            return this;
        }

        public Request fitCenter() { options = options.fitCenter(); return this; }
        public Request centerCrop() { options = options.centerCrop(); return this; }
        public Request placeholder(int drawable) { options = options.placeholder(drawable); return this; }
        public Request override(int width, int height) { options = options.override(width, height); return this; }
        public Request diskCacheStrategy(DiskCacheStrategy strategy) { options = options.diskCacheStrategy(strategy.strategy); return this; }
        public void into(ImageView view) { builder.apply(options).into(view); }
    }

    public static class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) { this.manager = manager; }

        public Request load(Object model) { return new Request(manager, model, manager.load(model)); }
    }

    public static Requests with(Context context) {
        setup = true;
        return new Requests(com.bumptech.glide.Glide.with(context));
    }

    public static boolean isSetup() { return setup; }

    /**
     * Turns the discovery of Glide modules in the manifest on or off. The Glide of the build has no
     * such discovery (its modules come from the build), so there is nothing to change.
     */
    public static void setModulesEnabled(boolean enabled) {}
}
