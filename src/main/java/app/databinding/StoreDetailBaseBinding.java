/*
 * Holds the views of a store detail layout: three plain views, six text views and an action
 * button. It also holds a nullable store info model that subclasses set through
 * setStoreDetailModel. The constructor passes binding setup to ViewDataBinding and stores each
 * view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.store_list.StoreInfoViewModel;

public abstract class StoreDetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewThird;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textSixth;
    /**
     * Null until setStoreDetailModel runs.
     */
    @Nullable
    protected StoreInfoViewModel storeDetailModel;

    /**
     * Each argument is assigned to the field of the same name. Six TextView and three View
     * parameters share types, so their order in a subclass call decides which view each field
     * points at.
     */
    protected StoreDetailBaseBinding(Object bindingComponent, View root, int localFieldCount
            , View viewFirst
            , View viewSecond
            , View viewThird
            , TextView textFirst
            , TextView textSecond
            , Button actionButton
            , TextView textThird
            , TextView textFourth
            , TextView textFifth
            , TextView textSixth
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.actionButton = actionButton;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
    }

    public abstract void setStoreDetailModel(@Nullable StoreInfoViewModel model);
}
