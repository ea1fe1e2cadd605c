package app.detail;

import androidx.databinding.BaseObservable;

/**
 * View model of the second warranty detail page (ScrollDetailBinding2), which the binding keeps and
 * observes; the page's rows are filled by the code that owns it.
 */
public abstract class ScrollDetailViewModel extends BaseObservable {
}
