/*
 * Binds a Section model and an opened flag onto a list-item layout whose views are found by index
 * in a mapped bindings array. Setters store the value, set a dirty bit and request a rebind;
 * executeBindings later snapshots and clears the bits under the object lock, reads the section's
 * fields and pushes texts, visibility and rotation onto the views. Bit 0x1 marks the section, 0x2
 * the opened flag and 0x4 a full rebind, so mask 0x5 covers the section-driven views and 0x6 the
 * rotation. The constructor calls invalidateAll, so the first pass binds everything.
 */
package com.ralvaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSectionItemBindingImpl extends LayoutSectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included layouts and no id table for this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView chairmanView;
    @NonNull
    private final android.widget.TextView descriptionView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView roomView;

    public LayoutSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers indices 0 through 7, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views at indices 7, 1 and 3, and the 0 is the count of observed
        // local fields, which fits onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.chairmanView = (android.widget.TextView) bindings[5];
        // Clearing each view's tag removes the layout tags that were only needed to map the views
        // into the bindings array.
        this.chairmanView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[6];
        this.descriptionView.setTag(null);
        this.dropdown.setTag(null);
        this.indicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.roomView = (android.widget.TextView) bindings[4];
        this.roomView.setTag(null);
        this.time.setTag(null);
        // The root is tagged with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // This sets bit 0x4, which passes both the 0x5 and the 0x6 checks, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone is enough because every later check
                // masks with 0x5 or 0x6.
                mDirtyFlags = 0x4L;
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
        // Id 6 matches the property notified by setSection and 4 the one from setIsOpened; any
        // other id returns false so the caller knows it does not belong to this binding.
        if (6 == variableId) {
            setSection((com.ralvaria.model.Section) variable);
        }
        else if (4 == variableId) {
            // This unboxing cast throws a NullPointerException if variable is null.
            setIsOpened((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable com.ralvaria.model.Section Section) {
        // Only the flag update is synchronized; the field itself is written outside the lock.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIsOpened(boolean IsOpened) {
        this.mIsOpened = IsOpened;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // binding sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date cseStartTime = null;
        int dropdownVisibilityPresentationsEmpty = 0;
        java.lang.String cseChairman = null;
        com.ralvaria.model.Section section = mSection;
        java.lang.String cseName = null;
        boolean csePresentationsEmpty = false;
        java.lang.String cseRoomName = null;
        boolean isOpened = mIsOpened;
        java.util.Date cseEndTime = null;
        java.lang.String cseDescription = null;
        int dropdownRotationIsOpened180f0f = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null section all the strings stay null and the empty flag stays false, so
                // the dropdown stays VISIBLE and each text view gets null.
                if (section != null) {
                    // read section.startTime
                    cseStartTime = section.getStartTime();
                    // read section.room
                    com.ralvaria.model.Room cseRoom = section.getRoom();
                    // read section.presentations
                    io.realm.RealmResults<com.ralvaria.model.Presentation> csePresentations = section.getPresentations();
                    // read section.chairman
                    cseChairman = section.getChairman();
                    // read section.name
                    java.lang.String csename = section.getName();
                    // read section.description
                    java.lang.String csedescription = section.getDescription();
                    // read section.endTime
                    cseEndTime = section.getEndTime();

                    cseName = csename;
                    cseDescription = csedescription;

                    if (cseRoom != null) {
                        // read section.room.name
                        cseRoomName = cseRoom.getName();
                    }
                    if (csePresentations != null) {
                        // read section.presentations.empty
                        csePresentationsEmpty = csePresentations.isEmpty();
                    }
                }
                // The 0x20 and 0x40 bits go only into the local copy, recording which visibility
                // branch was taken.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (csePresentationsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }



                // read (section.presentations.empty) ? View.INVISIBLE : View.VISIBLE
                dropdownVisibilityPresentationsEmpty = ((csePresentationsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    if (isOpened) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read isOpened ? 180 : 0
                dropdownRotationIsOpened180f0f = ((isOpened) ? (180) : (0));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ralvaria.ConverterKt.goneOrSetText(this.chairmanView, cseChairman);
            com.ralvaria.ConverterKt.goneOrSetText(this.descriptionView, cseDescription);
            this.dropdown.setVisibility(dropdownVisibilityPresentationsEmpty);
            // The indicator receives the whole section, which may be null here.
            com.ralvaria.ConverterKt.visibleWhenSectionActive(this.indicator, section);
            com.ralvaria.ConverterKt.goneOrSetText(this.nameView, cseName);
            com.ralvaria.ConverterKt.goneOrSetText(this.roomView, cseRoomName);
            // Start and end times are passed together, and both are null when the section is null.
            com.ralvaria.ConverterKt.goneOrFormatDateOrDateRange(this.time, cseStartTime, cseEndTime);
        }
        // setRotation exists only from API 11 on. Rotation is applied only when 0x2 or 0x4 is set,
        // so a change of section alone leaves it as it was.
        if ((dirtyFlags & 0x6L) != 0 && getBuildSdkInt() >= 11) {
            // rotation needs API 11

            this.dropdown.setRotation(dropdownRotationIsOpened180f0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): isOpened
        flag 2 (0x4L): null
        flag 3 (0x8L): isOpened ? 180 : 0
        flag 4 (0x10L): isOpened ? 180 : 0
        flag 5 (0x20L): section.presentations.empty ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): section.presentations.empty ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
