/*
 * Reads a text appearance style once into fields, then resolves a typeface and applies size,
 * style, spacing, color and shadow to a TextPaint. getFont resolves synchronously from a font
 * resource, falling back to a named family or a generic family. fetchFont may start an
 * asynchronous load and reports through a callback. font and fontResolved are shared state: once
 * fontResolved is true, getFont returns the stored font without loading again. applyToPaintAsync
 * paints with a cached or fallback font at once and paints again when a loaded font is reported.
 */
package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.material.R;

public final class TextAppearance {

	/**
	 * These are indices into R.styleable.TextAppearance.
	 */
	public  static final int TextAttr_Size = R.styleable.TextAppearance_android_textSize;
	public  static final int TextAttr_Color = R.styleable.TextAppearance_android_textColor;
	public  static final int TextAttr_Style = R.styleable.TextAppearance_android_textStyle;
	public  static final int TextAttr_Family = R.styleable.TextAppearance_android_typeface;
	private static final int TextAttr_ExtFont = R.styleable.TextAppearance_android_fontFamily;
	public  static final int TextAttr_ExtFamilyName = R.styleable.TextAppearance_fontFamily;
	public  static final int TextAttr_AllCaps = R.styleable.TextAppearance_textAllCaps;

	public  final String fontFamilyName;
	/**
	 * Generic family code from android:typeface. getFallbackFont maps 1, 2 and 3 to sans-serif,
	 * serif and monospace, and any other value to the default.
	 */
	public  final int fontFamily;
	/**
	 * Zero when no font resource is given. fetchFont then treats the font as resolved without
	 * loading.
	 */
	public  final int fontResId;
	public  final int textStyle;

	public  final float shadowDx;
	public  final float shadowDy;
	public  final float shadowRadius;

	public  final boolean hasLetterSpacing;
	public  final float letterSpacing;

	/**
	 * In pixels, as getDimension returns it, and 0 when unset.
	 */
	public  float textSize;

	public  Typeface font;
	public  ColorStateList textColor;
	public  final ColorStateList shadowColor;

	/**
	 * Set once getFont or fetchFont has settled on a font or a failure. Nothing here clears it.
	 */
	public  boolean fontResolved = false;

	public TextAppearance(Context context, int textAppearanceId) {
		final TypedArray array = context.obtainStyledAttributes(textAppearanceId, R.styleable.TextAppearance);

		// load values
		this.textSize = array.getDimension(TextAttr_Size, 0F);
		this.textColor = AttributeResolver.getColorStateList(context, array, TextAttr_Color);

		AttributeResolver.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorHint);
		AttributeResolver.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorLink);

		this.textStyle = array.getInt(TextAttr_Style, Typeface.NORMAL);
		// Defaults to 1, which getFallbackFont maps to sans-serif.
		this.fontFamily = array.getInt(TextAttr_Family, 1);

		final int fontFamilyAttr;
		// When both are set, the app-namespace fontFamily wins over android:fontFamily.
		if (array.hasValue(TextAttr_ExtFamilyName)) {
			fontFamilyAttr = TextAttr_ExtFamilyName;
		} else {
			fontFamilyAttr = TextAttr_ExtFont;
		}

		this.fontResId = array.getResourceId(fontFamilyAttr, 0);
		// Read from the same attribute as fontResId. getFallbackFont passes it to Typeface.create,
		// and the error logs name it.
		this.fontFamilyName = array.getString(fontFamilyAttr);

		array.getBoolean(TextAttr_AllCaps, false);

		this.shadowColor = AttributeResolver.getColorStateList(context, array, R.styleable.TextAppearance_android_shadowColor);

		this.shadowDx = array.getFloat(R.styleable.TextAppearance_android_shadowDx, 0F);
		this.shadowDy = array.getFloat(R.styleable.TextAppearance_android_shadowDy, 0F);
		this.shadowRadius = array.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0F);

		// Recycled before the second lookup, because a TypedArray must not be read after recycle.
		array.recycle();

		// 读取 letterSpacing
		final TypedArray materialArray = context.obtainStyledAttributes(textAppearanceId, R.styleable.MaterialTextAppearance);

		// hasLetterSpacing separates an explicit 0 from no value, so applyToPaint leaves the
		// paint's spacing alone when the style has none.
		this.hasLetterSpacing = materialArray.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
		this.letterSpacing = materialArray.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0F);

		materialArray.recycle();
	}

	public final Typeface getFont(Context context) {
		if (this.fontResolved) {
			return this.font;
		}

		// A restricted context skips the resource load and goes straight to the fallback.
		if (!context.isRestricted()) {
			try {
				this.font = ResourcesCompat.getFont(context, this.fontResId);
				if (this.font != null) {
					// The loaded family is created again with textStyle, so bold or italic
					// variants are chosen.
					this.font = Typeface.create(this.font, this.textStyle);
				}
			} catch (UnsupportedOperationException | Resources.NotFoundException e) {
				// Expected if it is not a font resource.
			} catch (Exception e) {
				Log.d("TextAppearance", new StringBuilder("Error loading font ").append(this.fontFamilyName).toString(), e);
			}
		}

		// Runs after every attempt, and fills font only when the resource load left it null.
		this.getFallbackFont();
		// Marked resolved even when the resource failed, so later calls return the fallback and do
		// not retry.
		this.fontResolved = true;
		return this.font;
	}

	/**
	 * When the font is already resolved, callback.onFontRetrieved gets it at once with true. Otherwise a
	 * load is started, and the callback reports with false or calls onFontRetrievalFailed with a
	 * failure code.
	 */
	public final void fetchFont(Context context, final com.google.android.material.resources.TextAppearanceFontCallback callback) {

		// hasFontResource is true only when the font is already cached, so getFont can find it at
		// once.
		if (hasFontResource(context)) {
			getFont(context);

		} else {
			// Otherwise a fallback is stored now, so callers can draw with it while the load below
			// runs. fontResolved stays false unless fontResId is 0.
			getFallbackFont();
		}

		if (this.fontResId == 0) {
			this.fontResolved = true;
		}

		// Example: fontResId is 0 and fontFamilyName is "serif". getFallbackFont creates that
		// font, fontResolved becomes true, and the callback gets it right away with true.
		if (this.fontResolved) {
			callback.onFontRetrieved(this.font, true);

		} else {
			try {
				ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
					@Override
					public void onFontRetrieved(Typeface typeface) {
						// The async result replaces the fallback and is created again with
						// textStyle.
						TextAppearance.this.font = Typeface.create(typeface, TextAppearance.this.textStyle);
						TextAppearance.this.fontResolved = true;
						callback.onFontRetrieved(TextAppearance.this.font, false);
					}

					@Override
					public void onFontRetrievalFailed(int code) {
						TextAppearance.this.fontResolved = true;
						callback.onFontRetrievalFailed(code);
					}
				};

				// A restricted context reports a security violation through the callback instead
				// of loading.
				if (context.isRestricted()) {
					fontCallback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);

				} else {
					// Results arrive through fontCallback, which sets fontResolved on both success
					// and failure.
					ResourcesCompat.getFont(context, this.fontResId, new TypedValue(), 0, fontCallback);
				}

			} catch (Resources.NotFoundException e) {
				// A missing resource is reported as font-not-found, and any other exception is
				// logged and reported as a load error. Both paths mark the font resolved, so it is
				// not retried.
				this.fontResolved = true;
				callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);

			} catch (Exception e) {
				Log.d("TextAppearance", new StringBuilder("Error loading font ").append(this.fontFamilyName).toString(), e);
				this.fontResolved = true;
				callback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
			}
		}

	}

	public final void applyToPaintAsync(final Context context, final TextPaint paint, final com.google.android.material.resources.TextAppearanceFontCallback callback) {
		if (hasFontResource(context)) {
			// A cached font is applied directly, and callback is never called on this path.
			applyToPaint(context, paint, getFont(context));

		} else {
			this.getFallbackFont();
			this.applyToPaint(context, paint, this.font);
			// The paint is drawn with the fallback first. The wrapper applies the paint again when
			// fetchFont reports a font, then forwards the result to callback.
			this.fetchFont(context, new TextAppearanceFontCallback(this, context, paint, callback));
		}
	}

	/**
	 * 将样式应用到给定的 TextPaint
	 * @param textPaint
	 * 		样式要应用到目标对象
	 * @param typeface
	 * 		要使用的字体信息
	 */
	public final void applyToPaint(final Context context, TextPaint textPaint, Typeface typeface) {
		// When the system sets a font weight adjustment, the typeface is replaced by a reweighted
		// one.
		final Typeface updated = FontWeightCompat.applyFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
		if (updated != null) {
			typeface = updated;
		}

		textPaint.setTypeface(typeface);

		// Styles the typeface lacks are faked. textStyle BOLD_ITALIC (3) on a plain typeface (0)
		// gives 3, so fake bold is on and the text skews by -0.25. On a bold typeface it gives 2,
		// which fakes italic only.
		int fakeStyle = this.textStyle & ~typeface.getStyle();
		textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
		textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? TextAppearance.TEXT_SKEW_X_ITALIC : 0F);

		textPaint.setTextSize(this.textSize);

		if (this.hasLetterSpacing) {
			textPaint.setLetterSpacing(this.letterSpacing);
		}
	}

	private static final float TEXT_SKEW_X_ITALIC = -0.25F;

	/**
	 * 查找样式中指定的字体对象
	 */
	public final void getFallbackFont() {
		// A named family from the style is tried first. The switch below runs only if font is
		// still null after that.
		if (this.font == null && this.fontFamilyName != null) {
			this.font = Typeface.create(this.fontFamilyName, this.textStyle);
		}

		if (this.font == null) {
			switch (this.fontFamily) {
			case 1:
				this.font = Typeface.SANS_SERIF;
				break;

			case 2:
				this.font = Typeface.SERIF;
				break;

			case 3:
				this.font = Typeface.MONOSPACE;
				break;

			default:
				this.font = Typeface.DEFAULT;
				break;
			}

			this.font = Typeface.create(this.font, this.textStyle);
		}
	}

	public final boolean hasFontResource(Context context) {
		Typeface typeface = null;

		// A fontResId of 0 or a restricted context counts as having no font resource.
		if (this.fontResId != 0) {
			if (!context.isRestricted()) {
				// getCachedFont only looks up a font that is already loaded. It does not start a
				// load.
				typeface = ResourcesCompat.getCachedFont(context, this.fontResId);
			}
		}

		return typeface != null;
	}

	public final void applyPaintWithShadow(final Context context, TextPaint textPaint, final com.google.android.material.resources.TextAppearanceFontCallback callback) {
		this.applyToPaintAsync(context, textPaint, callback);

		// The text color is picked for the paint's drawableState, falls back to the list's default
		// color, and is black when the style sets no color.
		textPaint.setColor(this.textColor != null ? this.textColor.getColorForState(textPaint.drawableState, this.textColor.getDefaultColor()) : Color.BLACK);

		// With no shadowColor, the shadow is fully transparent, while radius and offsets are still
		// applied.
		int shadowColor = Color.TRANSPARENT;

		if (this.shadowColor != null) {
			shadowColor = this.shadowColor.getColorForState(textPaint.drawableState, this.shadowColor.getDefaultColor());
		}

		textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColor);
	}
}
