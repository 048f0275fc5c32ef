/*
 * Holds one package-visible static MapViewModel slot, unset here, and a zero constant.
 */
package com.cyralor.app.ui.map;

public final class MapViewModelHolder {
    static MapViewModel viewModel;
    public static final int DEFAULT_VALUE = 0;
}
