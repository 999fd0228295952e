package com.normevik.pmis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Drives the app's screens as a person waits on them: the main looper's clock follows real time. */
final class Screens {

	private Screens() {
	}

	static void waitUntil(String what, BooleanSupplier done) {
		long end = System.currentTimeMillis() + 60000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	/** Waits until the screen starts the next one and builds that from the intent it sent. */
	static <T extends Activity> T opened(Activity from, Class<T> screen) {
		ShadowActivity shadow = shadowOf(from);
		waitUntil(screen.getSimpleName(), () -> shadow.peekNextStartedActivity() != null);
		Intent intent = shadow.getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Picks the spinner's row whose text is the given one, as a person does. */
	static void pick(Spinner spinner, String text) {
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).toString().trim().equals(text)) {
				spinner.setSelection(i);
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		fail(text + " is not in the list");
	}

	/** Waits until the spinner lists the given row. */
	static void waitForRow(Spinner spinner, String text) {
		waitUntil(text, () -> {
			for (int i = 0; i < spinner.getCount(); i++) {
				if (spinner.getItemAtPosition(i).toString().equals(text)) {
					return true;
				}
			}
			return false;
		});
	}

	/** Starts the app from its launcher and waits for the home screen, as the app opens it. */
	static PMISHomeScreen home() {
		return opened(Robolectric.buildActivity(SplashScreen.class).setup().get(), PMISHomeScreen.class);
	}
}
