package functions;

import kotlin.Function;

/**
 * One-argument callback; NativeAdLoader passes it the loaded NativeAd.
 */
public interface OnGeneratedCardListener extends Function {
   Object invoke(Object value);
}
