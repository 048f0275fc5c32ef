// The minified name `ib.e_2` of the app's own app.offline3.ConnectionState (the network status enum).
package ib

typealias e_2 = app.offline3.ConnectionState
