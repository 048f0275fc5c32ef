/*
 * Map intent that carries only the Id of one folder.
 */
package com.cyralor.app.ui.map

import app.id.Id

data class ShowFolder(val id: Id) : MapIntent
