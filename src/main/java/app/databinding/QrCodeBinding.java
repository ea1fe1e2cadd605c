/*
 * Abstract binding for a QR code screen: it exposes the layout's barcode view, icon, title and
 * toolbar and holds the QrCodeViewModel that a subclass receives through setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torneno.sales.presentation.qrcode.QrCodeViewModel;
import com.torneno.sales.widget.AppToolbar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.resources.StringIds;

public abstract class QrCodeBinding extends ViewDataBinding {
  public final DecoratedBarcodeView barcodeView;

  public final ImageView icon;

  public final TextView title;

  public final AppToolbar toolbar;

  protected QrCodeViewModel qrCodeHandler;

  protected QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoratedBarcodeView barcodeView, ImageView icon, TextView title, AppToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.icon = icon;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setHandler(QrCodeViewModel qrCodeHandler);

  public static QrCodeBinding bind(View view) {
    // Falls back to the component registered as the default with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QrCodeBinding bind(View view, Object component) {
    // The view is bound against the fragment_qrcode layout id and the result is cast, so a binding
    // of another type throws ClassCastException.
    return (QrCodeBinding) ViewDataBinding.bind(component, view, StringIds.fragment_qrcode);
  }
}
