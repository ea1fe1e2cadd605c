/*
 * Declares the binding for the upload picker chooser layout: it exposes two relative layouts, the
 * content layout and four text views, plus a bindable UploadPickerViewModel presenter that a
 * subclass applies through setPresenter. The static bind methods wrap an already inflated root
 * view through the data binding library, which picks the concrete binding registered for the
 * layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.upload.top.UploadPickerViewModel;

import app.resources.StringIds;

public abstract class UploadTopBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Written by the subclass's setPresenter, which schedules the rebind that reads it.
     */
    @Bindable
    protected UploadPickerViewModel presenter;

    /**
     * Subclasses must pass the views in this parameter order; each one is stored in the field of
     * the same name.
     */
    protected UploadTopBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout firstLayout
        , RelativeLayout secondLayout
        , LinearLayout contentLayout
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , TextView fourthText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
    public abstract void setPresenter(@Nullable UploadPickerViewModel presenter);

    @NonNull
    public static UploadTopBinding bind(@NonNull View elementName) {
        // the default component is looked up and handed on
        return bindWithComponent(elementName, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UploadTopBinding bindWithComponent(@NonNull View elementName
        , Object elementName2) {
        // bind passes the default component here. The cast assumes elementName was inflated from the
        // StringIds.fragment_upload_picker_chooser layout.
        return (UploadTopBinding)ViewDataBinding.bind(elementName2, elementName, StringIds.fragment_upload_picker_chooser);
    }
}
