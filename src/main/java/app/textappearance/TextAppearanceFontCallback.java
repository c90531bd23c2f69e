package app.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * Restyles the paint with the delivered typeface before forwarding to callback. Failure codes pass
 * through unchanged.
 */
public final class TextAppearanceFontCallback extends androidx.activity.result.c_2 {

	public final TextAppearance appearance;
	public final Context context;
	public final TextPaint paint;
	public final androidx.activity.result.c_2 callback;

	public TextAppearanceFontCallback(TextAppearance appearance, Context context, TextPaint paint, androidx.activity.result.c_2 callback) {
		super();

		this.appearance = appearance;
		this.context = context;
		this.paint = paint;
		this.callback = callback;
	}

	@Override
	public final void m(Typeface tf, boolean fromCache) {
		// The paint is updated first, so callback already sees the restyled paint.
		this.appearance.applyToPaint(this.context, this.paint, tf);
		this.callback.m(tf, fromCache);
	}

	@Override
	public final void l(int val) {
		this.callback.l(val);
	}

}
