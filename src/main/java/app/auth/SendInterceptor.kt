package app.auth

/** The send-pipeline interceptor SuspendLambdaDispatch kind 0 hands each request to: the token interceptor. */
typealias SendInterceptor = AuthInterceptor
