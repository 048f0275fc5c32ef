package com.cyralor.app.ui.auth

/** Whether the login form's email has an account; NOT_EXISTS when the server knows none. */
enum class AccountStatus {
    NOT_EXISTS,
}
