/*
 * Declares WelcomeHiltBase, a subclass of HiltBase that adds no members.
 */
package com.cyralor.app.ui.welcome

import nb.HiltBase

class WelcomeHiltBase : HiltBase()
