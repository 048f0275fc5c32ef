// The made-up name `app.navigation.NavigateOptions`, as MultiLambda kind 13 fills it for a tab switch, is the first
// commit's NavOptionsBuilder (app/navigation/NavOptionsBuilder.kt: the route-typed face of Navigation's options builder
// that ActionAdapter kind 0 hands each navigate call's options block); its members there:
// stubs/app/callback/NavigateOptionsMembers.kt.
package app.navigation

typealias NavigateOptions = NavOptionsBuilder
