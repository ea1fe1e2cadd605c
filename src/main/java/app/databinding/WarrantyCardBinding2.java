/*
 * Declares the binding type for a warranty card layout. Subclasses pass twelve views through the
 * constructor, which stores them in public final fields for callers, and implement setWarrantyCard
 * to bind a WarrantyCard held in the protected field. No binding logic is performed at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.model.WarrantyCard;

public abstract class WarrantyCardBinding2 extends ViewDataBinding {
  public final View viewStart;
  public final View viewMiddle;
  public final View viewEnd;
  public final TabLayout tabLayout;
  public final Guideline guidelineStart;
  public final Guideline guidelineEnd;
  public final ImageView imageFirst;
  public final ImageView imageSecond;
  public final View viewBottom;
  public final ViewPager viewPager;
  public final TextView textFirst;
  public final TextView textSecond;
  protected WarrantyCard warrantyCard;
  
  /**
   * localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass can
   * register; the views are stored in the order given.
   */
  protected WarrantyCardBinding2(Object bindingComponent, View root,int localFieldCount,
      View viewStart,
      View viewMiddle,
      View viewEnd,
      TabLayout tabLayout,
      Guideline guidelineStart,
      Guideline guidelineEnd,
      ImageView imageFirst,
      ImageView imageSecond,
      View viewBottom,
      ViewPager viewPager,
      TextView textFirst,
  TextView textSecond) {
    super(bindingComponent, root, localFieldCount);
    this.viewStart = viewStart;
    this.viewMiddle = viewMiddle;
    this.viewEnd = viewEnd;
    this.tabLayout = tabLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.viewBottom = viewBottom;
    this.viewPager = viewPager;
    this.textFirst = textFirst;
  this.textSecond = textSecond;
}
  
  public abstract void setWarrantyCard(WarrantyCard warrantyCard);
}
