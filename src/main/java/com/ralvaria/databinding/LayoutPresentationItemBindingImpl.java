/*
 * Fills one program list row from a Presentation: row background, start time, title, performer and
 * the favourite icon. The parent receives slot 4 as an ImageButton and slot 1 as a TextView, used
 * here as btnFavorite and startTime; the root and two other text views stay private.
 * setPresentation sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings updates views
 * when either bit is set, reading and clearing the flags under the object lock. Background and
 * title state are applied only for a non-null presentation, while the text, time and icon steps
 * also run with nulls and false.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPresentationItemBindingImpl extends LayoutPresentationItemBinding {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutPresentationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, time at 1, title and performer at 2 and 3, favourite button at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPresentationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is button then time, so slot 4 is passed ahead of slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.btnFavorite.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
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
        // Id 1 is the only variable; every other id returns false without changing the binding.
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
            // OR-ing keeps a pending 0x2 from invalidateAll, e.g. 0x2 becomes 0x3, and one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            mDirtyFlags = 0;
        }
        // Reading the field once keeps this pass on a single object even if the setter runs
        // meanwhile.
        com.ralvaria.model.Presentation presentation = mPresentation;
        java.lang.String presentationTitle = null;
        java.lang.String presentationPerformerName = null;
        java.util.Date presentationStartTime = null;
        java.util.Date presentationEndTime = null;
        // Starts false, so a null presentation shows the ic_favorite_none icon.
        boolean presentationFavorite = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (presentation != null) {
                presentationTitle = presentation.getTitle();
                presentationPerformerName = presentation.getPerformerName();
                presentationStartTime = presentation.getStartTime();
                presentationEndTime = presentation.getEndTime();
                presentationFavorite = presentation.getFavorite();
                com.ralvaria.ConverterKt.setPresentationBackground(this.mboundView0, presentation);
                // Skipped when the presentation is null, so the background and the title's enabled
                // state keep their previous values.
                com.ralvaria.ConverterKt.disableWhenPassed(this.mboundView2, presentation);
            }
            com.ralvaria.ConverterKt.goneOrFormatDateOrDateRange(this.startTime, presentationStartTime, presentationEndTime);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView2, presentationTitle);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView3, presentationPerformerName);
            // The icon is chosen on every pass from getFavorite: true picks ic_favorite, false
            // picks ic_favorite_none.
            this.btnFavorite.setImageResource(presentationFavorite ? com.ralvaria.R.drawable.ic_favorite : com.ralvaria.R.drawable.ic_favorite_none);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
