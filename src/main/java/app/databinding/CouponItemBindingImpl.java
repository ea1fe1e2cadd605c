/*
 * Binds a CouponItemViewModel and three boolean flags onto a coupon list item. It toggles the
 * visibility of dividers, texts and icons, fills the text fields, and copies the coupon's
 * drawables onto two groups of image views and three decorative views. Each input marks bits in
 * mDirtyFlags under a lock on this binding and requests a rebind. executeBindings later takes and
 * clears those bits and recomputes only the values whose bits are set. Coupon property changes
 * reach it through updateRegistration in bindCoupon, then onFieldChange and onChangeItem. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.DrawableBindingAdapters;
import app.adapters.TextBindingAdapter;
import app.resources.ImageIds;
import app.resources.StringIds;
import app.support.ViewBindings;
import com.torneno.sales.presentation.coupons.CouponItemViewModel;

public class CouponItemBindingImpl extends CouponItemBinding  {
  /**
   * No included layouts are bound, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives each id-only view its slot: slots 38 to 46 of the 47-entry bindings array hold these
   * views, which carry no binding expressions and are only handed to the superclass constructor.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Views that have an id but no binding expression, mapped to their index in the bindings array.
  static {
    sViewsWithIds.put(ImageIds.backgroundView, 38);
    sViewsWithIds.put(ImageIds.contentLayout, 39);
    sViewsWithIds.put(ImageIds.dividerView, 40);
    sViewsWithIds.put(ImageIds.startGuideline, 41);
    sViewsWithIds.put(ImageIds.endGuideline, 42);
    sViewsWithIds.put(ImageIds.labelText, 43);
    sViewsWithIds.put(ImageIds.captionText, 44);
    sViewsWithIds.put(ImageIds.stampImage, 45);
    sViewsWithIds.put(ImageIds.messageText, 46);
  }

  /**
   * The twenty-three privately held image views each receive one of two coupon drawables in
   * executeBindings: iconDrawable goes to twelve of them and secondIconDrawable to the other
   * eleven.
   */
  private final ImageView imageFirst;
  
  private final ImageView imageSecond;
  
  private final ImageView imageThird;
  
  private final ImageView imageFourth;
  
  private final ImageView imageFifth;
  
  private final ImageView imageSixth;
  
  private final ImageView imageSeventh;
  
  private final ImageView imageEighth;
  
  private final ImageView imageNinth;
  
  private final ImageView imageTenth;
  
  private final ImageView imageEleventh;
  
  private final ImageView imageTwelfth;
  
  private final ImageView imageThirteenth;
  
  private final ImageView imageFourteenth;
  
  private final ImageView imageFifteenth;
  
  private final ImageView imageSixteenth;
  
  private final ImageView imageSeventeenth;
  
  private final ImageView imageEighteenth;
  
  private final ImageView imageNineteenth;
  
  private final ImageView imageTwentieth;
  
  private final ImageView imageTwentyFirst;
  
  private final ImageView imageTwentySecond;
  
  private final ImageView imageTwentyThird;
  
  /**
   * Root view from slot 0; it has no binding expression, and its only use here is clearing its
   * tag.
   */
  private final ConstraintLayout rootLayout;
  
  /**
   * One bit per input: 0x1 is the coupon object (bindCoupon or a whole-object change), 0x2 is
   * setSelected, 0x4 is setLoading, 0x8 is setExpired, 0x10 through 0x2000 are single coupon
   * properties, and 0x4000 is invalidateAll. It starts at -1, with all bits set, until the
   * constructor's invalidateAll replaces it with 0x4000. Every access is guarded by
   * synchronized(this).
   */
  private long mDirtyFlags = -1;

  public CouponItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for 47 slots, indices 0 to 46. Views with binding expressions are found
    // through their binding tags, and id-only views are found through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }

  private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: the single observable slot that bindCoupon later uses for
    // the coupon.
    super(bindingComponent, root, 1
        , (View) bindings[38]
        , (View) bindings[40]
        , (TextView) bindings[32]
        , (ImageView) bindings[31]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[44]
        , (TextView) bindings[43]
        , (TextView) bindings[46]
        , (TextView) bindings[37]
        , (TextView) bindings[34]
        , (com.torneno.sales.widget.TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[33]
        , (TextView) bindings[30]
        , (RelativeLayout) bindings[39]
        , (ImageView) bindings[45]
        , (Guideline) bindings[42]
        , (Guideline) bindings[41]
        , (ImageView) bindings[1]
        , (ImageView) bindings[25]
        , (ImageView) bindings[29]
        , (View) bindings[26]
    );
    // Clearing the tags removes the markers mapBindings used to locate the views, before
    // setRootTag attaches this binding to root.
    this.topDivider.setTag(null);
    this.bottomDivider.setTag(null);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.dateText.setTag(null);
    this.timeText.setTag(null);
    this.statusText.setTag(null);
    this.noteText.setTag(null);
    this.brandText.setTag(null);
    this.countText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageFirst = (ImageView) bindings[10];
    this.imageFirst.setTag(null);
    this.imageSecond = (ImageView) bindings[11];
    this.imageSecond.setTag(null);
    this.imageThird = (ImageView) bindings[12];
    this.imageThird.setTag(null);
    this.imageFourth = (ImageView) bindings[13];
    this.imageFourth.setTag(null);
    this.imageFifth = (ImageView) bindings[14];
    this.imageFifth.setTag(null);
    this.imageSixth = (ImageView) bindings[15];
    this.imageSixth.setTag(null);
    this.imageSeventh = (ImageView) bindings[16];
    this.imageSeventh.setTag(null);
    this.imageEighth = (ImageView) bindings[17];
    this.imageEighth.setTag(null);
    this.imageNinth = (ImageView) bindings[18];
    this.imageNinth.setTag(null);
    this.imageTenth = (ImageView) bindings[19];
    this.imageTenth.setTag(null);
    this.imageEleventh = (ImageView) bindings[2];
    this.imageEleventh.setTag(null);
    this.imageTwelfth = (ImageView) bindings[20];
    this.imageTwelfth.setTag(null);
    this.imageThirteenth = (ImageView) bindings[21];
    this.imageThirteenth.setTag(null);
    this.imageFourteenth = (ImageView) bindings[22];
    this.imageFourteenth.setTag(null);
    this.imageFifteenth = (ImageView) bindings[23];
    this.imageFifteenth.setTag(null);
    this.imageSixteenth = (ImageView) bindings[24];
    this.imageSixteenth.setTag(null);
    this.imageSeventeenth = (ImageView) bindings[3];
    this.imageSeventeenth.setTag(null);
    this.imageEighteenth = (ImageView) bindings[4];
    this.imageEighteenth.setTag(null);
    this.imageNineteenth = (ImageView) bindings[5];
    this.imageNineteenth.setTag(null);
    this.imageTwentieth = (ImageView) bindings[6];
    this.imageTwentieth.setTag(null);
    this.imageTwentyFirst = (ImageView) bindings[7];
    this.imageTwentyFirst.setTag(null);
    this.imageTwentySecond = (ImageView) bindings[8];
    this.imageTwentySecond.setTag(null);
    this.imageTwentyThird = (ImageView) bindings[9];
    this.imageTwentyThird.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.closeIcon.setTag(null);
    this.overlay.setTag(null);
    setRootTag(root);
    // Sets bit 0x4000 and requests a rebind, so the first executeBindings writes every bound view
    // whichever inputs were set.
    invalidateAll();
}

  // Marks the dirty bit that belongs to the changed property of the coupon.
  private boolean onChangeItem(CouponItemViewModel item, int fieldId) {
    // Field id 0 is the whole-object change and marks 0x1, the bit bindCoupon sets, so every
    // coupon-derived value is recomputed. Each other id maps to one bit; for example, id 8 marks
    // 0x20, which executeBindings uses only to refetch iconDrawable.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    if (fieldId == 5) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    if (fieldId == 8) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    if (fieldId == 6) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
        return true;
      }
    }
    if (fieldId == 7) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
        return true;
      }
    }
    if (fieldId == 9) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
        return true;
      }
    }
    if (fieldId == 19) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
        return true;
      }
    }
    if (fieldId == 10) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
        return true;
      }
    }
    if (fieldId == 108) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
        return true;
      }
    }
    if (fieldId == 107) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
        return true;
      }
    }
    if (fieldId == 20) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
        return true;
      }
    }
    // Unlisted field ids mark nothing and return false, so changes to other coupon properties do
    // not cause a rebind.
    return false;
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
      // Replaces the flags instead of ORing them. 0x4000 is included in every mask that guards a
      // view write, so this one bit is enough to rewrite all views.
      mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes variable ids 12, 55, 82 and 109 to their setters, and safeUnbox turns a null Boolean
    // into false. Any other id returns false, telling the caller that the variable does not belong
    // to this layout.
    boolean variableSet = true;
    if (12 == variableId) {
      setExpired(safeUnbox((Boolean) variable));
    }
    else if (55 == variableId) {
      setSelected(safeUnbox((Boolean) variable));
    }
    else if (82 == variableId) {
      setLoading(safeUnbox((Boolean) variable));
    }
    else if (109 == variableId) {
      bindCoupon((CouponItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed, the coupon registered in bindCoupon; any other slot reports
    // no change.
    switch (localFieldId) {
        case 0 :
            return onChangeItem((CouponItemViewModel) object, fieldId);
    }
    return false;
  }

  @Override
  public void setExpired(boolean expired) {
    // The value is stored in isEnabled under bit 0x8. executeBindings reads it as expired and
    // enables brandText only when it is false.
    this.isEnabled = expired;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean selected) {
    // Stored in isExpired under bit 0x2. executeBindings reads that field as loading, which drives
    // timeText, brandText, the dividers and the title.
    this.isExpired = selected;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setLoading(boolean loading) {
    // Stored in isSelected under bit 0x4. executeBindings reads it as selected and hides closeIcon
    // when it is true.
    this.isSelected = loading;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public void bindCoupon(CouponItemViewModel coupon) {
    // updateRegistration(0, ...) drops the observer on the previous coupon and listens to the new
    // one, so its later property changes arrive as local field 0. Bit 0x1 then marks every
    // coupon-derived value for recomputation.
    updateRegistration(0, coupon);
    this.coupon = coupon;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step, so an input changed while the views are
    // being written sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Snapshots the fields into locals under the names this method uses: isEnabled is read as
    // expired, isExpired as loading, and isSelected as selected.
    boolean expired = isEnabled;
    boolean loading = isExpired;
    boolean selected = isSelected;
    CouponItemViewModel coupon = this.coupon;
    // The bits above 0x4000 that this method ORs into the local dirtyFlags only record which
    // branch was taken. The masks guarding view writes test low bits, so those extra bits matter
    // only to the later checks using 0x8200000, 0x200028000 and 0x200008000.
    long loadingFlags = dirtyFlags & 0x5003L;
    int hiddenVisibility = View.INVISIBLE;
    int periodVisibility;
    if (loadingFlags != 0L) {
        if (loadingFlags != 0L) {
            if (loading) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
        // timeText follows loading when the setSelected bit or a full invalidation is set: loading
        // false gives INVISIBLE, and loading true gives VISIBLE.
        long periodFlags = dirtyFlags & 0x4002L;
        if (periodFlags != 0L) {
            if (periodFlags != 0L) {
                dirtyFlags |= !loading ? 0x100000000L : 0x80000000L;
            }
            if (!loading) {
                    periodVisibility = View.INVISIBLE;
            }
            else {
                    periodVisibility = View.VISIBLE;
            }
        } else {
            periodVisibility = View.VISIBLE;
        }
    } else {
        periodVisibility = View.VISIBLE;
    }
    // closeIcon is hidden when selected is true and shown otherwise. It is recomputed only for
    // setLoading or a full invalidation.
    long selectedFlags = dirtyFlags & 0x4004L;
    int closeIconVisibility;
    if (selectedFlags != 0L) {
        if (selectedFlags != 0L) {
            dirtyFlags |= selected ? 0x100000L : 0x80000L;
        }
        if (selected) {
                closeIconVisibility = View.INVISIBLE;
        }
        else {
                closeIconVisibility = View.VISIBLE;
        }
    } else {
        closeIconVisibility = View.VISIBLE;
    }
    boolean brandHidden = true;
    // brandText is enabled only when expired is false. The value is computed only under bit 0x8 or
    // 0x4000, and otherwise the default false is never applied because the write uses the same
    // mask.
    boolean valueEnabled = (dirtyFlags & 0x4008L) != 0L ? !expired : false;
    String absentText = null;
    String channelLabel;
    boolean used;
    int statusVisibility;
    String usedAtText;
    boolean usedAtTextEmpty;
    boolean channelWeb;
    String couponName;
    Drawable footerDrawable;
    Drawable iconDrawable;
    boolean notUsed;
    Drawable secondIconDrawable;
    String couponNumber;
    Drawable backgroundDrawable;
    boolean channelNotWeb;
    Drawable stripeDrawable;
    // 0x7ff3 covers the coupon bit, setSelected and every coupon property bit. Each value below is
    // fetched under its own narrower mask; for example, couponName uses 0x4201, meaning field 19,
    // the coupon itself or a full invalidation. A null coupon leaves every value null or false.
    if ((dirtyFlags & 0x7ff3L) != 0L) {
        iconDrawable = (dirtyFlags & 0x4021L) != 0L && coupon != null ? coupon.getIconDrawable() : null;
        long channelFlags = dirtyFlags & 0x5403L;
        if (channelFlags != 0L) {
            // Only the exact string WEB selects the web branch. A null coupon or null channel
            // compares unequal, giving channelWeb false and channelNotWeb true.
            channelWeb = "WEB".equals(coupon != null ? coupon.getChannel() : null);
            if (channelFlags != 0L) {
                dirtyFlags |= channelWeb ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x4401L) != 0L) {
                dirtyFlags |= channelWeb ? 0x10000000000L : 0x8000000000L;
            }
            channelNotWeb = !channelWeb;
            if ((dirtyFlags & 0x5403L) != 0L) {
                dirtyFlags |= !channelWeb ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x4401L) != 0L) {
                // The label is loaded from resources through noteText: the web label when
                // channelWeb is true, otherwise the other label.
                channelLabel = this.noteText.getResources().getString(
                        channelWeb ? StringIds.webChannelLabel : StringIds.otherChannelLabel);
            }
            else {
                channelLabel = null;
            }
        } else {
            channelWeb = false;
            channelNotWeb = false;
            channelLabel = null;
        }
        long usedFlags = dirtyFlags & 0x5001L;
        // dateText and countText are shown only for a used coupon; an unused coupon, or a null
        // one, makes them INVISIBLE.
        if (usedFlags != 0L) {
            if (coupon != null) {
                used = coupon.isUsed();
            }
            else {
                used = false;
            }
            notUsed = !used;
            if (usedFlags != 0L) {
                if (!used) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if (!used) {
                    statusVisibility = View.INVISIBLE;
            }
            else {
                    statusVisibility = View.VISIBLE;
            }
        } else {
            statusVisibility = View.VISIBLE;
            used = false;
            notUsed = false;
        }
        secondIconDrawable = (dirtyFlags & 0x4041L) != 0L && coupon != null ? coupon.getHeaderDrawable() : null;
        // A change to one property refetches only its own value. For example, field 20 sets
        // 0x2000, so couponNumber is read again while the other getters are skipped and their
        // writes are skipped too.
        couponNumber = (dirtyFlags & 0x6001L) != 0L && coupon != null ? coupon.getCouponNumber() : null;
        footerDrawable = (dirtyFlags & 0x4081L) != 0L && coupon != null ? coupon.getFooterDrawable() : null;
        backgroundDrawable = (dirtyFlags & 0x4011L) != 0L && coupon != null ? coupon.getBackgroundDrawable() : null;
        stripeDrawable = (dirtyFlags & 0x4101L) != 0L && coupon != null ? coupon.getStripeDrawable() : null;
        if ((dirtyFlags & 0x4201L) != 0L && coupon != null) {
            couponName = coupon.getCouponName();
        }
        else {
            couponName = null;
        }
        long usedAtFlags = dirtyFlags & 0x4801L;
        if (usedAtFlags != 0L) {
            if (coupon != null) {
                usedAtText = coupon.getUsedAtText();
            }
            else {
                usedAtText = null;
            }
            // TextUtils.isEmpty treats null and an empty string alike, so a missing used-at text
            // counts as empty.
            usedAtTextEmpty = TextUtils.isEmpty(usedAtText);
            if (usedAtFlags != 0L) {
                dirtyFlags |= usedAtTextEmpty ? 0x1000000L : 0x800000L;
            }
        } else {
            usedAtTextEmpty = false;
            usedAtText = null;
        }
    } else {
        channelNotWeb = false;
        statusVisibility = View.VISIBLE;
        notUsed = false;
        used = false;
        channelWeb = false;
        usedAtTextEmpty = false;
        footerDrawable = null;
        backgroundDrawable = null;
        stripeDrawable = null;
        couponName = null;
        channelLabel = null;
        iconDrawable = null;
        secondIconDrawable = null;
        couponNumber = null;
        usedAtText = null;
    }
    // When either channel branch bit is set together with a loading-related bit, the loading
    // branch bit is marked again from the same loading value.
    if ((dirtyFlags & 0x8200000L) != 0L && (dirtyFlags & 0x5003L) != 0L) {
        if (loading) {
                dirtyFlags |= 0x40000L;
        }
        else {
                dirtyFlags |= 0x20000L;
        }
    }
    // With the used-at bits set, a null or empty text becomes an empty string and any other text
    // passes through. With those bits clear, the value stays null and is never written, because
    // the countText write uses the same mask.
    String shownUsedAtText = (dirtyFlags & 0x4801L) != 0L ? usedAtTextEmpty ? "" : usedAtText : absentText;
    long channelLoadingFlags = dirtyFlags & 0x5403L;
    boolean webOrLoading;
    boolean notWebOrLoading;
    // webOrLoading is channelWeb or loading, and notWebOrLoading is channelNotWeb or loading. For
    // example, channel WEB with loading false gives true and false.
    if (channelLoadingFlags != 0L) {
        if (channelWeb) {
                webOrLoading = true;
        }
        else {
                webOrLoading = loading;
        }
        if (channelNotWeb) {
                notWebOrLoading = true;
        }
        else {
                notWebOrLoading = loading;
        }
        if (channelLoadingFlags != 0L) {
            dirtyFlags |= webOrLoading ? 0x10000L : 0x8000L;
        }
        if ((dirtyFlags & 0x5403L) != 0L) {
            dirtyFlags |= notWebOrLoading ? 0x400000000L : 0x200000000L;
        }
    } else {
        notWebOrLoading = false;
        webOrLoading = false;
    }
    // If a branch bit shows that webOrLoading, notWebOrLoading or loading was false, used is read
    // again from a non-null coupon. For the first two cases notUsed is also rederived, so the
    // divider and brand logic below see the coupon's current state even when the used bits were
    // clear.
    if ((dirtyFlags & 0x200028000L) != 0L) {
        if (coupon != null) {
            used = coupon.isUsed();
        }
        if ((dirtyFlags & 0x200008000L) != 0L) {
            notUsed = !used;
            if ((dirtyFlags & 0x5001L) != 0L) {
                if (!used) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
    }
    long dividerFlags = dirtyFlags & 0x5403L;
    int dividerVisibility;
    int titleVisibility;
    // Dividers hide when webOrLoading or notUsed holds; notWebOrLoading then forces notUsed true,
    // which hides the title and icon. Full pass, non-WEB channel, loading false, unused coupon:
    // webOrLoading is false and notUsed true, so the dividers are INVISIBLE, and notWebOrLoading
    // is true, so the title is INVISIBLE. Full pass, channel WEB, used coupon, loading false: the
    // dividers are INVISIBLE, while notWebOrLoading and notUsed are both false, so the title is
    // VISIBLE.
    if (dividerFlags != 0L) {
        boolean dividersHidden;
        if (webOrLoading) {
                dividersHidden = true;
        }
        else {
                dividersHidden = notUsed;
        }
        if (notWebOrLoading) {
                notUsed = true;
        }
        if (dividerFlags != 0L) {
            dirtyFlags |= dividersHidden ? 0x40000000L : 0x20000000L;
        }
        if ((dirtyFlags & 0x5403L) != 0L) {
            dirtyFlags |= notUsed ? 0x1000000000L : 0x800000000L;
        }
        if (dividersHidden) {
                dividerVisibility = View.INVISIBLE;
        }
        else {
                dividerVisibility = View.VISIBLE;
        }
        if (notUsed) {
                titleVisibility = View.INVISIBLE;
        }
        else {
                titleVisibility = View.VISIBLE;
        }
    } else {
        dividerVisibility = View.VISIBLE;
        titleVisibility = View.VISIBLE;
    }
    // brandHidden stays true while loading is true, and otherwise equals used. brandText is
    // therefore VISIBLE only for an unused coupon with loading false, and INVISIBLE in every other
    // recomputed case.
    long brandFlags = dirtyFlags & 0x5003L;
    int brandVisibility;
    if (brandFlags != 0L) {
        if (!loading) {
                brandHidden = used;
        }
        if (brandFlags != 0L) {
            dirtyFlags |= brandHidden ? 0x4000000000L : 0x2000000000L;
        }
        brandVisibility = !brandHidden ? View.VISIBLE : hiddenVisibility;
    } else {
        brandVisibility = View.VISIBLE;
    }
    // Each write is gated by the same mask under which its value was computed, so default values
    // from skipped computations never reach a view.
    if ((dirtyFlags & 0x5403L) != 0L) {
        this.topDivider.setVisibility(dividerVisibility);
        this.bottomDivider.setVisibility(dividerVisibility);
        this.titleText.setVisibility(titleVisibility);
        this.iconImage.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x6001L) != 0L) {
        TextBindingAdapter.setText(this.titleText, couponNumber);
    }
    if ((dirtyFlags & 0x5001L) != 0L) {
        this.dateText.setVisibility(statusVisibility);
        this.countText.setVisibility(statusVisibility);
    }
    if ((dirtyFlags & 0x4002L) != 0L) {
        this.timeText.setVisibility(periodVisibility);
    }
    if ((dirtyFlags & 0x4201L) != 0L) {
        TextBindingAdapter.setText(this.statusText, couponName);
    }
    if ((dirtyFlags & 0x4401L) != 0L) {
        TextBindingAdapter.setText(this.noteText, channelLabel);
    }
    if ((dirtyFlags & 0x4008L) != 0L) {
        this.brandText.setEnabled(valueEnabled);
    }
    if ((dirtyFlags & 0x5003L) != 0L) {
        this.brandText.setVisibility(brandVisibility);
    }
    if ((dirtyFlags & 0x4801L) != 0L) {
        TextBindingAdapter.setText(this.countText, shownUsedAtText);
    }
    // iconDrawable goes to twelve image views and secondIconDrawable to the other eleven; a null
    // coupon passes null to bindImageDrawable for each of them.
    if ((dirtyFlags & 0x4021L) != 0L) {
        ViewBindings.bindImageDrawable(this.imageFirst, iconDrawable);
        ViewBindings.bindImageDrawable(this.imageThird, iconDrawable);
        ViewBindings.bindImageDrawable(this.imageFifth, iconDrawable);
        ViewBindings.bindImageDrawable(this.imageSeventh, iconDrawable);
        ViewBindings.bindImageDrawable(this.imageNinth, iconDrawable);
        ViewBindings.bindImageDrawable(this.imageEleventh, iconDrawable);
        ViewBindings.bindImageDrawable(this.imageTwelfth, iconDrawable);
        ViewBindings.bindImageDrawable(this.imageFourteenth, iconDrawable);
        ViewBindings.bindImageDrawable(this.imageSixteenth, iconDrawable);
        ViewBindings.bindImageDrawable(this.imageEighteenth, iconDrawable);
        ViewBindings.bindImageDrawable(this.imageTwentieth, iconDrawable);
        ViewBindings.bindImageDrawable(this.imageTwentySecond, iconDrawable);
    }
    if ((dirtyFlags & 0x4041L) != 0L) {
        ViewBindings.bindImageDrawable(this.imageSecond, secondIconDrawable);
        ViewBindings.bindImageDrawable(this.imageFourth, secondIconDrawable);
        ViewBindings.bindImageDrawable(this.imageSixth, secondIconDrawable);
        ViewBindings.bindImageDrawable(this.imageEighth, secondIconDrawable);
        ViewBindings.bindImageDrawable(this.imageTenth, secondIconDrawable);
        ViewBindings.bindImageDrawable(this.imageThirteenth, secondIconDrawable);
        ViewBindings.bindImageDrawable(this.imageFifteenth, secondIconDrawable);
        ViewBindings.bindImageDrawable(this.imageSeventeenth, secondIconDrawable);
        ViewBindings.bindImageDrawable(this.imageNineteenth, secondIconDrawable);
        ViewBindings.bindImageDrawable(this.imageTwentyFirst, secondIconDrawable);
        ViewBindings.bindImageDrawable(this.imageTwentyThird, secondIconDrawable);
    }
    // leftIcon takes the background drawable, rightIcon the footer drawable, and overlay takes the
    // stripe drawable as its background.
    if ((dirtyFlags & 0x4011L) != 0L) {
        ViewBindings.bindImageDrawable(this.leftIcon, backgroundDrawable);
    }
    if ((dirtyFlags & 0x4081L) != 0L) {
        ViewBindings.bindImageDrawable(this.rightIcon, footerDrawable);
    }
    if ((dirtyFlags & 0x4004L) != 0L) {
        this.closeIcon.setVisibility(closeIconVisibility);
    }
    if ((dirtyFlags & 0x4101L) != 0L) {
        DrawableBindingAdapters.setBackground(this.overlay, stripeDrawable);
    }
  }
}
