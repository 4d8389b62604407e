/*
 * Gives typed access to the views of the activity_need_detail layout: the root RelativeLayout and
 * thirty-three views with ids are each located once and stored in final fields. The views include
 * text fields, a WebView, a rich editor, a RecyclerView, a custom image cycler and a custom scroll
 * container. The static bind methods check the root marker tag before they call the constructor.
 * The inflate methods either go through DataBindingUtil or inflate the layout themselves and pass
 * the result to bind. The constructor maps every view, attaches the binding to the root and flags
 * a pending rebind, which executeBindings clears. No variables or observable fields are bound, so
 * the binding only holds views.
 */
package org.obvaren.cymemex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.obvaren.cymemex.R;

public class ActivityNeedDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to an index in the array built by mapBindings. Index 0 belongs to the
     * root, so the thirty-three ids take indices 1 to 33. For example, R.id.tv_price maps to 18,
     * so tvPrice reads bindings[18], and R.id.toolbars maps to 23, so toolbars reads bindings[23].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.zsvView, 1);
        sViewsWithIds.put(R.id.imagecycleview, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.shorttitle, 4);
        sViewsWithIds.put(R.id.tvmPrice, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvNum, 7);
        sViewsWithIds.put(R.id.llCompany, 8);
        sViewsWithIds.put(R.id.companyLogo, 9);
        sViewsWithIds.put(R.id.address, 10);
        sViewsWithIds.put(R.id.companyName, 11);
        sViewsWithIds.put(R.id.tvImage, 12);
        sViewsWithIds.put(R.id.tv_issue, 13);
        sViewsWithIds.put(R.id.tv_category, 14);
        sViewsWithIds.put(R.id.tv_width, 15);
        sViewsWithIds.put(R.id.tv_num_detail, 16);
        sViewsWithIds.put(R.id.tv_height, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_regions, 19);
        sViewsWithIds.put(R.id.webView, 20);
        sViewsWithIds.put(R.id.mEditor, 21);
        sViewsWithIds.put(R.id.rvProduct, 22);
        sViewsWithIds.put(R.id.toolbars, 23);
        sViewsWithIds.put(R.id.ivBack, 24);
        sViewsWithIds.put(R.id.ivShare, 25);
        sViewsWithIds.put(R.id.llLayout, 26);
        sViewsWithIds.put(R.id.llPhone, 27);
        sViewsWithIds.put(R.id.dianhua, 28);
        sViewsWithIds.put(R.id.llPrivate, 29);
        sViewsWithIds.put(R.id.sixin, 30);
        sViewsWithIds.put(R.id.llCollect, 31);
        sViewsWithIds.put(R.id.ivCollec, 32);
        sViewsWithIds.put(R.id.shoucang, 33);
    }
    // views
    public final android.widget.TextView address;
    public final android.widget.ImageView companyLogo;
    public final android.widget.TextView companyName;
    public final android.widget.TextView dianhua;
    public final com.custom.ImageCycleViewHome1 imagecycleview;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivCollec;
    public final android.widget.ImageView ivShare;
    public final android.widget.LinearLayout llCollect;
    public final android.widget.LinearLayout llCompany;
    public final android.widget.LinearLayout llLayout;
    public final android.widget.LinearLayout llPhone;
    public final android.widget.LinearLayout llPrivate;
    public final com.view.imageviewtext.RichEditor mEditor;
    /**
     * The root view, held privately because it fills slot 0 and has no id entry in sViewsWithIds.
     * Callers reach it through the base class's getRoot.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvProduct;
    public final android.widget.TextView shorttitle;
    public final android.widget.TextView shoucang;
    public final android.widget.TextView sixin;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbars;
    public final android.widget.TextView tvCategory;
    public final android.widget.TextView tvHeight;
    public final android.widget.TextView tvImage;
    public final android.widget.TextView tvIssue;
    public final android.widget.TextView tvNum;
    public final android.widget.TextView tvNumDetail;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvRegions;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvWidth;
    public final android.widget.TextView tvmPrice;
    public final android.webkit.WebView webView;
    public final com.custom.RecycerScrollView zsvView;

    /**
     * Runs after the layout is inflated and its root tag is checked. It must not be given a view
     * from another layout, because every cast below assumes this layout's view types.
     */
    public ActivityNeedDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 passed to the base class is the number of observed fields. With none observed,
        // onFieldChange is never needed.
        super(bindingComponent, root, 0);
        // The array size of 34 is the root plus the thirty-three mapped ids. If a slot is absent
        // from the inflated tree it stays null, and that field is left null.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[10];
        this.companyLogo = (android.widget.ImageView) bindings[9];
        this.companyName = (android.widget.TextView) bindings[11];
        this.dianhua = (android.widget.TextView) bindings[28];
        // Custom view types are cast directly, so the layout element at this id must be that exact
        // class or a subclass, or a ClassCastException is thrown.
        this.imagecycleview = (com.custom.ImageCycleViewHome1) bindings[2];
        this.ivBack = (android.widget.ImageView) bindings[24];
        this.ivCollec = (android.widget.ImageView) bindings[32];
        this.ivShare = (android.widget.ImageView) bindings[25];
        this.llCollect = (android.widget.LinearLayout) bindings[31];
        this.llCompany = (android.widget.LinearLayout) bindings[8];
        this.llLayout = (android.widget.LinearLayout) bindings[26];
        this.llPhone = (android.widget.LinearLayout) bindings[27];
        this.llPrivate = (android.widget.LinearLayout) bindings[29];
        this.mEditor = (com.view.imageviewtext.RichEditor) bindings[21];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag from the root once it has matched. The root's plain tag stays
        // null after this, so calling bind again on the same view fails its tag check.
        this.mboundView0.setTag(null);
        this.rvProduct = (android.support.v7.widget.RecyclerView) bindings[22];
        this.shorttitle = (android.widget.TextView) bindings[4];
        this.shoucang = (android.widget.TextView) bindings[33];
        this.sixin = (android.widget.TextView) bindings[30];
        this.title = (android.widget.TextView) bindings[3];
        this.toolbars = (android.support.v7.widget.Toolbar) bindings[23];
        this.tvCategory = (android.widget.TextView) bindings[14];
        this.tvHeight = (android.widget.TextView) bindings[17];
        this.tvImage = (android.widget.TextView) bindings[12];
        this.tvIssue = (android.widget.TextView) bindings[13];
        this.tvNum = (android.widget.TextView) bindings[7];
        this.tvNumDetail = (android.widget.TextView) bindings[16];
        this.tvPrice = (android.widget.TextView) bindings[18];
        this.tvRegions = (android.widget.TextView) bindings[19];
        this.tvTime = (android.widget.TextView) bindings[6];
        this.tvWidth = (android.widget.TextView) bindings[15];
        this.tvmPrice = (android.widget.TextView) bindings[5];
        this.webView = (android.webkit.WebView) bindings[20];
        this.zsvView = (com.custom.RecycerScrollView) bindings[1];
        // Attaches this binding to the root view, and invalidateAll then schedules the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag in use, bit 0x1, under the lock that executeBindings also
                // takes.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag bit is still set, which holds from
            // invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes mDirtyFlags in one locked step, so a concurrent invalidateAll is
        // either cleared here or leaves its flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityNeedDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which the four-argument form then hands to DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNeedDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNeedDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_need_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityNeedDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNeedDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks the new root through bind.
        return bind(inflater.inflate(R.layout.activity_need_detail, null, false), bindingComponent);
    }

    public static ActivityNeedDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNeedDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check requires the exact marker string for this layout's root. A null tag or another
        // layout's tag throws a RuntimeException that shows the tag found.
        if (!"layout/activity_need_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNeedDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
