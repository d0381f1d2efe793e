/*
 * Fills the notification item's date, title and description from the bound Notification through
 * ConverterKt helpers. setNotification and invalidateAll raise bits in mDirtyFlags, and
 * executeBindings copies and clears them under the object's lock, then reads the model and updates
 * the views in one pass. The delete button and separator are held in fields for callers, but no
 * binding code here touches them.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;

public class LayoutNotificationItemBindingImpl extends LayoutNotificationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by resource id and take slots 4 and 5 of the bindings array,
        // after the tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.delete, 5);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public LayoutNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-slot array from mapBindings holds 0 card, 1 title, 2 date, 3 description, 4
        // separator and 5 delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the views that were mapped by tag; the two views found by id are left
        // as they are.
        this.date.setTag(null);
        this.description.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; executeBindings treats it like 0x1 through its
                // 0x3 mask.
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
        // 2 is the id this layout uses for its notification variable; any other id returns false
        // and changes nothing.
        if (2 == variableId) {
            setNotification((com.ralvaria.model.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable com.ralvaria.model.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // The OR keeps a pending invalidate-all bit alongside the changed-variable bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Clearing the flags inside the same lock means a change that arrives mid-pass is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Notification notification = mNotification;
        java.lang.String notificationTitle = null;
        java.util.Date notificationDate = null;
        java.lang.String notificationMessage = null;

        // Either 0x1 or 0x2 triggers the reads; a null notification leaves all three values null
        // before they are bound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (notification != null) {
                    // read Notification.title
                    notificationTitle = notification.getTitle();
                    // read Notification.date
                    notificationDate = notification.getDate();
                    // read Notification.message
                    notificationMessage = notification.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The second date argument is always null here, so only the notification's own date is
            // passed in.
            com.ralvaria.ConverterKt.goneOrFormatDateOrDateRange(this.date, notificationDate, null);
            com.ralvaria.ConverterKt.goneOrSetText(this.description, notificationMessage);
            com.ralvaria.ConverterKt.goneOrSetText(this.title, notificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
