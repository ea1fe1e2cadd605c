/*
 * Binds a NicknameViewModel to the nickname screen in both directions. The model's nickname is
 * written into the input, edits flow back through an inverse binding listener, and button clicks
 * go to the model's onNextClick. setViewModel and model property changes mark bits in mDirtyFlags
 * under a lock and request a rebind; executeBindings takes and clears those bits and writes only
 * what they cover. The constructor ends with invalidateAll, so the first pass also installs the
 * text watcher and the label padding, which are set only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextBindingAdapter;
import app.support.ViewBindings;
import com.torneno.sales.presentation.upload.nickname.NicknameViewModel;

public class NicknameBindingImpl extends NicknameBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private final RelativeLayout container;
  private final TextView label;
  
  /**
   * Kept across passes, so a new model is pointed into the same listener object instead of a new
   * one being created each time.
   */
  private ClickHandler onNextClickListener;
  /**
   * Bits: 0x1 is the model object, 0x2 is its property id 64, and 0x4 is invalidateAll. The field
   * starts at -1 until the constructor's invalidateAll sets 0x4.
   */
  private long mDirtyFlags = -1;

  public NicknameBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Button) bindings[3]
        , (EditText) bindings[2]
    );
    this.button.setTag(null);
    this.nicknameInput.setTag(null);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    this.label = (TextView) bindings[1];
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (109 == variableId) {
      setViewModel((NicknameViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((NicknameViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(NicknameViewModel viewModel) {
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NicknameViewModel viewModel = this.viewModel;
    // 0x7 covers every bit, so the nickname text is rewritten for a new model, a property 64
    // change or a full invalidation. The click listener is rebuilt only under 0x5, so a property
    // change leaves it in place.
    long viewModelFlags = dirtyFlags & 0x7L;
    String nickname;
    NicknameBindingImpl.ClickHandler viewModelOnNextClickAndroidViewViewOnClickListener;

    if (viewModelFlags != 0L) {
        nickname = viewModel != null ? viewModel.getNickname() : null;
        // A null model leaves the listener null, and the write below then clears the button's
        // click handler.
        if ((dirtyFlags & 0x5L) != 0L && viewModel != null) {
            ClickHandler handler = onNextClickListener;
            if (handler == null) {
                handler = new ClickHandler();
                onNextClickListener = handler;
            }
            viewModelOnNextClickAndroidViewViewOnClickListener = handler.setViewModel(viewModel);
        }
        else {
            viewModelOnNextClickAndroidViewViewOnClickListener = null;
        }
    } else {
        viewModelOnNextClickAndroidViewViewOnClickListener = null;
        nickname = null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.button.setOnClickListener(viewModelOnNextClickAndroidViewViewOnClickListener);
    }
    if (viewModelFlags != 0) {
        TextBindingAdapter.setText(this.nicknameInput, nickname);
    }
    // The text watcher with nicknameChanged and the label's padding are set only on a full
    // invalidation, such as the one the constructor triggers; later model changes do not install
    // them again.
    if ((dirtyFlags & 0x4L) != 0) {
        TextBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, nicknameChanged);
        ViewBindings.applyTopPadding(this.label, true, 0);
    }
  }

  public static class ClickHandler implements android.view.View.OnClickListener{
        private NicknameViewModel viewModel;
        /**
         * Returns null for a null model, so no listener is installed; onClick therefore runs only
         * after a call with a non-null model.
         */
        public ClickHandler setViewModel(NicknameViewModel viewModel) {
            this.viewModel = viewModel;
            if (viewModel == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.viewModel.onNextClick(view);
        }
  }

  private boolean onChangeViewModel(NicknameViewModel viewModel, int fieldId) {
      // Field id 0, a whole-object change, marks 0x1, and id 64 marks 0x2; either one leads to the
      // input text being rewritten. Other ids are ignored.
      if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
            }
      }
      if (fieldId == 64) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
            }
      }
    return false;
  }

  // Writes the text typed into the nickname field back to the view model.
  private InverseBindingListener nicknameChanged = new InverseBindingListener() {
           @Override
           public void onChange() {
               // Reads the input's current text and stores it on the model; with no model bound,
               // the edit is not stored.
               String nickname = TextBindingAdapter.getTextString(NicknameBindingImpl.this.nicknameInput);
               NicknameViewModel viewModel = NicknameBindingImpl.this.viewModel;
               if (viewModel != null) {
                 viewModel.setNickname(nickname);
               }
           }
  };
}
