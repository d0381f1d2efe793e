/*
 * Fills the location item views from the bound Location: the address from postal code, city and
 * street, the title and description through ConverterKt helpers, and the map and webpage buttons
 * enabled only when the data they need exists. Pending work is kept as bits in mDirtyFlags, which
 * setLocation and invalidateAll raise. executeBindings copies and clears those bits under the
 * object's lock before it touches any view. Views are read from the model only in executeBindings,
 * never in the setter.
 */
package com.ralvaria.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvaria.R;

public class LayoutLocationItemBindingImpl extends LayoutLocationItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the separator is found by resource id, and it is placed in slot 6 of the bindings
        // array, after the tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.separator, 6);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public LayoutLocationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 7-slot array indexed as the casts below expect: 0
        // card, 1 title, 2 address, 3 description, 4 map, 5 webpage, 6 separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLocationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        // Clears the tag of each view that was mapped by tag once it is held in a field.
        this.address.setTag(null);
        this.description.setTag(null);
        this.map.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.title.setTag(null);
        this.webpage.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Raises the invalidate-all bit so the first pass fills every view even if setLocation is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the bits; executeBindings treats 0x2 like 0x1 because
                // both fall inside its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x2 from invalidateAll, means the views are out of
            // date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this layout uses for its location variable; any other id returns false and
        // leaves the binding unchanged.
        if (5 == variableId) {
            setLocation((com.ralvaria.model.Location) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocation(@Nullable com.ralvaria.model.Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            // 0x1 marks the location as changed, and the OR keeps any invalidate-all bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(5);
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralvaria.model.Location location = mLocation;
        java.lang.String locationCity = null;
        java.lang.String locationStreet = null;
        java.lang.String locationName = null;
        java.lang.Integer locationPostalCode = null;
        java.lang.String locationDescription = null;
        java.lang.String locationWebaddress = null;
        java.lang.String locationLatitude = null;
        boolean locationWebaddressNotNull = false;
        boolean locationLatitudeNotNull = false;
        boolean locationLongitudeNotNull = false;
        boolean mapIsEnabled = false;

        // Either 0x1 or 0x2 triggers the reads; with a null location every value stays null and
        // both buttons end up disabled.
        if ((dirtyFlags & 0x3L) != 0) {

                if (location != null) {
                    // read location.city
                    locationCity = location.getCity();
                    // read location.street
                    locationStreet = location.getStreet();
                    // read location.name
                    locationName = location.getName();
                    // read location.postalCode
                    locationPostalCode = location.getPostalCode();
                    // read location.description
                    locationDescription = location.getDescription();
                    // read location.webaddress
                    locationWebaddress = location.getWebaddress();
                    // read location.latitude
                    locationLatitude = location.getLatitude();
                }


                // read location.webaddress != null
                locationWebaddressNotNull = locationWebaddress != null;
                // read location.latitude != null
                locationLatitudeNotNull = locationLatitude != null;
            // Records in the local copy which side of the latitude test applies: 0x8 when a
            // latitude exists and 0x4 when it does not; only 0x8 is checked afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(locationLatitudeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the longitude is only read when a latitude is set
        if ((dirtyFlags & 0x8L) != 0) {
                // read location.longitude != null
                locationLongitudeNotNull = (location != null ? location.getLongitude() : null) != null;
        }
        // Example: a latitude with a null longitude sets 0x8, the longitude test gives false, and
        // the map button is disabled; a null latitude skips the longitude read and also gives
        // false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read location.latitude != null ? location.longitude != null : false
                mapIsEnabled = locationLatitudeNotNull ? locationLongitudeNotNull : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The address is built from three parts, postal code, city and street, and any of them
            // may be null here.
            com.ralvaria.ConverterKt.formatAddress(this.address, locationPostalCode, locationCity, locationStreet);
            com.ralvaria.ConverterKt.goneOrSetText(this.description, locationDescription);
            // The map button needs both coordinates, while the webpage button only needs a
            // non-null web address, so an empty string still enables it.
            this.map.setEnabled(mapIsEnabled);
            com.ralvaria.ConverterKt.goneOrSetText(this.title, locationName);
            this.webpage.setEnabled(locationWebaddressNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
