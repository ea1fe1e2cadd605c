/*
 * One shared Glide RequestListener that only logs: failures with the model and exception message,
 * and successes with the data source the image came from.
 */
package app.support;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import logging.Logger;

public abstract class GlideListeners
{
    public static final RequestListener glideListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
            Logger.warn("Glide error loading: %s, %s: %s", model, e != null ? GlideException.class : "(no exception)", e != null ? e.getMessage() : "");
            // Returning false in both callbacks leaves Glide to update the target as usual,
            // showing the error or the loaded image.
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
            Logger.debug("Glide loaded (cache: %s): %s", dataSource, model);
            return false;
        }
    };
}
