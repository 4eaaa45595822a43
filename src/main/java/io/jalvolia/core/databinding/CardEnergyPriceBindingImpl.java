/*
 * Concrete binding for card_energy_price. It maps sixteen views into an array and passes them to
 * the parent constructor by slot. Slot 0 is the MaterialCardView root and slot 1 the background
 * container; the remaining fourteen ids get their slots from the static table. No variables or
 * observed fields exist, so the dirty flag only records that an initial bind is pending, and
 * executeBindings has nothing to apply.
 */
package io.jalvolia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public class CardEnergyPriceBindingImpl extends CardEnergyPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 15 come from this table, while slots 0 and 1 are mapped without it. tvTitle
        // and tvLink take their ids from the energyinsights R class rather than core's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.imgInfo, 4);
        sViewsWithIds.put(R.id.cardNoData, 5);
        sViewsWithIds.put(R.id.cardData, 6);
        sViewsWithIds.put(R.id.llPrice, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvPriceUnit, 9);
        sViewsWithIds.put(R.id.tvPriceDescription, 10);
        sViewsWithIds.put(R.id.priceChart, 11);
        sViewsWithIds.put(R.id.tvAvgPriceDescription, 12);
        sViewsWithIds.put(R.id.tvAvgPrice, 13);
        sViewsWithIds.put(R.id.tvAvgPriceUnit, 14);
        sViewsWithIds.put(io.jalvolia.energyinsights.R.id.tvLink, 15);
    }
    @NonNull
    private final MaterialCardView cardRoot;
    /**
     * Holds -1 until invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CardEnergyPriceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root, cardBackground and the 14 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CardEnergyPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot in the parent's parameter order, so the slots do not run in
        // sequence; for example, tvAvgPrice is slot 13 and tvAvgPriceDescription is slot 12. The
        // separator include is wrapped with LineBinding.bind, or passed as null if absent.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LineChart) bindings[11]
            , (bindings[2] != null) ? LineBinding.bind((View) bindings[2]) : null
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[9]
            , (TextView) bindings[3]
            );
        // Only the two views mapped outside the table, cardBackground and the root, get their tags
        // cleared here.
        this.cardBackground.setTag(null);
        this.cardRoot = (MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);

        setRootTag(root);
        // Schedules an initial bind, which only clears the flag since there are no expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit, meaning a bind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
