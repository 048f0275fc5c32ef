package com.cyralor.app;

/**
 * The injector of the application, implemented by the singleton component. BaseTrailsApplication
 * sets the fields itself, so it declares no members.
 */
public interface ApplicationInjector {
}
