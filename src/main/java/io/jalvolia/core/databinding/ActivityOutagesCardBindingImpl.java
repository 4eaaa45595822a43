/*
 * Concrete binding for the outages card that fills its views from a CgeHomeOutages model. The
 * constructor maps the inflated tree into a 14-slot array, passes the slots to the abstract
 * parent, and then forces a first bind through invalidateAll. setModel and invalidateAll set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits and, if either is set, copies four strings from the model into three buttons and the
 * heading.
 */
package io.jalvolia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.network.R;

public class ActivityOutagesCardBindingImpl extends ActivityOutagesCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored in the given slot of the bindings array;
        // mapBindings fills the slots not listed here from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(io.jalvolia.core.R.id.separator, 8);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.llTextView, 10);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.ivAlert, 11);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.expand_text_view, 12);
        sViewsWithIds.put(io.jalvolia.core.R.id.linearLayout3, 13);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final io.jalvolia.core.databinding.LineBinding mboundView3;

    public ActivityOutagesCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of 14 entries, indices 0 to 13,
        // which the private constructor reads by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOutagesCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which matches onFieldChange always
        // returning false; the slot numbers below must match those mapBindings used, for example
        // slot 4 is the report button.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (io.jalvolia.core.ui_components.ExpandableTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , bindings[7] != null ? io.jalvolia.core.databinding.LayoutProgressBarBinding.bind((android.view.View) bindings[7]) : null
            , bindings[8] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[8]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, freeing the
        // tags for other use.
        this.btnReport.setTag(null);
        this.btnSupplyMap.setTag(null);
        this.btnViewOutages.setTag(null);
        this.dataView.setTag(null);
        this.llBtn.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The included line in slot 9 is bound only if it is present, so this field may stay null.
        this.mboundView3 = bindings[9] != null ? io.jalvolia.core.databinding.LineBinding.bind((android.view.View) bindings[9]) : null;
        this.tvHeading.setTag(null);
        // Stores this binding on the root view so the library can find the existing binding for
        // that view later.
        setRootTag(root);
        // Sets the invalidate-all flag so the first executeBindings writes all texts even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from setModel or invalidateAll, means a bind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same variable id that setModel reports through notifyPropertyChanged; any
        // other id is ignored and reported as not set.
        if (15 == variableId) {
            setModel((io.jalvolia.eliqmodels.translation.CgeHomeOutages) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable io.jalvolia.eliqmodels.translation.CgeHomeOutages Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, and the OR keeps any pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setModel that races with this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOutages = null;
        java.lang.String modelSupply_map = null;
        java.lang.String modelReport_outages = null;
        io.jalvolia.eliqmodels.translation.CgeHomeOutages model = mModel;
        java.lang.String modelView_outages = null;

        // 0x3 covers both the model bit and the invalidate bit: after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 is 2, so the texts are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null and are written to the views as
                // null.
                if (model != null) {
                    // read model.outages
                    modelOutages = model.getOutages();
                    // read model.supply_map
                    modelSupply_map = model.getSupply_map();
                    // read model.report_outages
                    modelReport_outages = model.getReport_outages();
                    // read model.view_outages
                    modelView_outages = model.getView_outages();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReport, modelReport_outages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSupplyMap, modelSupply_map);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnViewOutages, modelView_outages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, modelOutages);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
