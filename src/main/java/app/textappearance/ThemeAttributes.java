package app.textappearance;

import android.content.Context;
import android.util.TypedValue;

public final class ThemeAttributes {

    /**
     * Return a {@link TypedValue} from the passed in {@link Context} with the passed in attribute
     * id {@code attr}, or null if one doesn't exist.
     */
    public static TypedValue resolveThemeValue(
            Context context,
            int attr) {

        TypedValue value = new TypedValue();
        // Passing true makes resolveAttribute follow references, so value holds the final data
        // rather than a reference to it.
        if (context.getTheme()
            .resolveAttribute(attr, value, true)) {

            return value;
        }

        return null;
    }

    /**
     * Return the boolean value of the theme attribute {@code attr}, or {@code defaultValue} if it
     * is not set or is not a boolean.
     */
    public static boolean getThemeBoolean(
            Context context,
            int attr,
            boolean defaultValue) {

        final TypedValue value = resolveThemeValue(context, attr);
        if (value != null
                && value.type == TypedValue.TYPE_INT_BOOLEAN) {

            // Any nonzero data counts as true.
            return value.data != 0;
        }

        return defaultValue;
    }

    /**
     * Return the data of the theme attribute {@code attr}, throwing if the attribute is not set.
     */
    public static int getThemeInt(
            Context context,
            int attr,
            String errorMessageName) {

        // No type check is made, so whatever encoded data the attribute holds is returned as is.
        final TypedValue value = getThemeValueOrThrow(context, attr, errorMessageName);

        return value.data;
    }

    public static TypedValue getThemeValueOrThrow(
            Context context,
            int attr,
            String errorMessageName) {

        final TypedValue value = resolveThemeValue(context, attr);
        if (value == null) {
            // The message names the caller through errorMessageName and the attribute by its
            // resource name. getResourceName throws Resources.NotFoundException for an id it
            // cannot name.
            throw new IllegalArgumentException(
                    String.format(
                            "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                            errorMessageName, context.getResources().getResourceName(attr)));
        }

        return value;
    }
}
