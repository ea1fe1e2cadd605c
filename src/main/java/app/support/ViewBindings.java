/*
 * Binding helpers for a RecyclerView scroll callback, window-inset padding or margins, and Glide
 * image loads. The inset helpers install a listener that recomputes padding or margin on every
 * inset dispatch, then request a dispatch so the first values arrive at once. loadImageUri logs
 * through the shared Glide listener, while loadImageUrl adds a placeholder and an optional circle
 * crop.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torneno.sales.model.S3Image;

import logging.Logger;

public abstract class ViewBindings
{
    public static void addScrollListener(RecyclerView recyclerView, ScrollCallback scrollCallback) {
        Logger.debug("addOnScrollListener");
        // Each call adds another listener; earlier ones stay registered.
        recyclerView.addOnScrollListener(new ScrollAdapter(scrollCallback));
    }

    public static void applyBottomInset(View view, boolean setPadding, boolean setMargin) {
        // Only one of padding or margin is applied: with both true or both false nothing is
        // installed.
        if (setPadding == setMargin) {
            return;
        }

        ViewCompat.setOnApplyWindowInsetsListener(view, (view2, insets) -> {
            final int inset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            if (setPadding) {
                // Replaces all padding, setting left, top and right to 0.
                view2.setPadding(0, 0, 0, inset);
            }
            if (setMargin) {
                // The cast requires the view's layout params to support margins.
                final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                lp.bottomMargin = inset;
                view2.setLayoutParams(lp);
            }
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    public static void bindImageDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public static void bindImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void loadImageUri(ImageView imageView, Uri uri) {
        Logger.debug("setImageUri: %s", uri);
        Glide.with(imageView.getContext())
                              .load(uri)
                              .listener(GlideListeners.glideListener)
                              .into(imageView);
    }

    public static void loadImageUrl(ImageView imageView, String url, Drawable placeHolder, boolean preload) {
        Logger.debug("setImageUrl: %s, %s", url, preload);

        // Images from the sales app bucket are loaded through the S3Image model
        final RequestBuilder<Drawable> rm
                = !TextUtils.isEmpty(url) && url.contains("shopco-salesapp-hk")
                  ? Glide.with(imageView.getContext()).load(new S3Image(url))
                  : Glide.with(imageView.getContext()).load(url);
        // The same drawable shows while loading and when the load fails.
        rm.placeholder(placeHolder)
                    .error(placeHolder);

        // The preload flag only decides whether the image is cropped to a circle.
        if (preload) {
            rm.circleCrop();
        }
        rm.into(imageView);
    }

    public static void applyTopPadding(View view, boolean setPadding, int paddingDp) {
        if (!setPadding) {
            return;
        }

        ViewCompat.setOnApplyWindowInsetsListener(view, (view2, insets) -> {
            final int inset = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout()).top;
            final float density = view.getContext().getResources().getDisplayMetrics().density;
            // The dp value is converted at the current density: 8 dp at density 2.75 gives 22 px,
            // added to a 66 px top inset for 88 px, and because it is recomputed from the inset
            // each time, repeated dispatches do not stack.
            final int paddingPx = Math.round(paddingDp * density);

            view2.setPadding(view2.getPaddingStart(), inset + paddingPx, view2.getPaddingEnd(), view2.getPaddingBottom());
            // Consuming the insets stops them reaching child views.
            return WindowInsetsCompat.CONSUMED;
        });

        ViewCompat.requestApplyInsets(view);
    }

    public interface ScrollCallback
    {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    private static class ScrollAdapter extends RecyclerView.OnScrollListener
    {
        private final ScrollCallback callback;

        public ScrollAdapter(ScrollCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int i, int i1) {
            Logger.debug("onScrolled: %d, %d", i, i1);
            callback.onScrolled(recyclerView, i, i1);
        }
    }
}
