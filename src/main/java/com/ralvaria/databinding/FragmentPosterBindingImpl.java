/*
 * Concrete binding for fragment_poster that writes a Poster's title, performer name, authors,
 * workplace and content into five TextViews through ConverterKt.goneOrSetText. setPoster stores
 * the value, sets bit 0x1 and schedules a rebind; invalidateAll sets bit 0x2; executeBindings
 * takes and clears the flags under the lock and refreshes all five views when either bit was set.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPosterBindingImpl extends FragmentPosterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; all six slots come from the root ScrollView and the five bound
        // TextViews.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, one for each mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, separate from the poster's 0x1 but inside the 0x3
                // mask tested in executeBindings.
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
        // 7 is BR.poster; a value of another type fails the cast with ClassCastException, and any
        // other id yields false.
        if (7 == variableId) {
            setPoster((com.ralvaria.model.Poster) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoster(@Nullable com.ralvaria.model.Poster Poster) {
        // Stored before the flag is raised, so the pass that requestRebind schedules sees the new
        // poster; notifyPropertyChanged(7) informs listeners registered on this binding.
        this.mPoster = Poster;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Poster poster = mPoster;
        java.lang.String posterTitle = null;
        java.lang.String posterPerformerName = null;
        java.lang.String posterAuthors = null;
        java.lang.String posterWorkplace = null;
        java.lang.String posterContent = null;
        // Example: a poster set after the first pass gives dirtyFlags 0x1, and 0x1 & 0x3 is 1, so
        // all five views are rewritten; flags of 0 skip every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null poster every value stays null and all five views still receive it.
            if (poster != null) {
                posterTitle = poster.getTitle();
                posterPerformerName = poster.getPerformerName();
                posterAuthors = poster.getAuthors();
                posterWorkplace = poster.getWorkplace();
                posterContent = poster.getContent();
            }
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView1, posterTitle);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView2, posterPerformerName);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView3, posterAuthors);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView4, posterWorkplace);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView5, posterContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
