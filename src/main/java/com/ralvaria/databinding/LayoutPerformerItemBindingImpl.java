/*
 * Shows the bound Performer's name in a private text view through ConverterKt.goneOrSetText.
 * setPerformer and invalidateAll raise bits in mDirtyFlags, and executeBindings copies and clears
 * them under the object's lock before it reads the model. The image view is held for callers, and
 * no binding code here sets it.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;

public class LayoutPerformerItemBindingImpl extends LayoutPerformerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view is found by resource id and takes slot 2, after the tagged layout and
        // name view in slots 0 and 1.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.TextView nameView;

    public LayoutPerformerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array holds 0 the constraint layout, 1 the name view and 2 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPerformerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which falls inside the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // 3 is the id this layout uses for its performer variable; any other id returns false.
        if (3 == variableId) {
            setPerformer((com.ralvaria.model.Performer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerformer(@Nullable com.ralvaria.model.Performer Performer) {
        this.mPerformer = Performer;
        synchronized(this) {
            // The OR keeps any pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Performer performer = mPerformer;
        java.lang.String performerName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null performer leaves the name null, and that null is still passed on to the
                // text helper.
                if (performer != null) {
                    // read Performer.name
                    performerName = performer.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvaria.ConverterKt.goneOrSetText(this.nameView, performerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
