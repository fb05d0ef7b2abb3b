package functions;

import nd.c_2;

/**
 * One-argument callback; NativeAdLoader passes it the loaded NativeAd.
 */
public interface OnGeneratedCardListener extends c_2 {
   Object invoke(Object value);
}
