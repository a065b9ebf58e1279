package app.common.ui;

import com.lanletec.livewall.R;

/**
 * Styleable attribute ids read by the app's custom views.
 */
public final class StyleableAttrs {
	/* The last attribute references the string array of image paths */
	public static final int[] IMAGE_LIST_PREFERENCE = R.styleable.ImageListPreference;
}
