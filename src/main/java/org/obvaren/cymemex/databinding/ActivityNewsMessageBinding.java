/*
 * Gives typed access to the views of the activity_news_message layout: the root RelativeLayout
 * plus eight views with ids, among them a toolbar, an edit toggle, a refresh container, a message
 * RecyclerView, a no-data panel, a select-all checkbox and a delete label. The static bind methods
 * confirm the view's root marker tag before they call the constructor. The inflate methods either
 * go through DataBindingUtil or inflate the layout themselves and pass the result to bind. The
 * constructor maps the views and schedules a rebind, which executeBindings clears without touching
 * any view, because no variables are bound.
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

public class ActivityNewsMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id its slot in the bindings array, with slot 0 kept for the root. R.id.rv_msg
     * maps to 4, so rvMsg is read from bindings[4].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.rv_msg, 4);
        sViewsWithIds.put(R.id.rl_nodata, 5);
        sViewsWithIds.put(R.id.ll_layout, 6);
        sViewsWithIds.put(R.id.cbx_collect_all, 7);
        sViewsWithIds.put(R.id.tvDelete, 8);
    }
    // views
    public final android.widget.ToggleButton btnEdit;
    public final android.widget.CheckBox cbxCollectAll;
    public final android.widget.LinearLayout llLayout;
    private final android.widget.RelativeLayout mboundView0;
    public final com.cjj.MaterialRefreshLayout refresh;
    public final android.widget.RelativeLayout rlNodata;
    public final android.support.v7.widget.RecyclerView rvMsg;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvDelete;

    public ActivityNewsMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 9 slots are the root plus the eight ids above. An id absent from the layout leaves
        // its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnEdit = (android.widget.ToggleButton) bindings[2];
        this.cbxCollectAll = (android.widget.CheckBox) bindings[7];
        this.llLayout = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's marker tag after the match, and setRootTag then links this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.refresh = (com.cjj.MaterialRefreshLayout) bindings[3];
        this.rlNodata = (android.widget.RelativeLayout) bindings[5];
        this.rvMsg = (android.support.v7.widget.RecyclerView) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvDelete = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, and the lock pairs this write with the reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit remains set, and false once executeBindings has zeroed them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no layout variables, every variableId is refused and false comes back.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, because the base class got a count of 0, so this never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags together under the lock. Nothing else runs, since no
            // variables are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityNewsMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewsMessageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_news_message, root, attachToRoot, bindingComponent);
    }

    public static ActivityNewsMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, and then bind checks the root tag.
        return bind(inflater.inflate(R.layout.activity_news_message, null, false), bindingComponent);
    }

    public static ActivityNewsMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNewsMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than this layout's root marker, including a null tag, throws with the tag
        // that was found.
        if (!"layout/activity_news_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsMessageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
