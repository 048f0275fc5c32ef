package di

/** The provider type the view-model switching providers implement: javax.inject's Provider. */
typealias InstanceProvider<T> = javax.inject.Provider<T>
