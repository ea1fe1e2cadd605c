/*
 * Declares the binding type for a layout with a single title text view and a String text variable,
 * and inflates it through ViewDataBinding using the fragment_coupon_back_first layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView title;
  protected String text;
  
  protected TextItemBinding(Object bindingComponent, View root,int localFieldCount,
      TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
}
  
  public abstract void setText(String string);

    /**
     * Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
     * view is added to root, as with LayoutInflater.
     */
    public static TextItemBinding inflate(LayoutInflater inflater,
       ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates StringIds.fragment_coupon_back_first; the cast requires that layout to be registered with a
   * TextItemBinding implementation.
   */
  public static TextItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (TextItemBinding) ViewDataBinding.inflateInternal(inflater, StringIds.fragment_coupon_back_first, root,
                attachToRoot, bindingComponent);
  }
}
