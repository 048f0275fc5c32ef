package app.screens

/**
 * The app's navigation graphs under the name MultiLambda uses (Routes.home is the home graph).
 */
typealias Routes = com.ramcosta.composedestinations.generated.NavGraphs
