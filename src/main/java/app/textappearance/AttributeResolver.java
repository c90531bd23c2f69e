package app.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.R;

public final class AttributeResolver {

	/**
	 * 从主题属性中加载 ColorStateList
	 * @param context
	 * 		上下文数据
	 * @param tintArray
	 * 		属性数组
	 * @param tintArrayIndex
	 * 		要读取的属性索引位置
	 * @return
	 * 		返回对应的 ColorStateList 对象
	 */
	public static ColorStateList getColorStateList(Context context, TypedArray tintArray, int tintArrayIndex) {

		// check exists
		if (tintArray.hasValue(tintArrayIndex)) {
			// A nonzero resource id is tried first through AppCompatResources. The array's own value
			// is used only when there is no id or that lookup gives null.
			int resId = tintArray.getResourceId(tintArrayIndex, 0);

			if (resId != 0) {
				ColorStateList csl = AppCompatResources.getColorStateList(context, resId);
				if (csl != null) {
					return csl;
				}
			}
		}
		// This also covers plain color values that have no resource id, and returns null when the
		// index is unset.
		return tintArray.getColorStateList(tintArrayIndex);
	}

	/**
	 * 从主题属性中加载 ColorStateList
	 * @param context
	 * 		上下文数据
	 * @param tintArray
	 * 		属性数组
	 * @param tintArrayIndex
	 * 		要读取的属性索引位置
	 * @return
	 * 		返回对应的 ColorStateList 对象
	 */
	public static ColorStateList getColorStateListCompat(Context context, TintTypedArray tintArray, int tintArrayIndex) {

		// check exists
		if (tintArray.hasValue(tintArrayIndex)) {
			// Same order as getColorStateList: a nonzero resource id first, then the array's own
			// value.
			int resId = tintArray.getResourceId(tintArrayIndex, 0);

			if (resId != 0) {
				ColorStateList csl = AppCompatResources.getColorStateList(context, resId);
				if (csl != null) {
					return csl;
				}
			}
		}
		return tintArray.getColorStateList(tintArrayIndex);
	}

	/**
	 * 从属性数组中读取属性的资源对应的 Drawable 信息
	 * @param context
	 * 		上下文数据
	 * @param tintArray
	 * 		属性数组
	 * @param tintArrayIndex
	 * 		要读取的属性索引
	 * @return
	 * 		对应的 Drawable 对象
	 */
	public static Drawable getDrawable(Context context, TypedArray tintArray, int tintArrayIndex) {

		if (tintArray.hasValue(tintArrayIndex)) {
			int resId = tintArray.getResourceId(tintArrayIndex, 0);

			// check exist
			if (resId != 0) {
				// Same fallback as the color lookups: a resolved drawable for a nonzero id wins,
				// otherwise the array's own drawable.
				Drawable dr = AppCompatResources.getDrawable(context, resId);

				if (dr != null) {
					return dr;
				}
			}
		}

		return tintArray.getDrawable(tintArrayIndex);
	}


	public static int resolveTextSize(Context context, int textAppearance) {
		// Zero means no text appearance, and the size is reported as 0.
		if (textAppearance == 0) {
			return 0;
		}

		TypedArray a = context.obtainStyledAttributes(textAppearance, R.styleable.TextAppearance);
		TypedValue value = new TypedValue();
		boolean exists = a.getValue(TextAppearance.TextAttr_Size, value);
		// The TypedValue is already filled, so the array can be recycled before the value is read.
		a.recycle();

		if (!exists) {
			return 0;
		}

		final int unit;
		// getComplexUnit exists only from API 22. Older releases extract the same unit bits by
		// hand with the shift and mask.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
			unit = value.getComplexUnit();
		} else {
			unit = (value.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
		}

		// SP sizes are scaled by density alone, without the font scale. For example, 14sp at
		// density 2.0 gives 28 px whatever fontScale is. Other units use the standard conversion.
		if (unit == TypedValue.COMPLEX_UNIT_SP) {
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			return Math.round(TypedValue.complexToFloat(value.data) * metrics.density);
		}
		return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
	}

	public static boolean isLargeFontScale(Context context) {
		Configuration configuration = context.getResources().getConfiguration();
		// A font scale of exactly 1.3 already counts as large.
		return configuration.fontScale >= 1.3F;
	}
}
