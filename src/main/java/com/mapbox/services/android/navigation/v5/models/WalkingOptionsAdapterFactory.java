/*
 * Declares an abstract Gson TypeAdapterFactory that the auto-value-gson annotation marks for that
 * library to implement.
 */
package com.mapbox.services.android.navigation.v5.models;

import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

@GsonTypeAdapterFactory
public abstract class WalkingOptionsAdapterFactory implements TypeAdapterFactory { }
