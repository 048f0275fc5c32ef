/*
 * Bundles registration details (credentials, state id, start year, driving style and vehicle make)
 * into a Serializable record. When the caller omits signupOrigin, it takes StoreType.PLAY_STORE's
 * value.
 */
package com.cyralor.app.network.models

import androidx.annotation.Keep

import app.model2.StoreType

import java.io.Serializable

import z8.b

@Keep
data class SignUpPayload(
    @b("name")
    val name: String,
    @b("email")
    val email: String,
    @b("password")
    val password: String,
    @b("state_id")
    val stateId: Int,
    @b("year_started")
    val yearStarted: String,
    @b("drive_style")
    val driveStyle: String,
    @b("vehicle_make")
    val vehicleMake: String,
    @b("signup_origin")
    val signupOrigin: String = StoreType.PLAY_STORE.value,
) : Serializable
