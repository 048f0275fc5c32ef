/*
 * Abstract base with no members that only joins six interfaces for its subclasses.
 */
package com.cyralor.app;

import di.SingletonEntryPoint;

public abstract class BaseViewModel implements Marker2, SingletonEntryPoint, zd.a_2, Cd.c_2, Cd.h_2, Ed.a_2 {
}
