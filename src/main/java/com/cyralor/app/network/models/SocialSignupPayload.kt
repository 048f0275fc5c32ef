/*
 * Carries the same registration keys as SignUpPayload, plus nullable facebook, google and apple
 * ids, as a Serializable record.
 */
package com.cyralor.app.network.models

import androidx.annotation.Keep

import app.model2.StoreType

import java.io.Serializable

import z8.b

/**
 * signupOrigin has a default but comes before the id fields, so a caller that omits it must pass
 * those ids as named arguments.
 */
@Keep
data class SocialSignupPayload(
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
    @b("facebook_id")
    val facebookId: String?,
    @b("google_id")
    val googleId: String?,
    @b("apple_id")
    val appleId: String?,
) : Serializable
