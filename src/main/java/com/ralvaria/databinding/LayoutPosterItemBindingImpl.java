/*
 * Shows the bound Poster's title and performer name in two private text views through
 * ConverterKt.goneOrSetText. setPoster and invalidateAll raise bits in mDirtyFlags, and
 * executeBindings copies and clears them under the object's lock, then reads the model and updates
 * both views in one pass.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPosterItemBindingImpl extends LayoutPosterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so each of the three views is found by tag alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final android.widget.TextView performerNameView;
    @NonNull
    private final android.widget.TextView titleView;

    public LayoutPosterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3-slot array holds 0 the linear layout, 1 the title view and 2 the performer name
        // view, in the order the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPosterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views up, which is why the base class has no public view fields.
        super(bindingComponent, root, 0
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.performerNameView = (android.widget.TextView) bindings[2];
        this.performerNameView.setTag(null);
        setRootTag(root);
        // Raising the invalidate-all bit here means the first pass fills both text views even if
        // setPoster is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with the invalidate-all bit, which executeBindings accepts
                // through its 0x3 mask.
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
        // 7 is the id this layout uses for its poster variable; any other id returns false and
        // changes nothing.
        if (7 == variableId) {
            setPoster((com.ralvaria.model.Poster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoster(@Nullable com.ralvaria.model.Poster Poster) {
        this.mPoster = Poster;
        synchronized(this) {
            // The OR keeps any invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Taking and zeroing the flags under one lock keeps a change made mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Poster poster = mPoster;
        java.lang.String posterPerformerName = null;
        java.lang.String posterTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null poster both strings stay null and are still handed to the text
                // helper.
                if (poster != null) {
                    // read poster.performerName
                    posterPerformerName = poster.getPerformerName();
                    // read poster.title
                    posterTitle = poster.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ralvaria.ConverterKt.goneOrSetText(this.titleView, posterTitle);
            com.ralvaria.ConverterKt.goneOrSetText(this.performerNameView, posterPerformerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
