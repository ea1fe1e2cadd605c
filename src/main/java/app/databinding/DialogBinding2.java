/*
 * Abstract binding for a dialog layout: it exposes the layout's ScrollView and keeps the
 * BasicDialogFragment that a subclass receives through setDialog and binds to its views.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.dialog.BasicDialogFragment;

public abstract class DialogBinding2 extends ViewDataBinding {
  public final ScrollView scrollView;

  protected BasicDialogFragment dialog;

  protected DialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
  }

  public abstract void setDialog(BasicDialogFragment dialog);
}
