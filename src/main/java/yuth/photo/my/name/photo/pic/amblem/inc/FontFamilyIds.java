package yuth.photo.my.name.photo.pic.amblem.inc;

/**
 * The id is a literal and must stay equal to the generated R.array.FontFamily.
 */
public final class FontFamilyIds {
    public static final int FontFamily = 2131558400;
}
