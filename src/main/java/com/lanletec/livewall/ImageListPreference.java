package com.lanletec.livewall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;

import app.common.ui.ImageListAdapter;
import app.common.ui.StyleableAttrs;

/**
 * Provides a ListPreference which can show icon next to each item.
 */

public class ImageListPreference extends ListPreference {

	/* Resource ids of the item icons */
    public int[] imageIds = null;
    
    /* Resource ids of the amount images */
    public int[] amountIds = null;
 

    /**
     * Reads a string array of resource paths and turns each entry into a resource id, so the
     * dialog can show an image beside each item.
     */
    public ImageListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array=context.obtainStyledAttributes(attrs, StyleableAttrs.IMAGE_LIST_PREFERENCE);
        /*
         * Icon and amount ids are read from the string arrays referenced in xml
         */
        int length=array.getIndexCount();
        // The styled attributes must contain at least one entry, and the last one must reference a
        // string array.
        String[] iconim=context.getResources().getStringArray(array.getResourceId(length-1,-1));
        String[] priceim=context.getResources().getStringArray(array.getResourceId(length-1,-1));
        imageIds=new int[iconim.length];
        amountIds=new int[priceim.length];
        for(int i=0;i<iconim.length;i++){
        	// The text between the first '/' and the last '.' is kept, e.g. "res/drawable/ic1.png"
        	// gives "drawable/ic1". getIdentifier resolves this "type/name" form in this package
        	// and returns 0 when nothing matches. An entry with no '.' after its first '/' makes
        	// substring throw.
        	String img=iconim[i].substring(iconim[i].indexOf('/')+1, iconim[i].lastIndexOf('.'));
        	imageIds[i]= context.getResources().getIdentifier(img, null, context.getPackageName());
        }
        for(int i=0;i<priceim.length;i++){
         	String img=priceim[i].substring(priceim[i].indexOf('/')+1, priceim[i].lastIndexOf('.'));
         	amountIds[i]= context.getResources().getIdentifier(img, null, context.getPackageName());
         }
        // The typed array must not be used after recycle.
        array.recycle();
        
    }

    @Override
    public void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // Find the index of the currently stored value
    	int index=	findIndexOfValue(getSharedPreferences().getString(getKey(), "1"));
    	// An unset key falls back to "1"; findIndexOfValue returns -1 when the stored value is not
    	// among the entry values.
    	int index1=	findIndexOfValue(getSharedPreferences().getString(getKey(), "1"));
        // Initialize our ListAdapter class
      ImageListAdapter adapter = new ImageListAdapter(
                getContext(), R.layout.listitem, getEntries(),
                imageIds,index);
      ImageListAdapter adapter1 = new ImageListAdapter(
              getContext(), R.layout.listitem_for_amount, getEntries(),
              amountIds,index1);
        builder.setAdapter(adapter, this);
        builder.setAdapter(adapter1, this);
        super.onPrepareDialogBuilder(builder);
    }

}
