/*
 * Binds an UploadPickerViewModel to the upload picker chooser layout by attaching click listeners
 * to its two relative layouts. setPresenter stores the model and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings, run later by the library, reuses one cached listener
 * object per layout, points it at the current presenter and installs it. The presenter itself is
 * not observed, so its property changes never trigger a rebind here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.upload.top.UploadPickerViewModel;

import app.resources.ImageIds;

public class UploadTopBindingImpl extends UploadTopBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // The four text views are found by id into slots 3 to 6; slots 0 to 2 (content layout,
        // first layout and second layout) are found by their binding tags, which the constructor
        // clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ImageIds.secondText, 3);
        viewsWithIds.put(ImageIds.firstText, 4);
        viewsWithIds.put(ImageIds.fourthText, 5);
        viewsWithIds.put(ImageIds.thirdText, 6);
    }

    // listeners are created once and rebound to each new presenter
    private OnFirstClickListener androidViewViewOnClickListenerPresenterOnSecondChoiceClickAndroidViewViewOnClickListenerPresenterOnSecondChoiceClickOld;
    /**
     * Cache for the listener on secondLayout; its clicks call the presenter's onFirstChoiceClick,
     * while the listener cached above sits on firstLayout and calls onSecondChoiceClick.
     */
    private OnSecondClickListener androidViewViewOnClickListenerPresenterOnFirstChoiceClickAndroidViewViewOnClickListenerPresenterOnFirstChoiceClickOld;

    private long dirtyFlags = -1;

    public UploadTopBindingImpl(DataBindingComponent elementName, View view) {
        this(elementName, view, ViewDataBinding.mapBindings(elementName, view, 7, includes, viewsWithIds));
    }

    private UploadTopBindingImpl(DataBindingComponent elementName, View view, Object[] roots) {
        // A local field count of 0 matches the absence of any updateRegistration call: no variable
        // is observed.
        super(elementName, view, 0
                , (android.widget.RelativeLayout) roots[1]
                , (android.widget.RelativeLayout) roots[2]
                , (android.widget.LinearLayout) roots[0]
                , (android.widget.TextView) roots[4]
                , (android.widget.TextView) roots[3]
                , (android.widget.TextView) roots[6]
                , (android.widget.TextView) roots[5]
        );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough for executeBindings to reinstall both listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setPresenter((UploadPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to react to.
        return false;
    }

    @Override
    public void setPresenter(UploadPickerViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // property id of the presenter variable
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UploadPickerViewModel presenter = this.presenter;
        OnFirstClickListener androidViewViewOnClickListenerPresenterOnSecondChoiceClickAndroidViewViewOnClickListenerPresenterOnSecondChoiceClick = null;
        OnSecondClickListener androidViewViewOnClickListenerPresenterOnFirstChoiceClickAndroidViewViewOnClickListenerPresenterOnFirstChoiceClick = null;

        // Either bit reinstalls both listeners; with a null presenter both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read (Unit) -> presenter.onSecondChoiceClick(Unit)
                    androidViewViewOnClickListenerPresenterOnSecondChoiceClickAndroidViewViewOnClickListenerPresenterOnSecondChoiceClick = (((androidViewViewOnClickListenerPresenterOnSecondChoiceClickAndroidViewViewOnClickListenerPresenterOnSecondChoiceClickOld == null) ? (androidViewViewOnClickListenerPresenterOnSecondChoiceClickAndroidViewViewOnClickListenerPresenterOnSecondChoiceClickOld = new OnFirstClickListener()) : androidViewViewOnClickListenerPresenterOnSecondChoiceClickAndroidViewViewOnClickListenerPresenterOnSecondChoiceClickOld).setPresenter(presenter));
                    // read (Unit) -> presenter.onFirstChoiceClick(Unit)
                    androidViewViewOnClickListenerPresenterOnFirstChoiceClickAndroidViewViewOnClickListenerPresenterOnFirstChoiceClick = (((androidViewViewOnClickListenerPresenterOnFirstChoiceClickAndroidViewViewOnClickListenerPresenterOnFirstChoiceClickOld == null) ? (androidViewViewOnClickListenerPresenterOnFirstChoiceClickAndroidViewViewOnClickListenerPresenterOnFirstChoiceClickOld = new OnSecondClickListener()) : androidViewViewOnClickListenerPresenterOnFirstChoiceClickAndroidViewViewOnClickListenerPresenterOnFirstChoiceClickOld).setPresenter(presenter));
                }
        }
        // Passing null removes the click handling when there is no presenter; the cached objects
        // keep their last presenter but are no longer attached.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstLayout.setOnClickListener(androidViewViewOnClickListenerPresenterOnSecondChoiceClickAndroidViewViewOnClickListenerPresenterOnSecondChoiceClick);
            this.secondLayout.setOnClickListener(androidViewViewOnClickListenerPresenterOnFirstChoiceClickAndroidViewViewOnClickListenerPresenterOnFirstChoiceClick);
        }
    }
    /**
     * Reusable click listener that forwards each click on its view, together with the clicked
     * view, to the presenter's onSecondChoiceClick.
     */
    public static class OnFirstClickListener implements android.view.View.OnClickListener{
        private UploadPickerViewModel value;
        public OnFirstClickListener setPresenter(UploadPickerViewModel value) {
            this.value = value;
            // Returning null for a null presenter lets the result go straight to
            // setOnClickListener and remove the listener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondChoiceClick(arg0);
        }
    }
    /**
     * Same pattern as OnFirstClickListener, but its clicks go to onFirstChoiceClick.
     */
    public static class OnSecondClickListener implements android.view.View.OnClickListener{
        private UploadPickerViewModel value;
        public OnSecondClickListener setPresenter(UploadPickerViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstChoiceClick(arg0);
        }
    }
}
