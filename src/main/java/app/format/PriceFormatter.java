package app.format;

import java.text.DecimalFormat;

/**
 * Prices with two decimals ("12.50"); discount drops the zero decimals ("8.5", "12").
 */
public final class PriceFormatter {
    public static final PriceFormatter INSTANCE = new PriceFormatter();
    // the same formatter under the names the other callers use
    public static final PriceFormatter instance = INSTANCE;
    public static final PriceFormatter Companion = INSTANCE;
    public static final DecimalFormat discount = new DecimalFormat("0.##");
    public static final DecimalFormat DiscountFormatter = discount;

    public String format(double price) {
        return new DecimalFormat("0.00").format(price);
    }
}
