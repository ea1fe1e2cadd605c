/*
 * Binds one ProductViewModel to the product detail screen and to seven included two-line label
 * bindings. setProductViewModel registers the model as observed field 0, onFieldChange routes each
 * property change through onProductViewModelChanged to a dirty bit, and requestRebind later runs
 * executeBindings. That pass snapshots and clears the flags, reads only the model values whose
 * bits are set and pushes them into the views. A full invalidation also invalidates the child
 * labels, and every pass ends by running their bindings. Clicks, color picks and scrolling go back
 * to the model through small reusable listener objects and the scroll callback.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dd.morphingbutton.MorphingButton;
import com.google.android.material.tabs.TabLayout;
import com.torneno.sales.presentation.product.ProductViewModel;
import com.torneno.sales.widget.AnimatedCheckBox;
import com.torneno.sales.widget.AppToolbar;
import com.torneno.sales.widget.FrameColorsLayout;

import app.bindingadapters.CheckBoxBindingAdapters;
import app.adapters.DrawableBindingAdapters;
import app.adapters.TextBindingAdapter;
import app.support.MorphingButtons;
import app.support.ViewBindings;
import callback.NotificationDetailScrollListener;
import androidx.appcompat.content.res.AppCompatResources;
import app.resources.ColorIds;
import app.resources.DimenIds;
import app.resources.DrawableIds;
import app.resources.ImageIds;
import app.resources.StringIds;
import app.resources.StringIds;

import java.util.List;

/**
 * Binds ProductViewModel to the product detail screen. Bits 1 to 19 track single view model
 * properties and bit 0 tracks the whole model. Bit 20 (0x100000) is the full rebind requested by
 * invalidateAll. Every update block below tests its own bit together with bits 0 and 20.
 */
public class ProductDetailBinding2 extends ProductBindingBase implements NotificationDetailScrollListener.NotificationDetailScrollHandler {
    /**
     * Describes the included layouts among the 32 binding slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(32);
    /**
     * Maps ids of views that have no binding expressions to slots 27 to 31, so mapBindings still
     * captures them for the base class.
     */
    private static final SparseIntArray viewIds;
    /**
     * The listener adapters are created lazily in executeBindings and kept here, so each later
     * rebind only points them at the current model instead of allocating new ones.
     */
    private ColorSelectedListener colorListener;
    private FirstClickListener firstClickListener;
    private SecondClickListener secondClickListener;
    private ThirdClickListener thirdClickListener;
    /**
     * All bits are set so hasPendingBindings reports work before the constructor's invalidateAll,
     * which then replaces this value with the full-rebind bit alone.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout relativeRoot;
    private final LinearLayout detailLayout;
    private final Button extraButton;
    private final LinearLayout buttonLayout;
    /**
     * Included label bindings from slots 20 to 26; each gets a fixed title on a full rebind and a
     * model value as its second line.
     */
    private final TwoLineLabelBinding labelOne;
    private final TwoLineLabelBinding labelTwo;
    private final TwoLineLabelBinding labelThree;
    private final TwoLineLabelBinding labelFour;
    private final TwoLineLabelBinding labelFive;
    private final TwoLineLabelBinding labelSix;
    private final TwoLineLabelBinding labelSeven;
    /**
     * Created once in the constructor and attached to the scroll view only during a full rebind.
     */
    private final NestedScrollView.OnScrollChangeListener scrollListener;

    static {
        // Seven copies of the same label layout are included; the same index in these three
        // parallel arrays describes one include.
        String[] includeLayouts = new String[7];
        includeLayouts[0] = "view_product_label";
        includeLayouts[1] = "view_product_label";
        includeLayouts[2] = "view_product_label";
        includeLayouts[3] = "view_product_label";
        includeLayouts[4] = "view_product_label";
        includeLayouts[5] = "view_product_label";
        includeLayouts[6] = "view_product_label";
        // The included bindings occupy slots 20 to 26, which the constructor reads back as
        // labelOne to labelSeven.
        int[] includeIds = new int[7];
        includeIds[0] = 20;
        includeIds[1] = 21;
        includeIds[2] = 22;
        includeIds[3] = 23;
        includeIds[4] = 24;
        includeIds[5] = 25;
        includeIds[6] = 26;
        int[] includeLayoutIds = new int[7];
        includeLayoutIds[0] = StringIds.view_product_label;
        includeLayoutIds[1] = StringIds.view_product_label;
        includeLayoutIds[2] = StringIds.view_product_label;
        includeLayoutIds[3] = StringIds.view_product_label;
        includeLayoutIds[4] = StringIds.view_product_label;
        includeLayoutIds[5] = StringIds.view_product_label;
        includeLayoutIds[6] = StringIds.view_product_label;
        // Registers the seven includes as children of the view in slot 16, the view the
        // constructor keeps as buttonLayout.
        includes.setIncludes(16, includeLayouts, includeIds, includeLayoutIds);
        // These views carry no expressions of their own but are passed to the base class, so they
        // need fixed slots; the recycler view, for example, lands in slot 30.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(ImageIds.constraintLayout, 27);
        viewIds.put(ImageIds.viewPager, 28);
        viewIds.put(ImageIds.tabLayout, 29);
        viewIds.put(ImageIds.recyclerView, 30);
        viewIds.put(ImageIds.linearLayout, 31);
    }

    public ProductDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns an array of 32 entries, one per
        // slot index; the private constructor casts each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, includes, viewIds));
    }

    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in this call must match the base constructor's parameter order: slots 1
        // to 19 are views with expressions and slots 27 to 31 come from viewIds. The local field
        // count of 1 matches the single observed object, the view model at field 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[31], (MorphingButton) bindings[13], (Button) bindings[12], (ImageView) bindings[2], (AnimatedCheckBox) bindings[3], (NestedScrollView) bindings[1], (FrameColorsLayout) bindings[8], (TabLayout) bindings[29], (TextView) bindings[7], (ConstraintLayout) bindings[27], (TextView) bindings[6], (RecyclerView) bindings[30], (ImageView) bindings[10], (LinearLayout) bindings[18], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[4], (AppToolbar) bindings[19], (ViewPager) bindings[28]);
        // Each captured view has its tag cleared so the markers mapBindings used to find it do not
        // stay on the view.
        this.submitButton.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.logoImage.setTag((Object) null);
        this.agreeCheckBox.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.colorsLayout.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.relativeRoot = relativeLayout;
        relativeLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[14];
        this.detailLayout = linearLayout;
        linearLayout.setTag((Object) null);
        Button button = (Button) bindings[15];
        this.extraButton = button;
        button.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[16];
        this.buttonLayout = linearLayout2;
        linearLayout2.setTag((Object) null);
        TwoLineLabelBinding twoLineLabelBinding = (TwoLineLabelBinding) bindings[20];
        this.labelOne = twoLineLabelBinding;
        // setContainedBinding registers each included label as a child of this binding.
        setContainedBinding(twoLineLabelBinding);
        TwoLineLabelBinding twoLineLabelBinding2 = (TwoLineLabelBinding) bindings[21];
        this.labelTwo = twoLineLabelBinding2;
        setContainedBinding(twoLineLabelBinding2);
        TwoLineLabelBinding twoLineLabelBinding3 = (TwoLineLabelBinding) bindings[22];
        this.labelThree = twoLineLabelBinding3;
        setContainedBinding(twoLineLabelBinding3);
        TwoLineLabelBinding twoLineLabelBinding4 = (TwoLineLabelBinding) bindings[23];
        this.labelFour = twoLineLabelBinding4;
        setContainedBinding(twoLineLabelBinding4);
        TwoLineLabelBinding twoLineLabelBinding5 = (TwoLineLabelBinding) bindings[24];
        this.labelFive = twoLineLabelBinding5;
        setContainedBinding(twoLineLabelBinding5);
        TwoLineLabelBinding twoLineLabelBinding6 = (TwoLineLabelBinding) bindings[25];
        this.labelSix = twoLineLabelBinding6;
        setContainedBinding(twoLineLabelBinding6);
        TwoLineLabelBinding twoLineLabelBinding7 = (TwoLineLabelBinding) bindings[26];
        this.labelSeven = twoLineLabelBinding7;
        setContainedBinding(twoLineLabelBinding7);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.firstLabel.setTag((Object) null);
        this.secondLabel.setTag((Object) null);
        this.thirdLabel.setTag((Object) null);
        this.fourthLabel.setTag((Object) null);
        this.fifthLabel.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onScrollChange.
        this.scrollListener = new NotificationDetailScrollListener(this, 1);
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // pass, which then performs the one-time setup.
        invalidateAll();
    }

    // Marks the dirty bit that belongs to the changed property of the view model.
    private boolean onProductViewModelChanged(ProductViewModel productViewModel, int fieldId) {
        // Field id 0 means the whole object changed and marks bit 0, which every update block
        // tests. Any other listed id marks one bit: id 40, for example, sets bit 1 (value 2),
        // which executeBindings reads through the mask 0x100003 to refresh only the logo
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        // Id to bit, in order: 40 logo, 42 checkbox, 64 fifth label, 98 label three value, 86
        // highlight, 65 title, 16 colors, 88 selected index, 81 price, 76 third label, 92 detail,
        // 29 first label, 75 label one, 91 label two, 15 label four, 45 label five, 74 label six,
        // 44 label seven, 1 footer.
        if (fieldId == 40) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        if (fieldId == 42) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 64) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        if (fieldId == 98) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 86) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 65) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 16) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 88) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 81) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 76) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        if (fieldId == 92) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return true;
            }
        }
        if (fieldId == 29) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        if (fieldId == 75) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
                return true;
            }
        }
        if (fieldId == 91) {
            synchronized (this) {
                this.dirtyFlags |= 0x4000L;
                return true;
            }
        }
        if (fieldId == 15) {
            synchronized (this) {
                this.dirtyFlags |= 0x8000L;
                return true;
            }
        }
        if (fieldId == 45) {
            synchronized (this) {
                this.dirtyFlags |= 0x10000L;
                return true;
            }
        }
        if (fieldId == 74) {
            synchronized (this) {
                this.dirtyFlags |= 0x20000L;
                return true;
            }
        }
        if (fieldId == 44) {
            synchronized (this) {
                this.dirtyFlags |= 0x40000L;
                return true;
            }
        }
        if (fieldId == 1) {
            synchronized (this) {
                this.dirtyFlags |= 0x80000L;
                return true;
            }
        }
        // Ids not listed leave the flags untouched, and the false result reports that no rebinding
        // is needed.
        return false;
    }

    /**
     * Reports pending work when this binding has any dirty bit or any included label still has its
     * own, so a caller waiting on this binding also waits for the labels.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.labelOne.hasPendingBindings()) {
            return true;
        }
        if (this.labelTwo.hasPendingBindings()) {
            return true;
        }
        if (this.labelThree.hasPendingBindings()) {
            return true;
        }
        if (this.labelFour.hasPendingBindings()) {
            return true;
        }
        if (this.labelFive.hasPendingBindings()) {
            return true;
        }
        if (this.labelSix.hasPendingBindings()) {
            return true;
        }
        if (this.labelSeven.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: pending single-property bits are dropped, which loses nothing
        // because every block in executeBindings also tests bit 20.
        synchronized (this) {
            this.dirtyFlags = 1048576;
        }
        // The labels are invalidated too, so their own bindings rerun in the same pass.
        this.labelOne.invalidateAll();
        this.labelTwo.invalidateAll();
        this.labelThree.invalidateAll();
        this.labelFour.invalidateAll();
        this.labelFive.invalidateAll();
        this.labelSix.invalidateAll();
        this.labelSeven.invalidateAll();
        requestRebind();
    }

    /**
     * Only variable id 109 is accepted and routed through setProductViewModel; a value of another
     * type fails the cast, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setProductViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0 is observed, the view model registered in setProductViewModel;
        // notifications for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onProductViewModelChanged((ProductViewModel) variable, fieldId);
    }

    @Override
    public final void onScrollChange(int sourceId, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Forwards only the new vertical offset to the model; the source id and the horizontal and
        // previous offsets are ignored, and scrolling before a model is set does nothing.
        ProductViewModel productViewModel = this.productViewModel;
        if (productViewModel != null) {
            productViewModel.onScrollChanged(scrollY);
        }
    }

    @Override
    public void setProductViewModel(ProductViewModel ProductViewModel) {
        // updateRegistration moves observation to this model, so its property changes reach
        // onFieldChange as local field 0.
        updateRegistration(0, ProductViewModel);
        this.productViewModel = ProductViewModel;
        synchronized (this) {
            // Bit 0 makes the next pass reread every model value, since every block tests it.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductViewModel productViewModel = this.productViewModel;
        String defaultText = null;
        boolean checked;
        int detailVisibility;
        ColorSelectedListener colorSelectedListener;
        FirstClickListener firstClick;
        SecondClickListener secondClick;
        ThirdClickListener thirdClick;
        Drawable iconDrawable;
        String priceText;
        String firstLabelText;
        String fifthLabelText;
        String thirdLabelText;
        int footerVisibility;
        String labelOneValue;
        List colors;
        String labelThreeValue;
        int priceColor;
        int titleVisibility;
        String labelSevenValue;
        int logoVisibility;
        int subtitleVisibility;
        int selectedIndex;
        String labelTwoValue;
        String labelSixValue;
        String labelFiveValue;
        String labelFourValue;
        // The mask 0x1fffff covers bits 0 to 20. When none is set, the values below keep their
        // defaults and no view block runs, and only the included labels are executed.
        if ((0x1fffffL & dirtyFlags2) != 0L) {
            // Bit 5 (field 86), bit 0 or bit 20 reloads the highlight state, which drives three
            // views together: the subtitle's visibility, the icon drawable and the price label's
            // color.
            long highlightFlags = dirtyFlags2 & 0x100021L;
            if (highlightFlags != 0L) {
                boolean highlighted;
                if (productViewModel != null) {
                    highlighted = productViewModel.isHighlighted();
                } else {
                    highlighted = false;
                }
                if (highlightFlags != 0L) {
                    dirtyFlags2 |= highlighted ? 4315938816L : 2157969408L;
                }
                // A highlighted model gives colorPrimary, imageHighlighted and a VISIBLE (0)
                // subtitle; otherwise, including a null model, it gives colorSurface, imageDefault
                // and a GONE (8) subtitle.
                priceColor = ViewDataBinding.getColorFromResource(this.secondLabel, highlighted ? ColorIds.colorPrimary : ColorIds.colorSurface);
                Context context;
                int drawableId;
                if (highlighted) {
                    context = this.iconImage.getContext();
                    drawableId = DrawableIds.imageHighlighted;
                } else {
                    context = this.iconImage.getContext();
                    drawableId = DrawableIds.imageDefault;
                }
                iconDrawable = AppCompatResources.getDrawable(context, drawableId);
                if (!highlighted) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                // These defaults never reach a view, because the matching update block tests the
                // same mask and is skipped.
                iconDrawable = null;
                priceColor = 0;
                subtitleVisibility = 0;
            }
            // Each text is read only when its own bit, bit 0 or bit 20 is set, and it stays null
            // for a null model, so clearing the model blanks the label.
            labelFiveValue = (dirtyFlags2 & 0x110001L) != 0L && productViewModel != null ? productViewModel.getLabelFiveValue() : null;
            thirdLabelText = (dirtyFlags2 & 0x100401L) != 0L && productViewModel != null ? productViewModel.getThirdLabelText() : null;
            labelSevenValue = (dirtyFlags2 & 0x140001L) != 0L && productViewModel != null ? productViewModel.getLabelSevenValue() : null;
            // Bit 19 (field 1) drives the footer. Its flag is phrased as hidden, so a null model
            // counts as not hidden and leaves the footer VISIBLE (0), while detail, logo, title
            // and subtitle are hidden for a null model.
            long footerFlags = dirtyFlags2 & 0x180001L;
            if (footerFlags != 0L) {
                boolean footerHidden;
                if (productViewModel != null) {
                    footerHidden = productViewModel.isFooterHidden();
                } else {
                    footerHidden = false;
                }
                if (footerFlags != 0L) {
                    dirtyFlags2 |= footerHidden ? 268435456L : 134217728L;
                }
                if (footerHidden) {
                    footerVisibility = 8;
                } else {
                    footerVisibility = 0;
                }
            } else {
                footerVisibility = 0;
            }
            // Unlike the other texts, the price is built even for a null model, using 0 in place
            // of getPrice: the label then shows the fixed prefix followed by "0", and a price of
            // 1200 gives the prefix followed by "1200".
            priceText = (dirtyFlags2 & 0x100201L) != 0L ? "\u00a5" + String.valueOf(productViewModel != null ? productViewModel.getPrice() : 0) : null;
            firstLabelText = (dirtyFlags2 & 0x101001L) != 0L && productViewModel != null ? productViewModel.getFirstLabelText() : null;
            // A null model unchecks the box when bit 2, 0 or 20 is set.
            checked = (dirtyFlags2 & 0x100005L) != 0L && productViewModel != null ? productViewModel.isChecked() : false;
            // Bit 11 (field 92): the detail section shows only when the model reports it visible,
            // otherwise GONE (8).
            long detailFlags = dirtyFlags2 & 0x100801L;
            if (detailFlags != 0L) {
                boolean detailShown;
                if (productViewModel != null) {
                    detailShown = productViewModel.isDetailVisible();
                } else {
                    detailShown = false;
                }
                if (detailFlags != 0L) {
                    dirtyFlags2 |= detailShown ? 67108864L : 33554432L;
                }
                if (!detailShown) {
                    detailVisibility = 8;
                } else {
                    detailVisibility = 0;
                }
            } else {
                detailVisibility = 0;
            }
            labelOneValue = (dirtyFlags2 & 0x102001L) != 0L && productViewModel != null ? productViewModel.getLabelOneValue() : null;
            // The listeners depend only on the model instance, so they are rebound on bits 0 and
            // 20 alone; with a null model all four stay null and the listener block below passes
            // null to the views.
            if ((dirtyFlags2 & 0x100001L) != 0L && productViewModel != null) {
                ColorSelectedListener colorListener = this.colorListener;
                if (colorListener == null) {
                    colorListener = new ColorSelectedListener();
                    this.colorListener = colorListener;
                }
                colorSelectedListener = colorListener.bind(productViewModel);
                FirstClickListener firstClickListener = this.firstClickListener;
                if (firstClickListener == null) {
                    firstClickListener = new FirstClickListener();
                    this.firstClickListener = firstClickListener;
                }
                firstClick = firstClickListener.bind(productViewModel);
                SecondClickListener secondClickListener = this.secondClickListener;
                if (secondClickListener == null) {
                    secondClickListener = new SecondClickListener();
                    this.secondClickListener = secondClickListener;
                }
                secondClick = secondClickListener.bind(productViewModel);
                ThirdClickListener thirdClickListener = this.thirdClickListener;
                if (thirdClickListener == null) {
                    thirdClickListener = new ThirdClickListener();
                    this.thirdClickListener = thirdClickListener;
                }
                thirdClick = thirdClickListener.bind(productViewModel);
            } else {
                thirdClick = null;
                colorSelectedListener = null;
                firstClick = null;
                secondClick = null;
            }
            // A null model resets the selection to index 0.
            selectedIndex = (dirtyFlags2 & 0x100101L) != 0L && productViewModel != null ? productViewModel.getSelectedIndex() : 0;
            labelSixValue = (dirtyFlags2 & 0x120001L) != 0L && productViewModel != null ? productViewModel.getLabelSixValue() : null;
            // Bit 1 (field 40): the logo is GONE (8) unless the model reports it visible.
            long logoFlags = dirtyFlags2 & 0x100003L;
            if (logoFlags != 0L) {
                boolean logoShown;
                if (productViewModel != null) {
                    logoShown = productViewModel.isLogoVisible();
                } else {
                    logoShown = false;
                }
                if (logoFlags != 0L) {
                    dirtyFlags2 |= logoShown ? 17179869184L : 8589934592L;
                }
                if (!logoShown) {
                    logoVisibility = 8;
                } else {
                    logoVisibility = 0;
                }
            } else {
                logoVisibility = 0;
            }
            colors = (dirtyFlags2 & 0x100081L) != 0L && productViewModel != null ? productViewModel.getColors() : null;
            // Bit 6 (field 65): the title is GONE (8) unless the model reports it visible.
            long titleFlags = dirtyFlags2 & 0x100041L;
            if (titleFlags != 0L) {
                boolean titleShown;
                if (productViewModel != null) {
                    titleShown = productViewModel.isTitleVisible();
                } else {
                    titleShown = false;
                }
                if (titleFlags != 0L) {
                    dirtyFlags2 |= titleShown ? 1073741824L : 536870912L;
                }
                if (!titleShown) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleVisibility = 0;
            }
            labelThreeValue = (dirtyFlags2 & 0x100011L) != 0L && productViewModel != null ? productViewModel.getLabelThreeValue() : null;
            labelTwoValue = (dirtyFlags2 & 0x104001L) != 0L && productViewModel != null ? productViewModel.getLabelTwoValue() : null;
            labelFourValue = (dirtyFlags2 & 0x108001L) != 0L && productViewModel != null ? productViewModel.getLabelFourValue() : null;
            fifthLabelText = (dirtyFlags2 & 0x100009L) != 0L && productViewModel != null ? productViewModel.getFifthLabelText() : defaultText;
        } else {
            // Java needs every local assigned; none of these defaults is applied, because every
            // view block below tests a bit that is clear here.
            colors = null;
            labelFiveValue = null;
            labelSixValue = null;
            thirdClick = null;
            labelOneValue = null;
            labelTwoValue = null;
            labelThreeValue = null;
            labelFourValue = null;
            colorSelectedListener = null;
            firstClick = null;
            secondClick = null;
            labelSevenValue = null;
            iconDrawable = null;
            firstLabelText = null;
            priceText = null;
            thirdLabelText = null;
            fifthLabelText = null;
            logoVisibility = 0;
            selectedIndex = 0;
            checked = false;
            detailVisibility = 0;
            priceColor = 0;
            subtitleVisibility = 0;
            titleVisibility = 0;
            footerVisibility = 0;
        }
        // Full-rebind-only work runs after construction and after each invalidateAll, never on
        // single-property changes, so these model-independent settings are applied once per
        // invalidation.
        if ((dirtyFlags2 & 0x100000) != 0) {
            MorphingButtons.applyButtonState(this.submitButton, 1);
            this.scrollView.setOnScrollChangeListener(this.scrollListener);
            this.colorsLayout.setItemSelectable(true);
            // The titles are fixed strings from the root's resources; the model fills only the
            // second line of each label.
            this.labelOne.setFirstText(getRoot().getResources().getString(StringIds.labelOneTitle));
            this.labelTwo.setFirstText(getRoot().getResources().getString(StringIds.labelTwoTitle));
            this.labelThree.setFirstText(getRoot().getResources().getString(StringIds.labelThreeTitle));
            this.labelFour.setFirstText(getRoot().getResources().getString(StringIds.labelFourTitle));
            this.labelFive.setFirstText(getRoot().getResources().getString(StringIds.labelFiveTitle));
            this.labelSix.setFirstText(getRoot().getResources().getString(StringIds.labelSixTitle));
            this.labelSeven.setFirstText(getRoot().getResources().getString(StringIds.labelSevenTitle));
            View iconView = this.iconImage;
            // The icon padding is the sum of two dimension resources, which getDimension returns
            // in pixels.
            DrawableBindingAdapters.setPadding(iconView, iconView.getResources().getDimension(DimenIds.dimenIcon) + this.iconImage.getResources().getDimension(DimenIds.dimenRadius));
            ViewBindings.applyTopPadding(this.toolbar, true, 0);
        }
        // Bit 0 or 20 rewires every click and color listener; with a null model each receives
        // null.
        if ((dirtyFlags2 & 0x100001) != 0) {
            this.actionButton.setOnClickListener(secondClick);
            this.logoImage.setOnClickListener(firstClick);
            this.colorsLayout.setOnColorSelectedListener(colorSelectedListener);
            this.extraButton.setOnClickListener(thirdClick);
        }
        if ((dirtyFlags2 & 0x100003) != 0) {
            this.logoImage.setVisibility(logoVisibility);
        }
        if ((dirtyFlags2 & 0x100005) != 0) {
            CheckBoxBindingAdapters.setChecked(this.agreeCheckBox, checked);
        }
        if ((dirtyFlags2 & 0x100081) != 0) {
            this.colorsLayout.setItems(colors);
        }
        if ((dirtyFlags2 & 0x100101) != 0) {
            this.colorsLayout.setSelectedAt(selectedIndex);
        }
        if ((dirtyFlags2 & 0x100801) != 0) {
            this.detailLayout.setVisibility(detailVisibility);
        }
        if ((dirtyFlags2 & 0x102001) != 0) {
            this.labelOne.setSecondText(labelOneValue);
        }
        if ((dirtyFlags2 & 0x104001) != 0) {
            this.labelTwo.setSecondText(labelTwoValue);
        }
        // Bit 4 (field 98) sends the same value to labelThree's second line and to fourthLabel, so
        // the two always show the same text.
        if ((dirtyFlags2 & 0x100011) != 0) {
            this.labelThree.setSecondText(labelThreeValue);
            TextBindingAdapter.setText(this.fourthLabel, labelThreeValue);
        }
        if ((dirtyFlags2 & 0x108001) != 0) {
            this.labelFour.setSecondText(labelFourValue);
        }
        if ((dirtyFlags2 & 0x110001) != 0) {
            this.labelFive.setSecondText(labelFiveValue);
        }
        if ((dirtyFlags2 & 0x120001) != 0) {
            this.labelSix.setSecondText(labelSixValue);
        }
        if ((dirtyFlags2 & 0x140001) != 0) {
            this.labelSeven.setSecondText(labelSevenValue);
        }
        if ((dirtyFlags2 & 0x100041) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        // The three highlight outputs are applied together because they come from the same bit.
        if ((dirtyFlags2 & 0x100021) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
            ViewBindings.bindImageDrawable(this.iconImage, iconDrawable);
            this.secondLabel.setTextColor(priceColor);
        }
        if ((dirtyFlags2 & 0x180001) != 0) {
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags2 & 0x101001) != 0) {
            TextBindingAdapter.setText(this.firstLabel, firstLabelText);
        }
        if ((dirtyFlags2 & 0x100201) != 0) {
            TextBindingAdapter.setText(this.secondLabel, priceText);
        }
        if ((dirtyFlags2 & 0x100401) != 0) {
            TextBindingAdapter.setText(this.thirdLabel, thirdLabelText);
        }
        if ((dirtyFlags2 & 0x100009) != 0) {
            TextBindingAdapter.setText(this.fifthLabel, fifthLabelText);
        }
        // The included labels run their bindings last, so the second texts set above take effect
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.labelOne);
        ViewDataBinding.executeBindingsOn(this.labelTwo);
        ViewDataBinding.executeBindingsOn(this.labelThree);
        ViewDataBinding.executeBindingsOn(this.labelFour);
        ViewDataBinding.executeBindingsOn(this.labelFive);
        ViewDataBinding.executeBindingsOn(this.labelSix);
        ViewDataBinding.executeBindingsOn(this.labelSeven);
    }

    /**
     * Reusable click adapter for the logo: bind points it at the model and returns null for a null
     * model, so executeBindings installs it only when it has a target, and onClick forwards the
     * clicked view to onLogoClick.
     */
    public static class FirstClickListener implements View.OnClickListener {
        private ProductViewModel value;

        public FirstClickListener bind(ProductViewModel value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onLogoClick(arg0);
        }
    }

    /**
     * Same pattern for the action button, forwarding the clicked view to onActionClick.
     */
    public static class SecondClickListener implements View.OnClickListener {
        private ProductViewModel value;

        public SecondClickListener bind(ProductViewModel value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onActionClick(arg0);
        }
    }

    /**
     * Same pattern for extraButton, forwarding the clicked view to onExtraClick.
     */
    public static class ThirdClickListener implements View.OnClickListener {
        private ProductViewModel value;

        public ThirdClickListener bind(ProductViewModel value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onExtraClick(arg0);
        }
    }

    /**
     * Same pattern for the colors layout, passing the layout and the selected position to
     * onColorSelected.
     */
    public static class ColorSelectedListener implements FrameColorsLayout.OnColorSelectedListener {
        private ProductViewModel productViewModel;

        public ColorSelectedListener bind(ProductViewModel productViewModel2) {
            this.productViewModel = productViewModel2;
            if (productViewModel2 == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onColorSelected(FrameColorsLayout frameColorsLayout, int i) {
            this.productViewModel.onColorSelected(frameColorsLayout, i);
        }
    }
}
