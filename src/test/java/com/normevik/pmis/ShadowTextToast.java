package com.normevik.pmis;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Part of the host: Robolectric's own toast has no view, while a device's text toast has one, which the
 * app colours through toast.getView(). This gives the toast a TextView holding its text.
 */
@Implements(Toast.class)
public class ShadowTextToast extends ShadowToast {

	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration) {
		// Robolectric still records the toast, so ShadowToast queries keep working. Only a view is
		// added.
		Toast toast = ShadowToast.makeText(context, text, duration);
		TextView view = new TextView(context);
		view.setText(text);
		// Without this view, getView() would give the app nothing to colour.
		toast.setView(view);
		return toast;
	}
}
