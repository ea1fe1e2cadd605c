package app.support;

import com.bumptech.glide.request.RequestListener;

import app.logging.Logger;

public abstract class GlideListeners
{
    /**
     * Both handlers only log and return false, so Glide still runs its default handling: the error
     * drawable on failure and delivery to the target on success.
     */
    public static final RequestListener glideListener = new RequestListener() {
        @Override
        public boolean onLoadFailed(o0.q_2 e, Object model, E0.h_2 target, boolean isFirstResource) {
            Logger.warn("Glide error loading: %s, %s: %s", model, e != null ? o0.q_2.class : "(no exception)", e != null ? e.getMessage() : "");
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, E0.h_2 target, m0.a_2 dataSource, boolean isFirstResource) {
            Logger.debug("Glide loaded (cache: %s): %s", dataSource, model);
            return false;
        }
    };
}
