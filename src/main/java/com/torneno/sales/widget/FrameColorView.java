/*
 * A FrameLayout that inflates the image-icons layout into itself and shows, on its right-hand
 * icon, the frame colour drawable that FrameColors maps from a product id.
 */
package com.torneno.sales.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.databinding.ImageIconsBinding;

import com.torneno.sales.model.FrameColors;

public class FrameColorView extends FrameLayout {

    private ImageIconsBinding binding;

    public FrameColorView(Context context) {
        super(context);
        inflateBinding(context);
    }

    private void inflateBinding(Context    context) {

        binding = ImageIconsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setFrameColor(String   productId) {
        binding.iconRight.setImageResource(FrameColors.Drawables.productRes(productId));
    }
}
