package app.detail;

import android.view.View;

import androidx.databinding.BaseObservable;

/**
 * View model of the first warranty detail page (ProductDetailBinding): observed by the binding,
 * which sends the confirm button's clicks to onClick.
 */
public abstract class ProductDetailViewModel extends BaseObservable {

    public abstract void onClick(View view);
}
