package app.plugin

import app.bridge.SerializerBridge

/**
 * One family of actions the offline queue can hold (bound in DI, collected with getAll): its
 * matcher tells which actions are its own, its serializer stores them.
 */
interface SyncPlugin : SerializerBridge
