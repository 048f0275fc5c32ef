// Stands in for the made-up name `app.navigation.NavigateOptions`: Navigation's NavOptionsBuilder, as
// MultiLambda kind 13 fills it for a tab switch (its members there: stubs/app/callback/NavigateOptionsMembers.kt).
package app.navigation

typealias NavigateOptions = androidx.navigation.NavOptionsBuilder
