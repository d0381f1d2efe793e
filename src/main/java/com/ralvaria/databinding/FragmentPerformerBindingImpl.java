/*
 * Concrete binding for fragment_performer that copies a Performer's image URL and four text values
 * into the layout. setPerformer stores the value, sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, when
 * either bit was set, reads all five values and passes them to ConverterKt's loadImage and
 * goneOrSetText. The presentations container is only handed to the base class and is not filled
 * here.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;

public class FragmentPerformerBindingImpl extends FragmentPerformerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only presentations_container is found by id, at slot 6; slots 1 to 5 are the bound views
        // without ids, and slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.presentations_container, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentPerformerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, matching the highest index read from bindings below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPerformerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
                // 0x2 sits just above performer's 0x1, so a full invalidation is a separate bit
                // from a variable change, yet both fall inside the 0x3 mask that executeBindings
                // tests.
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
        // 3 is BR.performer; a value of another type fails the cast with ClassCastException, and
        // any other id returns false.
        if (3 == variableId) {
            setPerformer((com.ralvaria.model.Performer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerformer(@Nullable com.ralvaria.model.Performer Performer) {
        // The field is stored before the flag is raised, so the pass that follows reads the new
        // value; notifyPropertyChanged(3) then informs listeners registered on this binding.
        this.mPerformer = Performer;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Performer performer = mPerformer;
        java.lang.String performerProfileImageUrl = null;
        java.lang.String performerName = null;
        java.lang.String performerJobTitle = null;
        java.lang.String performerWorkplace = null;
        java.lang.String performerCv = null;
        // Example: after setPerformer alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so all views
        // refresh; after invalidateAll it is 0x2, also nonzero; with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null performer leaves all five values null, and they are still passed to the
            // converters.
            if (performer != null) {
                performerProfileImageUrl = performer.getProfileImageUrl();
                performerName = performer.getName();
                performerJobTitle = performer.getJobTitle();
                performerWorkplace = performer.getWorkplace();
                performerCv = performer.getCv();
            }
            com.ralvaria.ConverterKt.loadImage(this.mboundView1, performerProfileImageUrl);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView2, performerName);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView3, performerJobTitle);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView4, performerWorkplace);
            com.ralvaria.ConverterKt.goneOrSetText(this.mboundView5, performerCv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
