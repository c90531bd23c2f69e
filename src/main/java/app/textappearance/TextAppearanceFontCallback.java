/*
 * Wraps a caller's font callback. A font reported by TextAppearance.fetchFont is first applied to
 * the stored paint with that appearance, then passed on. Failures are forwarded unchanged and
 * leave the paint as it was.
 */
package app.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class TextAppearanceFontCallback extends com.google.android.material.resources.TextAppearanceFontCallback {

	public final TextAppearance appearance;
	public final Context context;
	public final TextPaint paint;
	public final com.google.android.material.resources.TextAppearanceFontCallback callback;

	public TextAppearanceFontCallback(TextAppearance appearance, Context context, TextPaint paint, com.google.android.material.resources.TextAppearanceFontCallback callback) {
		super();

		this.appearance = appearance;
		this.context = context;
		this.paint = paint;
		this.callback = callback;
	}

	@Override
	public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
		// The font is applied before forwarding, so the caller sees the paint already updated.
		this.appearance.applyToPaint(this.context, this.paint, typeface);
		this.callback.onFontRetrieved(typeface, fromCache);
	}

	@Override
	public final void onFontRetrievalFailed(int reason) {
		this.callback.onFontRetrievalFailed(reason);
	}

}
