// Stands in for the minified Play services name com.google.android.gms.common.internal.e_2: a
// marker interface with no member called.
package com.google.android.gms.common.internal

interface e_2
