/*
 * Uses the inherited native ad binding unchanged with the default layout's binding type.
 */
package com.basic.adlibrary;

import com.basic.adlibrary.databinding.NativeAdDefaultBinding;

public final class DefaultNativeAd extends BasicNativeAd<NativeAdDefaultBinding> {
    protected DefaultNativeAd() {
        super(null);
    }
}
