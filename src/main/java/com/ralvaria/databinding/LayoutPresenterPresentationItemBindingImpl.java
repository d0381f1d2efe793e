/*
 * Holds the three views of the presenter presentation item and writes a Presentation's title and
 * time range into its two text views. setPresentation and invalidateAll only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits and passes the values to the ConverterKt helpers. Bit 0x1 marks a new presentation
 * and bit 0x2 a full invalidation, and the 0x3 mask lets either one trigger the write.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPresenterPresentationItemBindingImpl extends LayoutPresenterPresentationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutPresenterPresentationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its two bound children into a three-slot array, which
        // the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutPresenterPresentationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both text views even before a
        // presentation is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresentation((com.ralvaria.model.Presentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresentation(@Nullable com.ralvaria.model.Presentation Presentation) {
        this.mPresentation = Presentation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, matching the local field count of 0 given to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setter called during this pass sets
            // a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Presentation presentation = mPresentation;
        java.lang.String presentationTitle = null;
        java.util.Date presentationStartTime = null;
        java.util.Date presentationEndTime = null;
        java.util.Date presentationSectionDay = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (presentation != null) {
                presentationTitle = presentation.getTitle();
                presentationStartTime = presentation.getStartTime();
                presentationEndTime = presentation.getEndTime();
                // A missing section leaves the day null, and a null presentation leaves all four
                // values null; they are passed on either way.
                if (presentation.getSection() != null) {
                    presentationSectionDay = presentation.getSection().getDay();
                }
            }
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView1, presentationTitle);
            com.ralvaria.ConverterKt.goneOrFormatDateOrDateRangeWithYear(this.mboundView2, presentationStartTime, presentationEndTime, presentationSectionDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
