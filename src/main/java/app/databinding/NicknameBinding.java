/*
 * Declares the binding type for the nickname upload layout. It exposes the button and the nickname
 * input, holds the NicknameViewModel variable for its subclass, and binds an existing view through
 * ViewDataBinding using the fragment_upload_nickname layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.StringIds;
import com.torneno.sales.presentation.upload.nickname.NicknameViewModel;

public abstract class NicknameBinding extends ViewDataBinding {
  public final Button button;
  public final EditText nicknameInput;
  protected NicknameViewModel viewModel;
  
  protected NicknameBinding(Object bindingComponent, View root,int localFieldCount,
      Button button,  EditText nicknameInput) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
  this.nicknameInput = nicknameInput;
}
  
  public abstract void setViewModel(NicknameViewModel viewModel);

  /**
   * Uses the default binding component from DataBindingUtil; the two-argument form lets a caller
   * supply another one.
   */
  public static NicknameBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
    }

  /**
   * Binds an already inflated view of layout StringIds.fragment_upload_nickname; the cast requires that layout
   * id to map to a NicknameBinding.
   */
  public static NicknameBinding bind(View root, Object bindingComponent) {
    return (NicknameBinding) ViewDataBinding.bind(bindingComponent, root, StringIds.fragment_upload_nickname);
  }
}
