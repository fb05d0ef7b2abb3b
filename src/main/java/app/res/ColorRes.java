/*
 * Each constant holds a colour resource id, not a colour value. Callers pass it through the
 * context's resources, for example ContextCompat.getColor, to get the ARGB int to paint with.
 */
package app.res;

import kr.pelvara.common.R;

/**
 * Colour resource ids read by the screens, copied from the app's generated R class.
 */
public abstract class ColorRes {
    /**
     * Values come from R.color in kr.pelvara.common, so a renamed or removed colour resource stops
     * this file compiling.
     */
    public static final int accent = R.color.accent;
    public static final int adBackground = R.color.adBackground;
    public static final int background = R.color.background;
    public static final int backgroundPrimary = R.color.backgroundPrimary;
    public static final int backgroundSecondary = R.color.backgroundSecondary;
    public static final int backupCardColor = R.color.backupCardColor;
    public static final int borderColorPrimary = R.color.borderColorPrimary;
    public static final int borderColorSecondary = R.color.borderColorSecondary;
    public static final int colorFemaleBackground = R.color.colorFemaleBackground;
    public static final int colorFemaleBorder = R.color.colorFemaleBorder;
    public static final int colorMaleBackground = R.color.colorMaleBackground;
    public static final int colorMaleBorder = R.color.colorMaleBorder;
    /**
     * This field has the same name as the class, so it is read as ColorRes.colorRes.
     */
    public static final int colorRes = R.color.colorRes;
    public static final int defaultBackground = R.color.defaultBackground;
    public static final int defaultBorder = R.color.defaultBorder;
    public static final int defaultCardColor = R.color.defaultCardColor;
    public static final int favoriteOff = R.color.favoriteOff;
    /**
     * The five female ids match the five male ids below suffix for suffix (Accent, Background,
     * Border, Fill, Stroke). A colour added to one set needs its counterpart in the other to keep
     * the sets parallel.
     */
    public static final int femaleAccent = R.color.femaleAccent;
    public static final int femaleBackground = R.color.femaleBackground;
    public static final int femaleBorder = R.color.femaleBorder;
    public static final int femaleFill = R.color.femaleFill;
    public static final int femaleStroke = R.color.femaleStroke;
    public static final int inactive = R.color.inactive;
    public static final int loadingDialogBackground = R.color.loadingDialogBackground;
    public static final int maleAccent = R.color.maleAccent;
    public static final int maleBackground = R.color.maleBackground;
    public static final int maleBorder = R.color.maleBorder;
    public static final int maleFill = R.color.maleFill;
    public static final int maleStroke = R.color.maleStroke;
}
