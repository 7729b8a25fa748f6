/*
 * Static pass-throughs to Android window insets animation APIs that build bounds and animations,
 * cast listeners, and drive insets through a controller.
 */
package app.insets;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationHelpers {

	public static WindowInsetsAnimation.Bounds createBounds(
		Insets b1, Insets b2
	) {
		return new WindowInsetsAnimation.Bounds(b1, b2);
	}

	public static WindowInsetsAnimation createAnimation(
		int mask, Interpolator interpolator, long d
	) {
		return new WindowInsetsAnimation(mask, interpolator, d);
	}

	public static WindowInsetsAnimationControlListener toControlListener(
		Object o
	) {
		return (WindowInsetsAnimationControlListener) o;
	}

	public static void noop() {}

	public static void applyInsets(
	   WindowInsetsAnimationController controller, Insets insets
	) {
		// Alpha 1 keeps the insets fully opaque, and fraction 0 reports the animation as being at
		// its start.
		controller.setInsetsAndAlpha(insets, 1, 0);
	}

	public static void controlWindowInsets(
	   WindowInsetsController c, int mask,
	   CancellationSignal s, WindowInsetsAnimationControlListener l
	) {
		// Duration -1 requests no predetermined duration, leaving progress to calls such as
		// applyInsets; the null interpolator sets no easing.
		c.controlWindowInsetsAnimation(
		   mask, -1, null, s, l);
	}
}
